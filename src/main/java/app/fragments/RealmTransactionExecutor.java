/*
 * Declares one executeTransaction method that takes an AnnotatedFragment argument.
 */
package app.fragments;

public interface RealmTransactionExecutor {

    void executeTransaction(AnnotatedFragment realmTransaction);
}
