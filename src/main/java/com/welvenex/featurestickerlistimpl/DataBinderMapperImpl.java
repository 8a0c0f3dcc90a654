/*
 * Turns an inflated view and a layout resource id into the matching data binding object for this
 * module's fourteen bound layouts, and answers the reverse lookups the data binding runtime asks
 * for. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number that
 * picks the switch case. The view's tag must then equal that layout's "layout/<name>_0" string
 * before the binding is built. getLayoutId maps the same tag strings back to resource ids, so the
 * strings in InnerLayoutIdLookup and getDataBinder must stay identical.
 */
package com.welvenex.featurestickerlistimpl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welvenex.featurestickerlistimpl.databinding.BannerAdLayoutBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.DetailsBannerAdLayoutBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.EmptyStateLayoutBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.EmptyStickerBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.FragmentStickerCropBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.FragmentStickerEditorBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.HintViewBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerAddImageBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerCropLayoutBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerEditorLayoutBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerImageBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerPackListTitleBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerPackListTitleEditBindingImpl;
import com.welvenex.featurestickerlistimpl.databinding.StickerlandBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_BANNERADLAYOUT = 1;

  private static final int LAYOUT_DETAILSBANNERADLAYOUT = 2;

  private static final int LAYOUT_EMPTYSTATELAYOUT = 3;

  private static final int LAYOUT_EMPTYSTICKER = 4;

  private static final int LAYOUT_FRAGMENTSTICKERCROP = 5;

  private static final int LAYOUT_FRAGMENTSTICKEREDITOR = 6;

  private static final int LAYOUT_HINTVIEW = 7;

  private static final int LAYOUT_STICKERADDIMAGE = 8;

  private static final int LAYOUT_STICKERCROPLAYOUT = 9;

  private static final int LAYOUT_STICKEREDITORLAYOUT = 10;

  private static final int LAYOUT_STICKERIMAGE = 11;

  private static final int LAYOUT_STICKERPACKLISTTITLE = 12;

  private static final int LAYOUT_STICKERPACKLISTTITLEEDIT = 13;

  private static final int LAYOUT_STICKERLANDBANNER = 14;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; it is sized for the fourteen
   * entries filled in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout that has a case in getDataBinder needs an entry here, or its id gets 0 from the
    // lookup and falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.banner_ad_layout, LAYOUT_BANNERADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.details_banner_ad_layout, LAYOUT_DETAILSBANNERADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.empty_state_layout, LAYOUT_EMPTYSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.empty_sticker, LAYOUT_EMPTYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.fragment_sticker_crop, LAYOUT_FRAGMENTSTICKERCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.fragment_sticker_editor, LAYOUT_FRAGMENTSTICKEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.hint_view, LAYOUT_HINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_add_image, LAYOUT_STICKERADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_crop_layout, LAYOUT_STICKERCROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_editor_layout, LAYOUT_STICKEREDITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_image, LAYOUT_STICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_pack_list_title, LAYOUT_STICKERPACKLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.sticker_pack_list_title_edit, LAYOUT_STICKERPACKLISTTITLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvenex.featurestickerlistimpl.R.layout.stickerland_banner, LAYOUT_STICKERLANDBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.hint_view yields 7, which selects the LAYOUT_HINTVIEW case, while a layout
    // id not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the lookup skip every check, including the tag check, and reach the final null
    // return.
    if(localizedLayoutId > 0) {
      // For a known layout id, an untagged view is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERADLAYOUT: {
          // The tag must match exactly, and equals on the literal returns false for a tag that is
          // not a String, which leads to the IllegalArgumentException below.
          if("layout/banner_ad_layout_0".equals(tag)) {
            // A new binding object is built on each call, and nothing is cached.
            return new BannerAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSBANNERADLAYOUT: {
          if("layout/details_banner_ad_layout_0".equals(tag)) {
            return new DetailsBannerAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_banner_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATELAYOUT: {
          if("layout/empty_state_layout_0".equals(tag)) {
            return new EmptyStateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTICKER: {
          if("layout/empty_sticker_0".equals(tag)) {
            return new EmptyStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERCROP: {
          if("layout/fragment_sticker_crop_0".equals(tag)) {
            return new FragmentStickerCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKEREDITOR: {
          if("layout/fragment_sticker_editor_0".equals(tag)) {
            return new FragmentStickerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTVIEW: {
          if("layout/hint_view_0".equals(tag)) {
            return new HintViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERADDIMAGE: {
          if("layout/sticker_add_image_0".equals(tag)) {
            return new StickerAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERCROPLAYOUT: {
          if("layout/sticker_crop_layout_0".equals(tag)) {
            return new StickerCropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_crop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKEREDITORLAYOUT: {
          if("layout/sticker_editor_layout_0".equals(tag)) {
            return new StickerEditorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_editor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERIMAGE: {
          if("layout/sticker_image_0".equals(tag)) {
            return new StickerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_image is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERPACKLISTTITLE: {
          if("layout/sticker_pack_list_title_0".equals(tag)) {
            return new StickerPackListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_pack_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERPACKLISTTITLEEDIT: {
          if("layout/sticker_pack_list_title_edit_0".equals(tag)) {
            return new StickerPackListTitleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_pack_list_title_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKERLANDBANNER: {
          if("layout/stickerland_banner_0".equals(tag)) {
            return new StickerlandBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickerland_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // fourteen cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so the array has an element at index 0
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/empty_sticker_0" gives R.layout.empty_sticker, while
    // "layout/empty_sticker_1" is absent and gives 0. The first read of sKeys here is what
    // initializes InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 17 have names. SparseArray.get returns null for any other id, and that null is
    // returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper from the data binding library as the only dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names keyed by id. As a static nested class, its table is built on the first
   * use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "textWatcher");
      sKeys.put(2, "selectedBitmap");
      sKeys.put(3, "finishListener");
      sKeys.put(4, "filePath");
      sKeys.put(5, "title");
      sKeys.put(6, "uri");
      sKeys.put(7, "actionCancelListener");
      sKeys.put(8, "url");
      sKeys.put(9, "selectionCircleListener");
      sKeys.put(10, "selectionMoveListener");
      sKeys.put(11, "actionFinishListener");
      sKeys.put(12, "isRemoveVisible");
      sKeys.put(13, "name");
      sKeys.put(14, "text");
      sKeys.put(15, "clickListener");
      sKeys.put(16, "selectionMode");
      sKeys.put(17, "selectionDotsListener");
    }
  }

  /**
   * Reverses the tag check in getDataBinder: each key is the exact tag string a layout's binding
   * expects, and each value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Adding a layout means adding a line here, a line in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_
      // constant and a switch case, with the same tag string in both places.
      sKeys.put("layout/banner_ad_layout_0", com.welvenex.featurestickerlistimpl.R.layout.banner_ad_layout);
      sKeys.put("layout/details_banner_ad_layout_0", com.welvenex.featurestickerlistimpl.R.layout.details_banner_ad_layout);
      sKeys.put("layout/empty_state_layout_0", com.welvenex.featurestickerlistimpl.R.layout.empty_state_layout);
      sKeys.put("layout/empty_sticker_0", com.welvenex.featurestickerlistimpl.R.layout.empty_sticker);
      sKeys.put("layout/fragment_sticker_crop_0", com.welvenex.featurestickerlistimpl.R.layout.fragment_sticker_crop);
      sKeys.put("layout/fragment_sticker_editor_0", com.welvenex.featurestickerlistimpl.R.layout.fragment_sticker_editor);
      sKeys.put("layout/hint_view_0", com.welvenex.featurestickerlistimpl.R.layout.hint_view);
      sKeys.put("layout/sticker_add_image_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_add_image);
      sKeys.put("layout/sticker_crop_layout_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_crop_layout);
      sKeys.put("layout/sticker_editor_layout_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_editor_layout);
      sKeys.put("layout/sticker_image_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_image);
      sKeys.put("layout/sticker_pack_list_title_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_pack_list_title);
      sKeys.put("layout/sticker_pack_list_title_edit_0", com.welvenex.featurestickerlistimpl.R.layout.sticker_pack_list_title_edit);
      sKeys.put("layout/stickerland_banner_0", com.welvenex.featurestickerlistimpl.R.layout.stickerland_banner);
    }
  }
}
