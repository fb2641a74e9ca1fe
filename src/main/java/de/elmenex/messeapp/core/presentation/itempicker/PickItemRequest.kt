/*
 * Pairs the kind of item to pick with the ids already chosen; each subclass turns a null selection
 * into an empty list.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import locale.LocaleType

sealed class PickItemRequest(val type: LocaleType, val selectedItemIds: List<String>) {
    class CountryRequest(selectedItemIds: List<String>?) :
        PickItemRequest(LocaleType.COUNTRY, selectedItemIds ?: emptyList())

    class LanguageRequest(selectedItemIds: List<String>?) :
        PickItemRequest(LocaleType.LANGUAGE, selectedItemIds ?: emptyList())
}
