package data;

/**
 * A builder for a repository that also writes to a second realm.
 */
public interface RealmBuilder<B extends RealmBuilder<B, R, D>, R, D> extends Builder<B, R, D> {

    B setSecondaryRealm(D realm);
}
