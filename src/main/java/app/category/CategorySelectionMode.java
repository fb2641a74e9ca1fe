/*
 * Modes for SelectableCategoryList: two checkbox modes, a plain list and an all-categories row.
 */
package app.category;

public enum CategorySelectionMode {
	SELECTION_PERSIST_IMMEDIATELY,
	SELECTION_PERSIST_NONE,
	DEFAULT,
	ADD_ALL_CAT_SECTION,
}
