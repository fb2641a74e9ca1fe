/*
 * Injection entry point that fills a DataUpdateService's injected fields; InjectableService calls
 * it.
 */
package de.elmenex.messeapp.core.update;

public interface DataUpdateServiceComponent {
    void inject(DataUpdateService service);
}
