package coroutines;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Singleton;

import kotlinx.coroutines.d3_2;
import kotlinx.coroutines.e1_2;
import kotlinx.coroutines.k0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Both providers live on the single static instance behind a private constructor.
 */
@StabilityInferred(parameters = 0)
public final class RealmModule2 {

    private RealmModule2() {}

    @NotNull
    public final k0_2 provideDefaultRealm() {
        // Not scoped, so each injection calls e1_2.c().b0() again.
        return e1_2.c().b0();
    }

    /**
     * Scoped as Singleton, so d3_2.d is called once per component for the "realm" name.
     */
    @Singleton
    @NotNull
    public final k0_2 provideNamedRealm() {
        return d3_2.d("realm");
    }

    @NotNull public static final RealmModule2 instance = new RealmModule2();
}
