/*
 * Binds one template item to a name callback. Invoking it takes no argument and passes that item's
 * id to onName.
 */
package app.debug.logs

import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

internal class TemplateNameCallback(
    private val onName: (String) -> Unit,
    private val item: UITemplateItem
) : () -> Unit {

    override fun invoke() {
        onName.invoke(item.id)
    }
}
