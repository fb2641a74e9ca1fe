package app.update2;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

/**
 * The update's configuration, holding the webservice that the update reads from.
 */
public class UpdateConfig {
    public JsonS3Webservice webservice;
}
