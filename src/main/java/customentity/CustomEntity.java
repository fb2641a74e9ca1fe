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
	int                      flags;
	@Nullable
	public                   String               source;
	@Nullable
	public                   ShareContext location;
	@Nullable
	public        CalendarContext         exhibitor;

				@Nullable
				public                   DetailPage           tags;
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
	public void A6(CalendarContext category) {
		this.exhibitor = category;
	}

	public void setCategory(CalendarContext category) {
		A6(category);
	}
	
	@Override
	public void D0(ShareContext location) {
		this.location = location;
	}
	
	@Override
	public String Ea() {
		return categoryBindings;
	}
	
	@Override
	public ShareContext F1() {
		return location;
	}
	
	@Override
	public CalendarContext L2() {
		return exhibitor;
	}
	
	@Override
	public String Va() {
		return name;
	}
	
	@Override
	public String a() {
		return realmId;
	}
	
	
	@Override
	public boolean b() {
		return confirmed;
	}
	
	@Override
	public int c() {
		return flags;
	}
	
	@Override
	public void d(int flags) {
		this.flags = flags;
	}
	
	@Override
	public void d4(String categoryBindings) {
		this.categoryBindings = categoryBindings;
	}
	
	@Override
	public void e(boolean confirmed) {
		this.confirmed = confirmed;
	}
	
	@Override
	public RealmList e0() {
		return attributes;
	}
	
	@Override
	public void f(String realmId) {
		this.realmId = realmId;
	}
	
	@Override
	public String getId() {
		return a();
	}
	
	@Override
	public String i() {
		return source;
	}
	
	@Override
	public void k(String source) {
		this.source = source;
	}
	
	/**
	 * Parses "a=b|c=d" into a map. Pairs that do not split into exactly two parts on "=" are
	 * skipped, so "x=1=2" is dropped. Returns null when the field is null.
	 */
	public Map<String, String> parseCategoryBindings() {
		if (Ea() == null) return null;
		final Map<String, String> hashMap = new HashMap<>();
		final String[] pairs = Ea().split("\\|");
		for(final String pair : pairs) {
			final String[] entry = pair.split("=");
			if(entry.length != 2) continue;
			
			hashMap.put(entry[0], entry[1]);
		}
		return hashMap;
	}
	
	@Override
	public void n4(DetailPage tags) {
		this.tags = tags;
	}
	
	public String getPrimaryCategoryId()
	{
		if(Ea()==null) return null;
		// The primary category is the text before the first "|". For "a=b|c" this is "a=b", with
		// the pair left unsplit.
		return Ea().split("\\|")[0];
	}
	
	@Override
	public void o(RealmList attributesList) {
		this.attributesList = attributesList;
	}
	
	public LinkType getCategoryEntity()
	{
		// The link type is looked up by this entity's name; null when there is no name.
		if(Va()==null) return null;
		return AppHolder.getDatabase().getActionBuilder()
				.findLinkType(Va());
	}
	
	@Override
	public RealmList p()
	{
		return attributesList;
	}
	
	@Override
	public DetailPage p5() {
		return tags;
	}
	
	public Map<String, String> getAttributeMap()
	{
		final Map<String, String> map = new HashMap<>();
		// Throws if the attributes list is null. A repeated name keeps its last value.
		for (EntityProperty attribute : (RealmList<EntityProperty>) e0()) {
			map.put(attribute.getName(), attribute.getValue());
		}
		return map;
	}
	
	@Override
	public void s0(RealmList attributes) {
		this.attributes = attributes;
	}
	
	@Override
	public void x6(String name) {
		this.name = name;
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public RealmList<EntityProperty> getAttributes() {
		return e0();
	}

	public String getRealmId() {
		return a();
	}

	public void setAttributes(RealmList<EntityProperty> value) {
		s0(value);
	}

	public void setAttributesList(RealmList<CategoryBinding> value) {
		o(value);
	}

	public void setCategoryBindings(String value) {
		d4(value);
	}

	public void setLocation(ShareContext value) {
		D0(value);
	}

	public void setName(String value) {
		x6(value);
	}

	public void setRealmId(String value) {
		f(value);
	}

	public void setSource(String value) {
		k(value);
	}

	public void setTags(DetailPage value) {
		n4(value);
	}

	// getters under the plain names, as the dynamic detail page calls them
	public CalendarContext getExhibitor() {
		return L2();
	}

	public ShareContext getLocation() {
		return F1();
	}

	public DetailPage getTags() {
		return p5();
	}
}
