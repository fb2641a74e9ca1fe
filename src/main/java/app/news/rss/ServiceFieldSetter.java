/*
 * Assigns the given JsonS3Webservice directly to the field of a NewsUpdater instance.
 */
package app.news.rss;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

public final class ServiceFieldSetter {

	public static void setS3Webservice(final app.news.rss.NewsUpdater checkVar, final JsonS3Webservice arg) {
		checkVar.jsonS3Webservice = arg;
	}

}
