/*
 * Maps six layout resource ids to data binding classes, checking that the view's tag names the
 * expected layout variant before constructing the binding. getDataBinder turns a layout id into a
 * small internal number through a SparseIntArray, then switches on that number. getLayoutId does
 * the reverse, from tag string to layout id. convertBrIdToString turns binding variable ids into
 * names. collectDependencies adds the base adapters mapper so the library consults it as well.
 */
package de.elmenex.messeapp.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.CardDataBinding;
import app.ui.binding.SyviRiaDataBinding;
import app.ui.binding.SearchOverlayBindingImpl;
import app.ui.binding.ScrollDataBinding;
import app.ui.binding.DrawableTextBinding;
import app.ui.binding.GlobalSearchOverlayToggleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not handled here".
   */
  private static final int LAYOUT_FRAGMENTGLOBALSEARCHLISTS = 1;

  private static final int LAYOUT_FRAGMENTTICKETGUARDUNLOCKMETHOD = 2;

  private static final int LAYOUT_GLOBALSEARCHOVERLAYCONTAINER = 3;

  private static final int LAYOUT_GLOBALSEARCHOVERLAYITEM = 4;

  private static final int LAYOUT_GLOBALSEARCHOVERLAYTOGGLE = 5;

  private static final int LAYOUT_ITEMTICKETGUARDUNLOCKMETHOD = 6;

  /**
   * Capacity 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_global_search_lists, LAYOUT_FRAGMENTGLOBALSEARCHLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_ticket_guard_unlock_method, LAYOUT_FRAGMENTTICKETGUARDUNLOCKMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.global_search_overlay_container, LAYOUT_GLOBALSEARCHOVERLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.global_search_overlay_item, LAYOUT_GLOBALSEARCHOVERLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.global_search_overlay_toggle, LAYOUT_GLOBALSEARCHOVERLAYTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_ticket_guard_unlock_method, LAYOUT_ITEMTICKETGUARDUNLOCKMETHOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant inflated the view; a view with no tag cannot be
      // matched, so it fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGLOBALSEARCHLISTS: {
          // Only the _0 variant tag is accepted. For example, fragment_global_search_lists with
          // tag "layout/fragment_global_search_lists_0" gives SearchOverlayBindingImpl, and any
          // other tag throws IllegalArgumentException. The other cases follow the same pattern.
          if("layout/fragment_global_search_lists_0".equals(tag)) {
            return new SearchOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETGUARDUNLOCKMETHOD: {
          if("layout/fragment_ticket_guard_unlock_method_0".equals(tag)) {
            return new SyviRiaDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_guard_unlock_method is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHOVERLAYCONTAINER: {
          if("layout/global_search_overlay_container_0".equals(tag)) {
            return new ScrollDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_overlay_container is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHOVERLAYITEM: {
          if("layout/global_search_overlay_item_0".equals(tag)) {
            return new DrawableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_overlay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOBALSEARCHOVERLAYTOGGLE: {
          if("layout/global_search_overlay_toggle_0".equals(tag)) {
            return new GlobalSearchOverlayToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_search_overlay_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETGUARDUNLOCKMETHOD: {
          if("layout/item_ticket_guard_unlock_method_0".equals(tag)) {
            return new CardDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_guard_unlock_method is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since the switch covers all six internal
    // numbers and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; with a tag
      // present, no binding is created and the method still returns null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if(tag == null) {
      return 0;
    }
    // For example, "layout/global_search_overlay_item_0" gives
    // LayoutIds.global_search_overlay_item. The null check prevents unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one dependency, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 to 6; id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonLabel");
      sKeys.put(2, "icon");
      sKeys.put(3, "image");
      sKeys.put(4, "itemText");
      sKeys.put(5, "label");
      sKeys.put(6, "text");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so getLayoutId accepts exactly the
   * tags that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_global_search_lists_0", LayoutIds.fragment_global_search_lists);
      sKeys.put("layout/fragment_ticket_guard_unlock_method_0", LayoutIds.fragment_ticket_guard_unlock_method);
      sKeys.put("layout/global_search_overlay_container_0", LayoutIds.global_search_overlay_container);
      sKeys.put("layout/global_search_overlay_item_0", LayoutIds.global_search_overlay_item);
      sKeys.put("layout/global_search_overlay_toggle_0", LayoutIds.global_search_overlay_toggle);
      sKeys.put("layout/item_ticket_guard_unlock_method_0", LayoutIds.item_ticket_guard_unlock_method);
    }
  }
}
