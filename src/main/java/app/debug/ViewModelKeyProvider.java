package app.debug;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
    // The key is derived from the view model's class name.
    return f8.c_2.c(ViewModelClassNames.getClassName());
  }
}
