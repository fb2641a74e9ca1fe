/*
 * Event record stored in Realm. It carries scheduling times, location, category, archive, visited
 * and cancelled flags, a note, priority, links to Booking objects and a list of selected dates. A
 * time slot is exchanged as a FavoriteChange: startTime 0 means no slot, and the cancelled flag
 * travels with it. Category is stored as the name of a UserContentType constant, and status is a
 * DataSource bitmask managed by EventStore. getId exposes realmId for the Scheduled interface.
 */
package app.model2;

import app.content.UserContentType;
import data.Scheduled;
import favorites.FavoriteChange;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class Event extends RealmObject implements Scheduled {

  String realmId;
  String title;
  public long updatedAt;
  boolean confirmed;
  /**
   * DataSource bitmask, written by EventStore.storeFlags.
   */
  int status;
  /**
   * Zero means no time slot: toTimeSlot returns null and isUpcoming is false.
   */
  long startTime;
  public long endTime;
  public String location;
  String category;
  boolean cancelled;
  public boolean archived;
  public String note;
  public int priority;
  /**
   * Links to bookings, so removing one from this list does not delete the booking itself.
   */
  public RealmList<Booking> bookings;
  boolean visited;
  /**
   * Days picked in the match availability section, each a start-of-day date.
   */
  RealmList<Date> selectedDates;
  /**
   * Time in milliseconds when selectedDates was last changed.
   */
  long selectedDatesTimestamp;

  public Event() {
    // Injects the Realm object context when the instance is a proxy subclass.
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getLocation() {
    return location;
  }

  public boolean isArchived() {
    return archived;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public String getCategory() {
    return category;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public RealmList<Booking> getBookings() {
    return bookings;
  }

  public void setBookings(RealmList<Booking> bookings) {
    this.bookings = bookings;
  }

  public String getRealmId() {
    return realmId;
  }

  public void setRawTitle(String title) {
    this.title = title;
  }

  public boolean isConfirmed() {
    return confirmed;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setConfirmed(boolean confirmed) {
    this.confirmed = confirmed;
  }

  public void setRawRealmId(String realmId) {
    this.realmId = realmId;
  }

  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public String getId() {
    return getRealmId();
  }

  /**
   * Returns true only when the booking was appended. A booking already linked is not added twice.
   * Requires bookings to be non-null.
   */
  public boolean addBooking(Booking booking) {
    if (!getBookings().contains(booking)) {
      getBookings().add(booking);
      return true;
    }
    return false;
  }

  /**
   * Packs startTime and the cancelled flag into a FavoriteChange, or returns null when startTime
   * is 0.
   */
  public FavoriteChange toTimeSlot() {
    if (getStartTime() == 0) {
      return null;
    }
    return new FavoriteChange(getStartTime(), isCancelled());
  }

  public String getRawTitle() {
    return title;
  }

  public String getTitle() {
    return getRawTitle();
  }

  /**
   * Enum.valueOf throws on a stored name with no matching UserContentType constant, and on a null
   * category.
   */
  public UserContentType getCategoryEnum() {
    return UserContentType.valueOf(getCategory());
  }

  /**
   * True for any non-zero start that is not cancelled; it never compares with the current clock.
   */
  public boolean isUpcoming() {
    return getStartTime() > 0 && !isCancelled();
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public void setStartTime(long timeStart) {
    this.startTime = timeStart;
  }

  public boolean hasBookings() {
    return !getBookings().isEmpty();
  }

  public String getNote() {
    return note;
  }

  /**
   * Date.equals needs the exact same millisecond, so a booking at another time on the same day
   * does not match.
   */
  public boolean hasBookingOn(Date d) {
    for (Booking booking : getBookings()) {
      if (booking.getDate().equals(d)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns whether the link was present and removed.
   */
  public boolean removeBooking(Booking booking) {
    return getBookings().remove(booking);
  }

  /**
   * Reverse of toTimeSlot: a null slot clears startTime to 0 and resets cancelled.
   */
  public void setTimeSlot(FavoriteChange slot) {
    if (slot == null) {
      setStartTime(0);
      setCancelled(false);
    } else {
      setStartTime(slot.timestamp);
      setCancelled(slot.deleted);
    }
  }

  public void setRealmId(String realmId) {
    setRawRealmId(realmId);
  }

  public void setTitle(String title) {
    setRawTitle(title);
  }

  /**
   * Stores name(), so getCategoryEnum can read it back with valueOf.
   */
  public void setCategoryEnum(UserContentType userContentType) {
    setCategory(userContentType.name());
  }

  public void setEndTime(long timeEnd) {
    this.endTime = timeEnd;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setArchived(boolean archived) {
    this.archived = archived;
  }


  public boolean isVisited() {
    return visited;
  }

  public void setVisited(boolean visited) {
    this.visited = visited;
  }

  public RealmList<Date> getSelectedDates() {
    return selectedDates;
  }

  public void setSelectedDates(RealmList<Date> selectedDates) {
    this.selectedDates = selectedDates;
  }

  public long getSelectedDatesTimestamp() {
    return selectedDatesTimestamp;
  }

  public void setSelectedDatesTimestamp(long selectedDatesTimestamp) {
    this.selectedDatesTimestamp = selectedDatesTimestamp;
  }
}
