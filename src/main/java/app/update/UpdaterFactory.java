/*
 * Provider that assembles an UpdateManager from ten injected providers. get resolves four of them
 * at once: the ContextProvider, the TopicManager, the KeyedPreferenceStore and the CacheCleaner.
 * The other six are passed on unresolved, so UpdateManager can obtain a Realm, a Config, an
 * UpdateTransaction and the three web service clients later, and as often as it needs. create
 * performs the same construction for callers that already hold the arguments.
 */
package app.update;

import app.download.Config;

import de.elmenex.messeapp.core.TopicManager;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;
import de.elmenex.messeapp.core.update.json.JsonS3Webservice;
import de.elmenex.messeapp.core.update.json.JsonWebservice;
import de.elmenex.messeapp.core.update.xml.XmlWebservice;

import io.realm.Realm;

import javax.inject.Provider;

import providers.CacheCleaner;
import app.context.ContextProvider;

public final class UpdaterFactory implements Provider<UpdateManager> {
  private final Provider<ContextProvider> supplierProvider;

  /**
   * Supplies Realm instances. It is handed on as a provider, so each use can obtain its own Realm.
   */
  private final Provider<Realm> listenerProvider;

  private final Provider<TopicManager> webservice2Provider;

  /**
   * Supplies the download Config; it is passed through unresolved.
   */
  private final Provider<Config> webServiceProvider;

  /**
   * Supplies UpdateTransaction objects, so UpdateManager can request a new one for each use.
   */
  private final Provider<UpdateTransaction> directClientProvider;

  private final Provider<JsonWebservice> jsonWebserviceProvider;

  private final Provider<JsonS3Webservice> jsonS3WebserviceProvider;

  private final Provider<XmlWebservice> xmlWebserviceProvider;

  private final Provider<KeyedPreferenceStore> xmlWebservice2Provider;

  private final Provider<CacheCleaner> cacheCleanerProvider;

  public UpdaterFactory(Provider<ContextProvider> supplierProvider,
      Provider<Realm> listenerProvider, Provider<TopicManager> webservice2Provider,
      Provider<Config> webServiceProvider, Provider<UpdateTransaction> directClientProvider,
      Provider<JsonWebservice> jsonWebserviceProvider,
      Provider<JsonS3Webservice> jsonS3WebserviceProvider,
      Provider<XmlWebservice> xmlWebserviceProvider,
      Provider<KeyedPreferenceStore> xmlWebservice2Provider, Provider<CacheCleaner> cacheCleanerProvider) {
    this.supplierProvider = supplierProvider;
    this.listenerProvider = listenerProvider;
    this.webservice2Provider = webservice2Provider;
    this.webServiceProvider = webServiceProvider;
    this.directClientProvider = directClientProvider;
    this.jsonWebserviceProvider = jsonWebserviceProvider;
    this.jsonS3WebserviceProvider = jsonS3WebserviceProvider;
    this.xmlWebserviceProvider = xmlWebserviceProvider;
    this.xmlWebservice2Provider = xmlWebservice2Provider;
    this.cacheCleanerProvider = cacheCleanerProvider;
  }

  /**
   * The argument order must match create's parameter list, because several parameters share the
   * Provider type and a swap would only show up as a type mismatch inside the generics.
   */
  @Override
  public UpdateManager get() {
    return create(supplierProvider.get(), listenerProvider, webservice2Provider.get(), webServiceProvider, directClientProvider, jsonWebserviceProvider, jsonS3WebserviceProvider, xmlWebserviceProvider, xmlWebservice2Provider.get(), cacheCleanerProvider.get());
  }

  /**
   * get uses this static path, and each call builds a new UpdateManager, so the factory holds no
   * instance of its own.
   */
  public static UpdateManager create(ContextProvider supplier, Provider<Realm> listener,
      TopicManager webservice2, Provider<Config> webService,
      Provider<UpdateTransaction> directClient, Provider<JsonWebservice> jsonWebservice,
      Provider<JsonS3Webservice> jsonS3Webservice, Provider<XmlWebservice> xmlWebservice,
      KeyedPreferenceStore xmlWebservice2, CacheCleaner cacheCleaner) {
    return new UpdateManager(supplier, listener, webservice2, webService, directClient, jsonWebservice, jsonS3Webservice, xmlWebservice, xmlWebservice2, cacheCleaner);
  }
}
