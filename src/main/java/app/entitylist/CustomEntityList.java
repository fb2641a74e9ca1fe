package app.entitylist;

import app.list.SortSpec;

import customentity.CustomEntity;

import io.reactivex.functions.Function;
import io.realm.Sort;

import text.TextUtils2;

/**
 * List of custom entities, alphabetical by title with a section per first letter.
 */
public class CustomEntityList extends EntityListBase {

    static final String TITLE = "name";

    @Override
    protected Function<CustomEntity, String> createSectionFunction() {
        return entity -> String.valueOf(TextUtils2.normalize(entity.getAttributeMap().get(TITLE)).charAt(0)).toUpperCase();
    }

    @Override
    protected SortSpec createSortSpec() {
        return new SortSpec(new String[]{TITLE}, new Sort[]{Sort.ASCENDING});
    }
}
