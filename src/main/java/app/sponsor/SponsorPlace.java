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

/**
 * Realm model for a placement slot whose behaviour is read from its named settings list.
 */
public class SponsorPlace extends RealmObject implements Identifiable, app_sponsor_SponsorPlaceRealmProxyInterface {

    public String realmId;
    @Nullable
    public String name;
    public String description;
    public RealmList<EntityProperty> settings;
    boolean confirmed;
    int bitmask;

    public SponsorPlace() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Setting the id through the accessor keeps managed proxies and plain objects consistent.
     */
    public SponsorPlace(String realmId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        f(realmId);
    }

    // field accessors of the Realm proxy interface

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public String p7() {
        return name;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public void d(int entry) {
        bitmask = entry;
    }

    @Override
    public void e(boolean b) {
        confirmed = b;
    }

    @Override
    public RealmList e0() {
        return settings;
    }

    @Override
    public void f(String entry) {
        this.realmId = entry;
    }

    @Override
    public String getId() {
        return a();
    }

    @Override
    public String h1() {
        return description;
    }

    /**
     * A missing setting is passed as null, which makes parseLong throw, so both missing and
     * non-numeric values return the default.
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

        // OVERRIDE is the default both for a missing setting and for an unknown value.
        if (value == null) {
            return MultiSponsorBindingMode.OVERRIDE;
        }

        try {
            // Compared case-insensitively; Locale.ROOT keeps upper-casing the same on every device
            // locale.
            return MultiSponsorBindingMode.valueOf(value.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            Log.e("MultiSponsorBindingMode", "unknown multi binding mode value: " + value + ", return default");
        }

        return MultiSponsorBindingMode.OVERRIDE;
    }

    /**
     * Returns the first setting with a matching name, or null if there are no settings or no
     * match.
     */
    public String getSetting(BannerPlace.PlaceProperty property) {
        if (e0() == null) {
            return null;
        }

        for (EntityProperty attribute : (RealmList<EntityProperty>) e0()) {
            // A setting whose name is null would throw here.
            if (attribute.getName().equals(property.getStringRep())) {
                return attribute.getValue();
            }
        }

        return null;
    }

    @Override
    public void x3(String entry) {
        name = entry;
    }

    @Override
    public void s0(RealmList realmList) {
        settings = realmList;
    }

    @Override
    public void w0(String entry) {
        description = entry;
    }

    public enum MultiSponsorBindingMode {
        OVERRIDE,
        ADDITIVE,
        DEACTIVATED;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setId(String value) {
        f(value);
    }

    public void setPageId(String value) {
        x3(value);
    }

    public void setWerbeform(String value) {
        w0(value);
    }

    public void setConfiguration(RealmList<EntityProperty> value) {
        s0(value);
    }
}
