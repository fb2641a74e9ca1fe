/*
 * Assigns the given JsonWebservice directly to the jsonWebservice field of a TwitterNewsUpdater.
 */
package app.news.rss;

import de.elmenex.messeapp.core.update.json.JsonWebservice;

public final class WebserviceFieldSetter {

	public static void setWebservice(final app.news.rss.TwitterNewsUpdater checkVar, final JsonWebservice arg) {
		checkVar.jsonWebservice = arg;
	}

}
