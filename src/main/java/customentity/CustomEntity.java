/*
 * Realm model for one custom entity: an id, a name, a raw category-binding string, a bitmask of
 * data sources, a source, a location, an exhibitor, tags, a confirmed marker and two Realm lists.
 * Every field is read and written through realmGet$/realmSet$ accessors, so a Realm managed proxy
 * that overrides them serves the stored values. The plain getters and setters delegate to those
 * accessors. parseCategoryBindings and getPrimaryCategoryId decode the pipe-separated
 * categoryBindings string, and getAttributeMap flattens the attributes list by name.
 * CustomEntityRepository maintains flags and confirmed.
 */
package customentity;

import androidx.annotation.Nullable;

import app.catalog.CategoryBinding;
import app.data.CalendarContext;
import app.data.ShareContext;
import app.data2.DetailPage;
import app.entity.EntityProperty;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.LinkType;

import listitem.ListItem;

import repository.Identifiable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.customentity_CustomEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

public class CustomEntity
		extends RealmObject
		implements Identifiable, ListItem, customentity_CustomEntityRealmProxyInterface
{
	public                   String               realmId;
	@Nullable
	public                   String               name;
	@Nullable
	public                   String               categoryBindings;
	/**
	 * Bitmask of DataSource values, written through realmSet$flags; CustomEntityRepository fills
	 * it from DataSource.getBitmask and reads it back with DataSource.parseBitmask.
	 */
	int                      flags;
	@Nullable
	public                   String               source;
	@Nullable
	public                   ShareContext location;
	@Nullable
	public        CalendarContext         exhibitor;

				@Nullable
				public                   DetailPage           tags;
				/**
				 * CustomEntityRepository sets this true on insert and on findByRealmId.
				 * getUnconfirmedQuery then sweeps up entities still left false.
				 */
				boolean                  confirmed;
	public                   RealmList<CategoryBinding> attributesList;
	public                   RealmList<EntityProperty>  attributes;
	
	public CustomEntity() {
		// managed proxies need their object context set up
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	@Override
	public void realmSet$exhibitor(CalendarContext value) {
		this.exhibitor = value;
	}

	/**
	 * There is no separate category field: the value is stored as the exhibitor, through its proxy
	 * setter.
	 */
	public void setCategory(CalendarContext category) {
		realmSet$exhibitor(category);
	}
	
	@Override
	public void realmSet$location(ShareContext value) {
		this.location = value;
	}
	
	@Override
	public String realmGet$categoryBindings() {
		return categoryBindings;
	}
	
	@Override
	public ShareContext realmGet$location() {
		return location;
	}
	
	@Override
	public CalendarContext realmGet$exhibitor() {
		return exhibitor;
	}
	
	@Override
	public String realmGet$name() {
		return name;
	}
	
	@Override
	public String realmGet$realmId() {
		return realmId;
	}
	
	
	@Override
	public boolean realmGet$confirmed() {
		return confirmed;
	}
	
	@Override
	public int realmGet$flags() {
		return flags;
	}
	
	@Override
	public void realmSet$flags(int value) {
		this.flags = value;
	}
	
	@Override
	public void realmSet$categoryBindings(String value) {
		this.categoryBindings = value;
	}
	
	@Override
	public void realmSet$confirmed(boolean value) {
		this.confirmed = value;
	}
	
	@Override
	public RealmList realmGet$attributes() {
		return attributes;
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
	public String realmGet$source() {
		return source;
	}
	
	@Override
	public void realmSet$source(String value) {
		this.source = value;
	}
	
	/**
	 * Splits on "|" into pairs and each pair on "="; a piece that does not split into exactly two
	 * parts is skipped, and a later duplicate key overwrites an earlier one. Example:
	 * "a=1|b=2|c|d=x=y" gives {a=1, b=2}. An empty string gives an empty map, while a null string
	 * gives null rather than a map.
	 */
	public Map<String, String> parseCategoryBindings() {
		if (realmGet$categoryBindings() == null) return null;
		final Map<String, String> hashMap = new HashMap<>();
		final String[] pairs = realmGet$categoryBindings().split("\\|");
		for(final String pair : pairs) {
			final String[] entry = pair.split("=");
			if(entry.length != 2) continue;
			
			hashMap.put(entry[0], entry[1]);
		}
		return hashMap;
	}
	
	@Override
	public void realmSet$tags(DetailPage value) {
		this.tags = value;
	}
	
	/**
	 * Returns the whole first "|"-separated segment unparsed, so "a=1|b=2" yields "a=1". A string
	 * without "|" is returned whole, and null stays null.
	 */
	public String getPrimaryCategoryId()
	{
		if(realmGet$categoryBindings()==null) return null;
		return realmGet$categoryBindings().split("\\|")[0];
	}
	
	@Override
	public void realmSet$attributesList(RealmList value) {
		this.attributesList = value;
	}
	
	/**
	 * Looks the link type up by this entity's name through the app database's action builder; with
	 * no name there is nothing to look up, so the method returns null.
	 */
	public LinkType getCategoryEntity()
	{
		if(realmGet$name()==null) return null;
		return AppHolder.getDatabase().getActionBuilder()
				.findLinkType(realmGet$name());
	}
	
	@Override
	public RealmList realmGet$attributesList()
	{
		return attributesList;
	}
	
	@Override
	public DetailPage realmGet$tags() {
		return tags;
	}
	
	/**
	 * Keys are attribute names; an attribute whose name repeats overwrites the earlier value. The
	 * attributes list must be non-null, because the loop iterates it directly.
	 */
	public Map<String, String> getAttributeMap()
	{
		final Map<String, String> map = new HashMap<>();
		// The cast is needed because realmGet$attributes returns a raw RealmList.
		for (EntityProperty attribute : (RealmList<EntityProperty>) realmGet$attributes()) {
			map.put(attribute.getName(), attribute.getValue());
		}
		return map;
	}
	
	@Override
	public void realmSet$attributes(RealmList value) {
		this.attributes = value;
	}
	
	@Override
	public void realmSet$name(String value) {
		this.name = value;
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public RealmList<EntityProperty> getAttributes() {
		return realmGet$attributes();
	}

	public String getRealmId() {
		return realmGet$realmId();
	}

	public void setAttributes(RealmList<EntityProperty> value) {
		realmSet$attributes(value);
	}

	public void setAttributesList(RealmList<CategoryBinding> value) {
		realmSet$attributesList(value);
	}

	public void setCategoryBindings(String value) {
		realmSet$categoryBindings(value);
	}

	public void setLocation(ShareContext value) {
		realmSet$location(value);
	}

	public void setName(String value) {
		realmSet$name(value);
	}

	public void setRealmId(String value) {
		realmSet$realmId(value);
	}

	public void setSource(String value) {
		realmSet$source(value);
	}

	public void setTags(DetailPage value) {
		realmSet$tags(value);
	}

	// getters under the plain names, as the dynamic detail page calls them
	public CalendarContext getExhibitor() {
		return realmGet$exhibitor();
	}

	public ShareContext getLocation() {
		return realmGet$location();
	}

	public DetailPage getTags() {
		return realmGet$tags();
	}
}
