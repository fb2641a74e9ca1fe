package coroutines;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the application scope binding; the private constructor leaves the static instance as the only
 * object.
 */
@StabilityInferred(parameters = 0)
public final class AppScopeModule {

    private AppScopeModule() {}

    /**
     * Returns the same GlobalScope.INSTANCE object on every call, so the Singleton scope never yields a different
     * scope.
     */
    @Singleton
    @NotNull
    public final CoroutineScope provideAppScope() { return GlobalScope.INSTANCE; }

    @NotNull public static final AppScopeModule instance = new AppScopeModule();
}
