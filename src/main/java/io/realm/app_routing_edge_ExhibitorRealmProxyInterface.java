/*
 * Declares paired getters and setters for an Exhibitor record. The record holds several text
 * fields, two lists of strings, a confirmed flag and an integer bitmask. Unlike some sibling
 * interfaces, these accessors use plain get, is and set names rather than the realmGet$ and
 * realmSet$ forms.
 */
package io.realm;

/** Field accessors of a persisted model (Exhibitor), implemented by its generated proxy. */
public interface app_routing_edge_ExhibitorRealmProxyInterface {

    String getAddress();

    int getBitmask();

    /**
     * Categories and tags are lists of plain strings rather than links to other model objects.
     */
    RealmList<String> getCategories();

    String getDescription();

    String getEmail();

    String getFax();

    String getKey();

    String getPhone();

    RealmList<String> getTags();

    String getTitle();

    String getWebsite();

    boolean isConfirmed();

    void setAddress(String value);

    void setBitmask(int value);

    void setCategories(RealmList<String> value);

    void setConfirmed(boolean value);

    void setDescription(String value);

    void setEmail(String value);

    void setFax(String value);

    void setKey(String value);

    void setPhone(String value);

    void setTags(RealmList<String> value);

    void setTitle(String value);

    void setWebsite(String value);
}
