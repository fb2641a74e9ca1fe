/*
 * Builds ActionCommand instances. The two setters store the kind and the parameter array, and
 * build rejects a missing one, then asks the base builder for a new command and copies both values
 * onto it.
 */
package app.action;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

public class ActionCommandBuilder extends PageItemBuilder<ActionCommandBuilder, ActionCommand> {

    private String actionKind;
    private String[] actionParams;

    @Inject
    ActionCommandBuilder(Provider<ActionCommand> provider) {
        super(provider);
    }

    @NonNull
    @Override
    public ActionCommand build() {
        // Both checks run before super.build(), so a rejected call never takes an item from the
        // provider. An empty array from setActionParams() with no arguments passes, because only
        // null is rejected.
        if (actionKind == null) {
            throw new IllegalArgumentException("action kind must be set");
        }
        else if (actionParams == null) {
            throw new IllegalArgumentException("action params must be set");
        }

        ActionCommand actionCommand = super.build();
        actionCommand.setActionKind(actionKind);
        // Hands over the same array reference the builder holds, so later changes to that array's
        // elements show up in the built command.
        actionCommand.setActionParams(actionParams);

        return actionCommand;
    }

    public ActionCommandBuilder setActionKind(String actionKind) {
        this.actionKind = actionKind;
        return this;
    }

    public ActionCommandBuilder setActionParams(String... actionParams) {
        this.actionParams = actionParams;
        return this;
    }
}
