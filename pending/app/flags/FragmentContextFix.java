/*
 * Reads the bindings for one boolean flag through an entry point on the given context and reports
 * whether the get-context fix is on.
 */
package app.flags;

import android.content.Context;

import app.entrypoint.EntryPointLookup;
import app.preconditions.Preconditions;

import java.util.Set;

public final class FragmentContextFix {

  public static boolean isGetContextFixEnabled(Context context) {
    Set<Boolean> values = EntryPointLookup.getEntryPoint(context, FlagValues.class).getValues();
    Preconditions.checkState(values.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An empty set gives true, {false} gives true and {true} gives false.
    return values.isEmpty() || !values.iterator().next().booleanValue();
  }

  public interface FlagValues {
    Set<Boolean> getValues();
  }
}
