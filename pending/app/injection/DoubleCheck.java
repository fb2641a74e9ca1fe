package app.injection;

import dagger.Lazy;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The volatile field is read once outside the lock, so calls after caching never
        // synchronize.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so a delegate that calls back into get() on this
                    // thread may store a value first; reentrantCheck then compares the two.
                    result = delegate.get();
                    instance = reentrantCheck(instance, result);

                    // The provider is not needed once the value is cached.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Returns a {@link Lazy} that caches the value from the given delegate provider.
     *
     * @throws NullPointerException if {@code delegate} is null
     */
    public static <P extends Provider<T>, T> Lazy<T> lazy(P delegate) {
        // A null delegate is not an instance of anything, so it reaches checkNotNull and throws.
        if (delegate instanceof Lazy) {
            return (Lazy<T>) delegate;
        }
        return new DoubleCheck<>(ClassNames.checkNotNull(delegate));
    }

    /**
     * Returns a {@code P} instance that caches the value from the given delegate provider.
     *
     * @throws NullPointerException if {@code delegate} is null
     */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        ClassNames.checkNotNull(delegate);
        // Any other provider is wrapped, including a SingleCheck.
        return (delegate instanceof DoubleCheck) ? (Provider<T>) delegate : new DoubleCheck<>(delegate);
    }

    /**
     * A recursive result is accepted only if it is the very same object as the outer one.
     */
    private static Object reentrantCheck(Object currentInstance, Object newInstance) {
        boolean isInline = currentInstance != UNINITIALIZED;
        if (isInline && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + newInstance + ". This is likely "
                    + "due to a circular dependency.");
        }
        return newInstance;
    }
}
