/*
 * Realm model for an exhibitor: contact details, description, string lists of categories and tags,
 * a source bitmask and a confirmed flag. Accessors read and write fields directly. Accessor names
 * do not match field names one to one: getTitle and setTitle use label, while getAddress and
 * setAddress use title.
 */
package app.routing.edge;

import de.elmenex.messeapp.core.tools.AppUtils;

import repository.Identifiable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_routing_edge_ExhibitorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Exhibitor extends RealmObject implements Identifiable, app_routing_edge_ExhibitorRealmProxyInterface {

    /**
     * Primary key, returned by both getKey and getId.
     */
    public String id;
    /**
     * Packed set of data sources, exposed through getBitmask and setBitmask.
     */
    int bitmask;
    boolean confirmed;
    public String label;
    public String phone;
    public String fax;
    public RealmList<String> categories;
    public String email;
    public String title;
    public String description;
    public String website;
    public RealmList<String> tags;

    /**
     * Realm creates proxy subclasses whose object context must be injected before any field
     * access. Instances made with new are plain objects and skip this.
     */
    public Exhibitor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setFax(String value) {
        fax = value;
    }

    @Override
    public void setWebsite(String value) {
        website = value;
    }

    /**
     * Returns the title field, which setAddress writes.
     */
    @Override
    public String getAddress() {
        return title;
    }

    @Override
    public void setPhone(String value) {
        phone = value;
    }

    @Override
    public void setEmail(String value) {
        email = value;
    }

    @Override
    public void setTags(RealmList value) {
        tags = value;
    }

    @Override
    public void setAddress(String value) {
        title = value;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public int getBitmask() {
        return bitmask;
    }

    @Override
    public void setBitmask(int value) {
        bitmask = value;
    }

    @Override
    public void setConfirmed(boolean value) {
        confirmed = value;
    }

    @Override
    public void setKey(String id) {
        this.id = id;
    }

    /**
     * Writes label, which getTitle reads back.
     */
    @Override
    public void setTitle(String label) {
        this.label = label;
    }

    @Override
    public String getId() {
        return getKey();
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public RealmList getCategories() {
        return categories;
    }

    @Override
    public void setDescription(String value) {
        description = value;
    }

    @Override
    public void setCategories(RealmList value) {
        categories = value;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    /**
     * Joins title, phone, email, website and address, separated by commas; fax, description,
     * categories and tags are left out.
     */
    @Override
    public String toString() {
        return AppUtils.joinArray(", ", getTitle(), getPhone(), getEmail(), getWebsite(), getAddress());
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public RealmList getTags() {
        return tags;
    }
}
