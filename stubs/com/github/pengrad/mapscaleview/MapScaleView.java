// Stand-in for com.github.pengrad.mapscaleview.MapScaleView of the MapScaleView library (not served
// by Maven Central): the view a layout declares for the map's scale bar. The project only finds it
// by id (app.ui.binding.SolraRixBinding) and calls none of its own members, so only the
// constructors a layout inflater and code use are here.
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapScaleView extends View {

    public MapScaleView(Context context) {
        super(context);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
