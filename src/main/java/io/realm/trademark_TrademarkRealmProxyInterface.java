/*
 * Declares the realmGet$ and realmSet$ accessor pair for each of Trademark's 16 persisted fields,
 * which the generated Realm proxy implements to read and write them. Most fields are Strings, plus
 * one boolean, one int and one long. Products, links, media, tags and categoryBindings are
 * RealmList links to other models.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.product.Product;
import app.realm.LinkRecord;
import media.RemoteFile;
import tags.Tag;

/** Field accessors of a persisted model (Trademark), implemented by its generated proxy. */
public interface trademark_TrademarkRealmProxyInterface {

    RealmList<Product> realmGet$products();

    void realmSet$links(RealmList<LinkRecord> value);

    void realmSet$media(RealmList<RemoteFile> value);

    void realmSet$tags(RealmList<Tag> value);

    RealmList<Tag> realmGet$tags();

    void realmSet$descriptionTitle(String value);

    String realmGet$descriptionTitle();

    RealmList<LinkRecord> realmGet$links();

    void realmSet$description(String value);

    String realmGet$description();

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$dataSources();

    void realmSet$dataSources(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    void realmSet$name(String value);

    String realmGet$name();

    String realmGet$lowerCaseSearchString();

    String realmGet$orderKey();

    /**
     * storedLogoHash is a primitive long, so unlike the String fields it can never be null.
     */
    long realmGet$storedLogoHash();

    void realmSet$lowerCaseSearchString(String value);

    void realmSet$orderKey(String value);

    void realmSet$storedLogoHash(long value);

    void realmSet$categoryBindings(RealmList<CategoryBinding> value);

    RealmList<CategoryBinding> realmGet$categoryBindings();

    void realmSet$backgroundPictureUrl(String value);

    String realmGet$backgroundPictureUrl();

    void realmSet$logoUrl(String value);

    String realmGet$logoUrl();

    void realmSet$products(RealmList<Product> value);

    RealmList<RemoteFile> realmGet$media();
}
