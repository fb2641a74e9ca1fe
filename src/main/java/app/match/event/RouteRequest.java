/*
 * Bundles an Intent, its RequestCode source and an integer request code for routing; flags is
 * always 0, because the only constructor sets it so.
 */
package app.match.event;

import android.content.Intent;

import ui.types.RequestCode;

public class RouteRequest {
    public final Intent intent;
    public final RequestCode source;
    public final int flags;
    public final int requestCode;

    public RouteRequest(RequestCode source, int requestCode, Intent intent) {
        this.source = source;
        this.flags = 0;
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
