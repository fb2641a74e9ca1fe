/*
 * Booking record stored in Realm. It holds a date, optional remote id, nickname, code, title and
 * subtitle, plus synced and confirmed flags and an int status that BookingStore uses as a
 * DataSource bitmask. Display helpers prefer the user-facing nickname and code and fall back to
 * title and subtitle.
 */
package app.model2;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;

import java.util.Date;

public class Booking  extends RealmObject implements Identifiable{

  public String realmId;
  /**
   * Bitmask of DataSource flags; BookingStore writes it with DataSource.getBitmask and reads it
   * back with parseBitmask.
   */
  int status;
  public Date date;
  @Nullable
  public String remoteId;
  @Nullable
  public String nickname;
  @Nullable
  public String code;
  @Nullable
  public String title;
  @Nullable
  public String subtitle;
  public boolean synced;
  /**
   * Set true by BookingStore when confirming; queryUnconfirmed only looks at records where this is
   * false.
   */
  boolean confirmed;

  public Booking() {
    // When the instance is a Realm proxy subclass, its object context is injected at construction.
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public String getTitle() {
    return title;
  }

  public Date getDate() {
    return date;
  }

  public boolean isSynced() {
    return synced;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getRealmId() {
    return realmId;
  }

  public boolean isConfirmed() {
    return confirmed;
  }

  public int getStatus() {
    return status;
  }

  public String getNickname() {
    return nickname;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setConfirmed(boolean confirmed) {
    this.confirmed = confirmed;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setRealmId(String realmId) {
    this.realmId = realmId;
  }

  /**
   * The identity used through Identifiable is the realmId.
   */
  @Override
  public String getId() {
    return getRealmId();
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Any non-null nickname wins, even an empty one; for example, nickname null and title "Hall A"
   * gives "Hall A". Returns null when both are null.
   */
  public String getDisplayName() {
    if (getNickname() != null) {
      return getNickname();
    } else {
      return getTitle();
    }
  }

  /**
   * Same fallback as getDisplayName: a non-null code, otherwise the subtitle, which may also be
   * null.
   */
  public String getDisplayLabel() {
    if (getCode() != null) {
      return getCode();
    } else {
      return getSubtitle();
    }
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  public String getRemoteId() {
    return remoteId;
  }

  public String getCode() {
    return code;
  }

  public void setSynced(boolean synced) {
    this.synced = synced;
  }
}
