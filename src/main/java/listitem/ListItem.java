package listitem;

/**
 * An entity that can appear in a list (customentity.CustomEntity implements it).
 */
public interface ListItem {
}
