/*
 * Provides that view model class name as a key string, checked non-null, through either get() or
 * the static getKey().
 */
package app.debug;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelClassNames.getClassName());
  }
}
