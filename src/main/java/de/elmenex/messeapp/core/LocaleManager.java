/*
 * Returns the given context unchanged when the supported languages include "n/a" or the device
 * language, or when the default language is "n/a". Otherwise it sets the process-wide default
 * Locale and returns a new context configured for the default language.
 */
package de.elmenex.messeapp.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.util.Collection;
import java.util.Locale;

public class LocaleManager {
  public static Context applyLanguage(Context ctx) {
    // Resources.getSystem() reports the device setting, not a locale the app has already applied
    // to its own resources.
    String systemLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
    Collection<String> supportedLanguages = AppHolder.instance.getSupportedLanguages();
    String supportedLanguagesJoined;
    {
      StringBuilder sb = new StringBuilder();
      // fromIterable with no scheduler emits on this thread, so sb is complete before the
      // substring, which drops the trailing comma: "de" and "en" give "de,en," and then "de,en".
      io.reactivex.Observable.fromIterable(supportedLanguages).forEach(s -> appendItem(sb, s));
      supportedLanguagesJoined = sb.substring(0, sb.length() - 1);
    }

    if(supportedLanguages.contains("n/a") || supportedLanguages.contains(systemLanguage)){
      Log.i("LocaleManager", "supported languages: " + supportedLanguagesJoined + ". system language: " + systemLanguage + ". Nothing to do");
      return ctx;
    }

    String langToUse = AppHolder.instance.getDefaultLanguage();
    if(langToUse.equals("n/a")) {
      Log.i("LocaleManager", "no default language set. Nothing to do");
      return ctx;
    }

    Log.i("LocaleManager", "supported languages: " + supportedLanguagesJoined + " system language: "  + systemLanguage + ". Changing to " + langToUse);
    Locale locale = new Locale(langToUse);
    Locale.setDefault(locale);
    Resources res = ctx.getResources();
    Configuration conf;
    // Copying leaves ctx's own configuration untouched, so only the returned context carries the
    // new locale.
    conf = new Configuration(res.getConfiguration());
    conf.setLocale(locale);
    return ctx.createConfigurationContext(conf);
  }

  /**
   * Declared to throw Exception because the RxJava Consumer it is passed as may throw.
   */
  private static void appendItem(StringBuilder sb, String language) throws Exception {
    sb.append(language);
    sb.append(",");
  }
}
