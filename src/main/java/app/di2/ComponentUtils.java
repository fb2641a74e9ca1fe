package app.di2;

import e8.b_2;

import javax.annotation.Nonnull;

public final class ComponentUtils {
  /**
   * Resolves component using component holder. Can support component holder that is either
   * {@link e8.a} or {@link e8.b_2}.
   *
   * @param componentHolder an object that is either {@link e8.a} or {@link e8.b_2}, used to resolve
   *                        component
   * @param clazz generated component class type
   *
   * @return generated component
   * @throws IllegalStateException if componentHolder does not implement either {@link e8.a} or {@link
   * e8.b_2}
   */
  @Nonnull
  public static <T> T resolveComponent(Object componentHolder, Class<T> clazz) {
    // A holder that is already e8.a is cast to clazz directly. The cast throws ClassCastException
    // if the types do not match.
    if (componentHolder instanceof e8.a) {
      return clazz.cast(componentHolder);
    }

    // Otherwise it recurses through generatedComponent until an e8.a is reached.
    if (componentHolder instanceof b_2) {
      return resolveComponent(((b_2) componentHolder).generatedComponent(), clazz);
    }

    // A null holder reaches getClass here and throws NullPointerException.
    throw new IllegalStateException(
      String.format(
        "Given component holder %s does not implement %s or %s",
        componentHolder.getClass(), e8.a.class, b_2.class));
  }
}
