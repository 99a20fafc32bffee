/*
 * Resolves data binding for this module's four layouts by mapping a layout id to a small local id,
 * matching the root view's tag to that layout's expected tag, and building the matching binding
 * class. Two nested holder classes give the reverse lookups, from tag to layout id and from
 * property id to name. Any unknown layout yields null.
 */
package com.velbenia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.base.databinding.ActivityImageBindingImpl;
import com.velbenia.base.databinding.ActivityVideoBindingImpl;
import com.velbenia.base.databinding.ActivityWebBindingImpl;
import com.velbenia.base.databinding.DialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYIMAGE = 1;

  private static final int LAYOUT_ACTIVITYVIDEO = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_DIALOGSHARE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the block and returns null. For example,
    // R.layout.dialog_share gives 4 and reaches the dialog_share case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file inflated the root, and without it the layout can't be
      // checked, so a null tag fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "layout/<name>_0" tag and otherwise throws
      // IllegalArgumentException with the received tag. These strings must stay equal to the keys
      // in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only views[0]'s tag is read,
    // and a known layout with a null tag throws, while every other path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check, so "layout/activity_web_0" maps to R.layout.activity_web, while a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 13, so an unknown property id returns null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its static initializer runs only when sKeys is first read, so the table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "age");
      sKeys.put(3, "avatar");
      sKeys.put(4, "englishLevel");
      sKeys.put(5, "englishRequirementName");
      sKeys.put(6, "enrollYear");
      sKeys.put(7, "gender");
      sKeys.put(8, "id");
      sKeys.put(9, "majorName");
      sKeys.put(10, "nickName");
      sKeys.put(11, "runningDays");
      sKeys.put(12, "unReadMessage");
      sKeys.put(13, "username");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 4 matches the four tags. A new layout needs its tag here, in
     * INTERNAL_LAYOUT_ID_LOOKUP and in the getDataBinder switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_image_0", com.velbenia.base.R.layout.activity_image);
      sKeys.put("layout/activity_video_0", com.velbenia.base.R.layout.activity_video);
      sKeys.put("layout/activity_web_0", com.velbenia.base.R.layout.activity_web);
      sKeys.put("layout/dialog_share_0", com.velbenia.base.R.layout.dialog_share);
    }
  }
}
