/*
 * Declares realmGet$ and realmSet$ accessors for a CustomEntity record. Alongside a name, an id, a
 * source, a confirmed flag and integer flags, it links to single CalendarContext, ShareContext and
 * DetailPage objects and holds lists of EntityProperty and CategoryBinding.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.data.CalendarContext;
import app.data.ShareContext;
import app.data2.DetailPage;
import app.entity.EntityProperty;

/** Field accessors of a persisted model (CustomEntity), implemented by its generated proxy. */
public interface customentity_CustomEntityRealmProxyInterface {

    /**
     * The exhibitor accessor pair is typed CalendarContext, and the location pair below is typed
     * ShareContext.
     */
    void realmSet$exhibitor(CalendarContext value);

    void realmSet$location(ShareContext value);

    /**
     * categoryBindings is a single String here, while attributesList carries the CategoryBinding
     * list.
     */
    String realmGet$categoryBindings();

    ShareContext realmGet$location();

    CalendarContext realmGet$exhibitor();

    String realmGet$name();

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$flags();

    void realmSet$flags(int value);

    void realmSet$categoryBindings(String value);

    void realmSet$confirmed(boolean value);

    RealmList<EntityProperty> realmGet$attributes();

    void realmSet$realmId(String value);

    String realmGet$source();

    void realmSet$source(String value);

    /**
     * tags is a single linked DetailPage and not a list.
     */
    void realmSet$tags(DetailPage value);

    void realmSet$attributesList(RealmList<CategoryBinding> value);

    RealmList<CategoryBinding> realmGet$attributesList();

    DetailPage realmGet$tags();

    void realmSet$attributes(RealmList<EntityProperty> value);

    void realmSet$name(String value);
}
