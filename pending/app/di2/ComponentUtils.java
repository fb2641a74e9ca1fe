package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import javax.annotation.Nonnull;

public final class ComponentUtils {
  /**
   * Resolves component using component holder. Can support component holder that is either
   * {@link GeneratedComponent} or {@link GeneratedComponentManager}.
   *
   * @param componentHolder an object that is either {@link GeneratedComponent} or {@link
   * GeneratedComponentManager}, used to resolve component
   * @param clazz generated component class type
   *
   * @return generated component
   * @throws IllegalStateException if componentHolder does not implement either {@link
   * GeneratedComponent} or {@link GeneratedComponentManager}
   */
  @Nonnull
  public static <T> T resolveComponent(Object componentHolder, Class<T> clazz) {
    // A holder that is already GeneratedComponent is cast to clazz directly. The cast throws
    // ClassCastException if the types do not match.
    if (componentHolder instanceof GeneratedComponent) {
      return clazz.cast(componentHolder);
    }

    // Otherwise it recurses through generatedComponent until a GeneratedComponent is reached.
    if (componentHolder instanceof GeneratedComponentManager) {
      return resolveComponent(((GeneratedComponentManager) componentHolder).generatedComponent(), clazz);
    }

    // A null holder reaches getClass here and throws NullPointerException.
    throw new IllegalStateException(
      String.format(
        "Given component holder %s does not implement %s or %s",
        componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
  }
}
