/*
 * Static helpers that assign a JsonS3Webservice and a NewsSource directly to the fields of a given
 * NewsSourceUpdater.
 */
package app.news.rss;

import de.elmenex.messeapp.core.update.json.JsonS3Webservice;

import news.NewsSource;

public final class ServiceConfigSetters {

	public static void setS3Webservice(final app.news.rss.NewsSourceUpdater checkVar, final JsonS3Webservice arg) {
		checkVar.jsonS3Webservice = arg;
	}

	public static void setSettings(final app.news.rss.NewsSourceUpdater checkVar, final NewsSource arg) {
		checkVar.nativeNewsSource = arg;
	}

}
