/*
 * Supplies the attributes view-model key as the name from AttributesViewModelName.
 * checkNotNullFromProvides throws if that name is null, and get returns the same value as the
 * static method.
 */
package editprofile;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * AttributesViewModelKey は EditUserProfileAttributesViewModel に対するキー文字列を提供する。
 */
public final class AttributesViewModelKey implements Provider {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AttributesViewModelName.getName());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
