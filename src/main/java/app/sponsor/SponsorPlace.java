/*
 * Realm-stored place record holding an id, name, description, a list of EntityProperty settings,
 * and the confirmed and bitmask fields that SponsorPlaceManager uses for syncing. getSetting finds
 * a setting by comparing each entry's name with the string form of a BannerPlace.PlaceProperty.
 * getLongSetting and getMultiSponsorBindingMode build on that lookup and fall back to defaults
 * when the value is missing or cannot be parsed. As in Sponsor, the named setters write through
 * the proxy setters.
 */
package app.sponsor;

import android.util.Log;

import androidx.annotation.Nullable;

import sponsor.banner.BannerPlace;
import repository.Identifiable;
import app.entity.EntityProperty;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_sponsor_SponsorPlaceRealmProxyInterface;

import java.util.Locale;

public class SponsorPlace extends RealmObject implements Identifiable, app_sponsor_SponsorPlaceRealmProxyInterface {

    public String realmId;
    @Nullable
    public String name;
    public String description;
    public RealmList<EntityProperty> settings;
    /**
     * SponsorPlaceManager.queryUnconfirmed only looks at places where this is false; a lookup
     * through findByRealmId sets it to true.
     */
    boolean confirmed;
    /**
     * DataSource set encoded by DataSource.getBitmask; an empty set marks the place for deletion
     * in the unconfirmed pass.
     */
    int bitmask;

    public SponsorPlace() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the proxy context first, then stores the id through the proxy setter so a proxy
     * instance records it.
     */
    public SponsorPlace(String realmId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$realmId(realmId);
    }

    // field accessors of the Realm proxy interface

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        bitmask = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        confirmed = value;
    }

    @Override
    public RealmList realmGet$settings() {
        return settings;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    @Override
    public String getId() {
        return realmGet$realmId();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    /**
     * A missing setting makes getSetting return null, and Long.parseLong(null) throws
     * NumberFormatException, so it falls back like any non-numeric text. Example: "42" gives 42;
     * "abc" or no entry gives defaultValue.
     */
    public long getLongSetting(BannerPlace.PlaceProperty property, long defaultValue) {
        final String value = getSetting(property);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public MultiSponsorBindingMode getMultiSponsorBindingMode() {
        final String value = getSetting(BannerPlace.PlaceProperty.MULTI_SPONSOR_BINDING_MODE);

        // With no setting present, the mode is OVERRIDE.
        if (value == null) {
            return MultiSponsorBindingMode.OVERRIDE;
        }

        try {
            // Upper-casing with Locale.ROOT keeps the result independent of the device language,
            // so "additive" becomes ADDITIVE everywhere.
            return MultiSponsorBindingMode.valueOf(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            // An unknown value is logged and falls through to OVERRIDE.
            Log.e("MultiSponsorBindingMode", "unknown multi binding mode value: " + value + ", return default");
        }

        return MultiSponsorBindingMode.OVERRIDE;
    }

    public String getSetting(BannerPlace.PlaceProperty property) {
        // Returns null when the settings list is absent or when no entry matches. If names repeat,
        // the first match wins.
        if (realmGet$settings() == null) {
            return null;
        }

        // The proxy getter returns a raw RealmList, so the cast restores the element type for the
        // loop.
        for (EntityProperty attribute : (RealmList<EntityProperty>) realmGet$settings()) {
            if (attribute.getName().equals(property.getStringRep())) {
                return attribute.getValue();
            }
        }

        return null;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$settings(RealmList value) {
        settings = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    /**
     * Parsed from the upper-cased setting text; OVERRIDE is returned for a missing or unknown
     * value.
     */
    public enum MultiSponsorBindingMode {
        OVERRIDE,
        ADDITIVE,
        DEACTIVATED;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setId(String value) {
        realmSet$realmId(value);
    }

    /**
     * Writes the name field.
     */
    public void setPageId(String value) {
        realmSet$name(value);
    }

    /**
     * Writes the description field.
     */
    public void setWerbeform(String value) {
        realmSet$description(value);
    }

    public void setConfiguration(RealmList<EntityProperty> value) {
        realmSet$settings(value);
    }
}
