/*
 * Minimal holder for a possibly absent value: of rejects null, ofNullable maps null to the single
 * shared empty instance, and get, orElse and isPresent read the value back. Equality and hash code
 * follow the held value, so two empties are equal and both hash to 0.
 */
package de.elmenex.messeapp.core.tools;

import java.util.NoSuchElementException;

public final class Optional<T> {
  private static final Optional<?> EMPTY = new Optional<>();
  private final T value;

  private Optional() {
    this.value = null;
  }

  private Optional(T value) {
    this.value = requireNonNull(value);
  }

  public static <T> Optional<T> empty() {
    // The unchecked cast works for any T because EMPTY holds no value.
    @SuppressWarnings("unchecked")
    Optional<T> t = (Optional<T>) EMPTY;
    return t;
  }

  public static <T> Optional<T> of(T value) {
    return new Optional<>(value);
  }

  public static <T> Optional<T> ofNullable(T value) {
    return value == null ? empty() : of(value);
  }

  private <E> E requireNonNull(E obj) {
    if (obj == null)
      throw new NullPointerException();
    else
      return obj;
  }

  /**
   * Throws rather than returning null, so callers check isPresent first or use orElse.
   */
  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  public boolean isPresent() {
    return value != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;

    if (!(obj instanceof Optional)) {
      return false;
    }

    Optional<?> other = (Optional<?>) obj;
    return value == other.value || (value != null && value.equals(other.value));
  }

  public T orElse(T other) {
    return value != null ? value : other;
  }


  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return value != null
      ? String.format("Optional[%s]", value)
      : "Optional.empty";
  }
}
