package app.injection;

import javax.inject.Provider;

/**
 * A {@link Provider} that caches the first value returned by its delegate, without locking.
 */
@SuppressWarnings("rawtypes")
public final class SingleCheck<T> implements Provider<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider<T> delegate = this.delegate;
            if (delegate == null) {
                // Another thread already stored the value and cleared the delegate.
                result = instance;
            } else {
                // With no lock, concurrent first calls may each run the delegate; the last write
                // to instance wins.
                result = delegate.get();
                // instance must be written before delegate is cleared, so a thread that sees a
                // null delegate finds the value.
                instance = result;
                this.delegate = null;
            }
        }
        return (T) result;
    }

    /**
     * Returns a {@link SingleCheck} or {@link DoubleCheck} instance that caches the value from the
     * given delegate provider.
     *
     * @throws NullPointerException if {@code delegate} is null
     */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        // A DoubleCheck is returned as is, since it already caches.
        if (delegate instanceof SingleCheck || delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new SingleCheck<>(ClassNames.checkNotNull(delegate));
    }
}
