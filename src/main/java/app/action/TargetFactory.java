/*
 * Supplies a new PageManager on every get or create call. TargetMembersInjector assigns its
 * injected fields on the instance afterwards.
 */
package app.action;

import javax.inject.Provider;

public final class TargetFactory implements Provider {
    public static PageManager create() {
        return new PageManager();
    }

    @Override
    public PageManager get() {
        return create();
    }
}
