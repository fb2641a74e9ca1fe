/*
 * Writes the given JsonS3Webservice into the webservice field of cfg, replacing any earlier value;
 * a null cfg throws NullPointerException.
 */
package app.update2;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

public final class WebserviceInjector {

    public static void setWebservice(final UpdateConfig cfg,
                                     final JsonS3Webservice ws) {
        cfg.webservice = ws;
    }
}
