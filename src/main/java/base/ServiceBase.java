package base;

import android.app.Service;

/**
 * Base class of the app's injected services.
 */
public abstract class ServiceBase extends Service {
}
