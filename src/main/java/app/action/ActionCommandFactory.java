/*
 * Supplies a new ActionCommand on every get or create call through its package-private
 * constructor.
 */
package app.action;

import javax.inject.Provider;

public final class ActionCommandFactory implements Provider {
    public static ActionCommand create() {
        return new ActionCommand();
    }

    @Override
    public ActionCommand get() {
        return create();
    }
}
