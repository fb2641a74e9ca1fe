/*
 * Builds TwitterPageItem instances; the account or hashtag text is required and is used as the
 * title when no title is given.
 */
package app.pageitems;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class TwitterPageItemBuilder extends PageItemBuilder<TwitterPageItemBuilder, TwitterPageItem> {

    private String hashOrAccount;

    @Inject
    TwitterPageItemBuilder(Provider<TwitterPageItem> provider) {
        super(provider);
    }

    public TwitterPageItemBuilder setHashOrAccount(String hashOrAccount) {
        this.hashOrAccount = hashOrAccount;
        return this;
    }

    @Override
    public @NonNull TwitterPageItem build() {
        if (hashOrAccount == null) throw new IllegalArgumentException("hashOrAccount must be set");
        TwitterPageItem item = super.build();

        // Checks the builder's title. Example: with no title and "@expo", the item gets the title
        // "@expo".
        if (AppUtils.isEmpty(getTitle())) {
            item.setTitle(hashOrAccount);
        }

        // Runs after the title step; empty text still fails inside setHashOrAccount.
        item.setHashOrAccount(hashOrAccount);
        return item;
    }
}
