package data;

/**
 * Builds a repository R on a realm of type D.
 */
public interface Builder<B extends Builder<B, R, D>, R, D> {

    B setRealm(D realm);

    R build();
}
