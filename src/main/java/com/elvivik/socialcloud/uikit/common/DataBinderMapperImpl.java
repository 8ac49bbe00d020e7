/*
 * Routes Android data binding requests for this module's layouts to the binding classes that
 * handle them. A static table maps each layout resource id to a small local index. getDataBinder
 * looks the id up, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the binding, or returns null for layouts this mapper does not hold. getLayoutId does
 * the reverse lookup from tag to resource id, and convertBrIdToString maps binding variable ids to
 * their names. collectDependencies supplies the base adapters mapper, so the framework has another
 * mapper to consult.
 */
package com.elvivik.socialcloud.uikit.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.databinding.AmityActivityBaseToolbarFragmentContainerBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityComponentAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemBottomSheetBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityToolbarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAudioRecorderBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewAvatarBindingImpl;
import com.elvivik.socialcloud.uikit.common.databinding.AmityViewReadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so in
   * getDataBinder 0 means the layout id is not one of this module's.
   */
  private static final int LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_AMITYCOMPONENTAVATAR = 2;

  private static final int LAYOUT_AMITYITEMBOTTOMSHEET = 3;

  private static final int LAYOUT_AMITYTOOLBAR = 4;

  private static final int LAYOUT_AMITYVIEWAUDIORECORDER = 5;

  private static final int LAYOUT_AMITYVIEWAVATAR = 6;

  private static final int LAYOUT_AMITYVIEWREADMORE = 7;

  /**
   * Capacity 7 matches the seven layouts registered below: each key is a layout resource id and
   * each value is one of the local indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_activity_base_toolbar_fragment_container, LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_component_avatar, LAYOUT_AMITYCOMPONENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_item_bottom_sheet, LAYOUT_AMITYITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_toolbar, LAYOUT_AMITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_audio_recorder, LAYOUT_AMITYVIEWAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_avatar, LAYOUT_AMITYVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amity_view_read_more, LAYOUT_AMITYVIEWREADMORE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency, so ids not held here can be looked up
    // there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id missing from the table. For example, 7 gives
    // "listener" and 12 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0, which skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated for binding carries a tag naming its layout. Without that tag the layout
      // cannot be checked, so the method throws rather than picking a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYACTIVITYBASETOOLBARFRAGMENTCONTAINER: {
          // The tag must match this exact string. A view carrying any other tag for this layout id
          // gets the IllegalArgumentException below.
          if ("layout/amity_activity_base_toolbar_fragment_container_0".equals(tag)) {
            return new AmityActivityBaseToolbarFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_activity_base_toolbar_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            // This binding's constructor takes an array of roots, so the single view is wrapped in
            // a one-element array.
            return new AmityComponentAvatarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYITEMBOTTOMSHEET: {
          if ("layout/amity_item_bottom_sheet_0".equals(tag)) {
            return new AmityItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYTOOLBAR: {
          if ("layout/amity_toolbar_0".equals(tag)) {
            return new AmityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAUDIORECORDER: {
          if ("layout/amity_view_audio_recorder_0".equals(tag)) {
            return new AmityViewAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_audio_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWAVATAR: {
          if ("layout/amity_view_avatar_0".equals(tag)) {
            return new AmityViewAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_AMITYVIEWREADMORE: {
          if ("layout/amity_view_read_more_0".equals(tag)) {
            return new AmityViewReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for amity_view_read_more is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not hold the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/amity_toolbar_0" yields R.layout.amity_toolbar; any string not in the
    // table gives null, reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag identifies the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only amity_component_avatar has a case here, so every other known layout falls through the
      // switch to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_AMITYCOMPONENTAVATAR: {
          if ("layout/amity_component_avatar_0".equals(tag)) {
            return new AmityComponentAvatarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for amity_component_avatar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and indices 1 to 11 hold the variable names in alphabetical order, 12
     * entries in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "delete");
      sKeys.put(3, "disable");
      sKeys.put(4, "isSender");
      sKeys.put(5, "leftDrawable");
      sKeys.put(6, "leftString");
      sKeys.put(7, "listener");
      sKeys.put(8, "menuItem");
      sKeys.put(9, "rightDrawable");
      sKeys.put(10, "rightString");
      sKeys.put(11, "rightStringActive");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks. The two tables must stay in
     * step, or getLayoutId and getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/amity_activity_base_toolbar_fragment_container_0", R.layout.amity_activity_base_toolbar_fragment_container);
      sKeys.put("layout/amity_component_avatar_0", R.layout.amity_component_avatar);
      sKeys.put("layout/amity_item_bottom_sheet_0", R.layout.amity_item_bottom_sheet);
      sKeys.put("layout/amity_toolbar_0", R.layout.amity_toolbar);
      sKeys.put("layout/amity_view_audio_recorder_0", R.layout.amity_view_audio_recorder);
      sKeys.put("layout/amity_view_avatar_0", R.layout.amity_view_avatar);
      sKeys.put("layout/amity_view_read_more_0", R.layout.amity_view_read_more);
    }
  }
}
