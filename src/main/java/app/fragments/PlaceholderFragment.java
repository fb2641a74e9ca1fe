/*
 * Fragment that shows a fixed placeholder layout, inflated without being attached to the
 * container.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.LayoutIds;

public class PlaceholderFragment extends HiltFragmentBaseExtra {

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded; only the placeholder layout is shown.
        return inflater.inflate(LayoutIds.placeholderLayout, container, false);
    }

}
