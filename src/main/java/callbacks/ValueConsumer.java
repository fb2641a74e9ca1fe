package callbacks;

/** Receives a single value. */
public interface ValueConsumer<T> {
    void accept(T value);
}
