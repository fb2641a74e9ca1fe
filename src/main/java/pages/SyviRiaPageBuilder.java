/*
 * Builder for ticket guard pages: setSyviRiaId records an id, and build passes it to the page as
 * the extra parameter TICKET_GUARD_ID_PARAM, with a default title from the ticket guard title
 * resource.
 */
package pages;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a SyviRiaPage, passing the ticket guard id as an action parameter.
 */
public class SyviRiaPageBuilder extends PageItemBuilder<SyviRiaPageBuilder, SyviRiaPage> {
    private String syviRiaId;

    @Inject
    SyviRiaPageBuilder(Provider<SyviRiaPage> provider) {
        super(provider);
    }

    @Override
    @NonNull
    public SyviRiaPage build() {
        SyviRiaPage item = super.build();

        // No id check is made, so an unset id is passed as a null value in the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("TICKET_GUARD_ID_PARAM", syviRiaId);
        item.putExtraParams(params);

        return item;
    }

    @Override
    @NonNull
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.TICKET_GUARD_TITLE);
    }

    public SyviRiaPageBuilder setSyviRiaId(String syviRiaId) {
        this.syviRiaId = syviRiaId;

        return this;
    }
}
