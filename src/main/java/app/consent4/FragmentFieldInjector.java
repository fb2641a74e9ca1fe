/*
 * Static setters that store a consent reader and a consent writer into the matching fields of a
 * given consent fragment.
 */
package app.consent4;

import consent.ConsentReader;
import consent.ConsentWriter;

public final class FragmentFieldInjector {
  public static void injectReadOptInConsent(ConsentFragment instance, ConsentReader reader) {
    instance.readOptInConsentGiven = reader;
  }

  public static void injectWriteOptInConsent(ConsentFragment instance, ConsentWriter writer) {
    instance.writeOptInConsentGiven = writer;
  }
}
