/*
 * Returns one button section built from the title and action captured at construction; the section
 * data passed in is never read.
 */
package app.sections;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.StabilityInferred;

import app.section.SectionItem;
import app.sections2.ButtonItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Section block that shows a single button with a title and an action.
 */
@StabilityInferred(parameters = 0)
public final class MenuItemProvider
        extends SectionBlock.DataSectionBlock<SectionData> {

    @NotNull
    private String title;

    @NotNull
    private Function0<kotlin.Unit> action;

    public MenuItemProvider(@NotNull String title, @NotNull Function0<kotlin.Unit> action) {
        this.title = title;
        this.action = action;
    }

    @Override
    @NotNull
    protected List<SectionItem> doCreateSections(@Nullable SectionData data) {
        // A new one-element list is made on every call, and null data yields the same button as
        // any other data.
        return kotlin.collections.CollectionsKt.listOf(new ButtonItem(null, this.title, this.action));
    }
}
