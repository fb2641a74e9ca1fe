/*
 * An abstract view-model-scoped Hilt component type that also offers the entry point
 * HiltViewModelFactory reads.
 */
package de.elmenex.stuttgart;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BrandingEntryPointBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
