/*
 * Shared fluent builder for list page fragments. Each setter stores a value and returns the
 * builder as its subclass type B. build copies the stored values onto the fragment it gets from
 * PageItemBuilder.build. reset clears the stored text keys, the filter and the load flag so the
 * builder can be reused.
 */
package app.globalsearch;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.action.PageItemBuilder;
import app.scroll.ScrollCallback;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BaseListBuilder
        <B extends BaseListBuilder<B, P>, P extends ListPageFragment<?>>
        extends PageItemBuilder<B, P> {

    private String label;
    private String hint;
    private String tag;
    private boolean cached;
    // Boxed so that null means setAutoScroll was never called; build then leaves the fragment's
    // own keepScroll value.
    private Boolean autoScroll;
    private ScrollCallback filter;

    // The unchecked cast to B holds because each subclass names itself as B, so chains such as
    // setFilter(f).setPerson(p) compile on ItemListBuilder.
    public B setFilter(ScrollCallback filter) {
        this.filter = filter;
        return (B) this;
    }

    protected BaseListBuilder(Provider<P> list) {
        super(list);
    }

    @NonNull
    @Override
    public P build() {
        P built = super.build();
        built.setSponsorTabKey(label);
        built.setTopTabKey(hint);
        built.setPageKey(tag);
        built.setListFilter(filter);
        built.setLoadOnStart(cached);
        if (autoScroll != null) {
            built.keepScroll = autoScroll;
        }
        return built;
    }

    @CallSuper
    @NotNull
    public B reset() {
        label = null;
        hint = null;
        tag = null;
        cached = false;
        filter = null;
        return (B) this;
    }

    public B setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        return (B) this;
    }
}
