/*
 * Connects layout resources to binding classes for the app module, and here that covers only
 * activity_splash from the study module's R. getDataBinder maps the resource id to a small
 * internal id, checks the root view's tag and constructs the binding. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a BR id into its name.
 * collectDependencies lists the mappers of the library and of the other modules, whose layouts are
 * not in this table.
 */
package com.velbenia.xiaojing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.xiaojing.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velbenia.study.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the table yields 0 and falls through to return null without reading the
    // view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The root view must carry exactly the tag "layout/activity_splash_0". Any other
          // non-null tag raises IllegalArgumentException naming the tag received.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For layouts with several root views the tag is read from the first one. The switch has no
   * cases, so even a handled layout id returns null here, though a null tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same not-found value used by the internal id table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below: the library's base adapters followed by
    // six project modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.account.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    result.add(new com.velbenia.college.DataBinderMapperImpl());
    result.add(new com.velbenia.home.DataBinderMapperImpl());
    result.add(new com.velbenia.profile.DataBinderMapperImpl());
    result.add(new com.velbenia.study.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "account");
      sKeys.put(3, "age");
      sKeys.put(4, "analysis");
      sKeys.put(5, "answer");
      sKeys.put(6, "avatar");
      sKeys.put(7, "chineseStudyGold");
      sKeys.put(8, "clockIn");
      sKeys.put(9, "college");
      sKeys.put(10, "content");
      sKeys.put(11, "creator");
      sKeys.put(12, "detail");
      sKeys.put(13, "englishLevel");
      sKeys.put(14, "englishRequirementName");
      sKeys.put(15, "englishStudyGold");
      sKeys.put(16, "enrollYear");
      sKeys.put(17, "gender");
      sKeys.put(18, "giveALike");
      sKeys.put(19, "id");
      sKeys.put(20, "learnTime");
      sKeys.put(21, "major");
      sKeys.put(22, "majorName");
      sKeys.put(23, "mathStudyGold");
      sKeys.put(24, "maxNumber");
      sKeys.put(25, "medal");
      sKeys.put(26, "myAmount");
      sKeys.put(27, "nickName");
      sKeys.put(28, "notice");
      sKeys.put(29, "online");
      sKeys.put(30, "onlineNum");
      sKeys.put(31, "paper");
      sKeys.put(32, "question");
      sKeys.put(33, "questionNum");
      sKeys.put(34, "ranking");
      sKeys.put(35, "require");
      sKeys.put(36, "res");
      sKeys.put(37, "result");
      sKeys.put(38, "runningDays");
      sKeys.put(39, "season");
      sKeys.put(40, "share");
      sKeys.put(41, "shareUrl");
      sKeys.put(42, "size");
      sKeys.put(43, "status");
      sKeys.put(44, "studyGold");
      sKeys.put(45, "task");
      sKeys.put(46, "time");
      sKeys.put(47, "title");
      sKeys.put(48, "total");
      sKeys.put(49, "type");
      sKeys.put(50, "unReadMessage");
      sKeys.put(51, "user");
      sKeys.put(52, "username");
      sKeys.put(53, "view");
      sKeys.put(54, "vm");
      sKeys.put(55, "word");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_splash_0", com.velbenia.study.R.layout.activity_splash);
    }
  }
}
