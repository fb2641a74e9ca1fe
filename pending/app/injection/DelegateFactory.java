/*
 * Forwards get() to a provider attached later through setDelegate, so a provider can be handed out
 * before its real target exists; calling get() before that attachment fails.
 */
package app.injection;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DelegateFactory<T> implements Provider<T> {

    private Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
        ClassNames.checkNotNull(delegate);
        DelegateFactory<T> asDelegateFactory = (DelegateFactory) delegateFactory;
        // A second attachment fails, so the delegate is set at most once.
        if (asDelegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegateFactory.delegate = delegate;
    }

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
