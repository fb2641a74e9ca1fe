/*
 * Creates a new WebPageFragment on every get or create call.
 */
package app.web;

import javax.inject.Provider;

public final class WebPageFragmentFactory implements Provider {
    public static WebPageFragment create() {
        return new WebPageFragment();
    }

    @Override
    public WebPageFragment get() {
        return create();
    }
}
