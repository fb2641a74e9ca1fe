package items;

/**
 * A content item that can be listed (news.NewsItem implements it).
 */
public interface Item {
}
