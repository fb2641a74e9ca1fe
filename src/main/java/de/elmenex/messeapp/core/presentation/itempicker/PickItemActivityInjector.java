package de.elmenex.messeapp.core.presentation.itempicker;

public interface PickItemActivityInjector {
  /**
   * The caller casts the component to this type before passing it in.
   */
  void inject(PickItemActivity_ unsafeCastedParameter);
}
