package favorites;

/**
 * A change of a favourite: when it happened and whether it removed the favourite.
 */
public final class FavoriteChange {

    public final long timestamp;
    public final boolean deleted;

    public FavoriteChange(long timestamp, boolean deleted) {
        this.timestamp = timestamp;
        this.deleted = deleted;
    }
}
