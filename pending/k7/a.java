/*
 * Declares a generic contract over an item type T and a RecyclerView view holder VH, combining
 * three parent interfaces and adding a View factory taking a Context and parent.
 */
package k7;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import y6.g_2;
import y6.l_2;
import y6.o_2;

public interface a<T, VH extends RecyclerView.ViewHolder> extends l_2<T, VH>, g_2<T, a>, o_2<a, a> {
    @Override
    boolean b();

    @Override
    boolean c();

    @Override
    T d(boolean selected);

    Object i();

    @Override
    boolean isEnabled();

    int l();

    View r(Context context, ViewGroup parent);
}
