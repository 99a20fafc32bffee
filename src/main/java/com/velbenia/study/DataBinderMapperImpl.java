/*
 * Creates the generated binding object for each of this module's 29 layouts from an inflated root
 * view and its layout resource id, and maps tags and property ids back to ids and names.
 * `getDataBinder` first turns the resource id into a dense local id through
 * `INTERNAL_LAYOUT_ID_LOOKUP`. It then requires the root view's tag to equal "layout/<name>_0"
 * before constructing the matching `*BindingImpl`, and it returns null for layouts it does not
 * know. `getLayoutId` goes the other way, from a tag string to a resource id, through
 * `InnerLayoutIdLookup`, and `convertBrIdToString` turns an int property id into its name through
 * `InnerBrLookup`. All lookup tables are static and are filled in static initializers.
 */
package com.velbenia.study;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.study.databinding.ActivityAddPlanBindingImpl;
import com.velbenia.study.databinding.ActivityAddTaskBindingImpl;
import com.velbenia.study.databinding.ActivityAjustPlanBindingImpl;
import com.velbenia.study.databinding.ActivityBookListBindingImpl;
import com.velbenia.study.databinding.ActivityDailyTaskBindingImpl;
import com.velbenia.study.databinding.ActivityReciteWordBindingImpl;
import com.velbenia.study.databinding.ActivityReviewTestFinishBindingImpl;
import com.velbenia.study.databinding.ActivityReviewWordBindingImpl;
import com.velbenia.study.databinding.ActivitySelfstudyRoomBindingImpl;
import com.velbenia.study.databinding.ActivityStudyTestFinishBindingImpl;
import com.velbenia.study.databinding.ActivitySwitchPlanBindingImpl;
import com.velbenia.study.databinding.ActivityTaskBindingImpl;
import com.velbenia.study.databinding.ActivityViewWordBindingImpl;
import com.velbenia.study.databinding.ActivityWordAnalysisBindingImpl;
import com.velbenia.study.databinding.ActivityWordDetailBindingImpl;
import com.velbenia.study.databinding.ActivityWordTestBindingImpl;
import com.velbenia.study.databinding.FragmentAddCustomTaskBindingImpl;
import com.velbenia.study.databinding.FragmentAddGoalTaskBindingImpl;
import com.velbenia.study.databinding.FragmentAddHabitTaskBindingImpl;
import com.velbenia.study.databinding.FragmentReviewFinishBindingImpl;
import com.velbenia.study.databinding.FragmentReviewWordBindingImpl;
import com.velbenia.study.databinding.FragmentStudyBindingImpl;
import com.velbenia.study.databinding.FragmentWordDetailBindingImpl;
import com.velbenia.study.databinding.FragmentWordFinishBindingImpl;
import com.velbenia.study.databinding.FragmentWordTestBindingImpl;
import com.velbenia.study.databinding.LayoutNoWordPlanBindingImpl;
import com.velbenia.study.databinding.LayoutSelectDateUnitBindingImpl;
import com.velbenia.study.databinding.LayoutSelectTimeUnitBindingImpl;
import com.velbenia.study.databinding.LayoutWordPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
  /**
   * Local ids run from 1 to 29 with no gaps, so the switch in `getDataBinder` can branch on small
   * ints. Id 0 is never used, because `SparseIntArray.get` returns 0 for a key it does not hold,
   * and 0 therefore has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDPLAN = 1;

  private static final int LAYOUT_ACTIVITYADDTASK = 2;

  private static final int LAYOUT_ACTIVITYAJUSTPLAN = 3;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 4;

  private static final int LAYOUT_ACTIVITYDAILYTASK = 5;

  private static final int LAYOUT_ACTIVITYRECITEWORD = 6;

  private static final int LAYOUT_ACTIVITYREVIEWTESTFINISH = 7;

  private static final int LAYOUT_ACTIVITYREVIEWWORD = 8;

  private static final int LAYOUT_ACTIVITYSELFSTUDYROOM = 9;

  private static final int LAYOUT_ACTIVITYSTUDYTESTFINISH = 10;

  private static final int LAYOUT_ACTIVITYSWITCHPLAN = 11;

  private static final int LAYOUT_ACTIVITYTASK = 12;

  private static final int LAYOUT_ACTIVITYVIEWWORD = 13;

  private static final int LAYOUT_ACTIVITYWORDANALYSIS = 14;

  private static final int LAYOUT_ACTIVITYWORDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYWORDTEST = 16;

  private static final int LAYOUT_FRAGMENTADDCUSTOMTASK = 17;

  private static final int LAYOUT_FRAGMENTADDGOALTASK = 18;

  private static final int LAYOUT_FRAGMENTADDHABITTASK = 19;

  private static final int LAYOUT_FRAGMENTREVIEWFINISH = 20;

  private static final int LAYOUT_FRAGMENTREVIEWWORD = 21;

  private static final int LAYOUT_FRAGMENTSTUDY = 22;

  private static final int LAYOUT_FRAGMENTWORDDETAIL = 23;

  private static final int LAYOUT_FRAGMENTWORDFINISH = 24;

  private static final int LAYOUT_FRAGMENTWORDTEST = 25;

  private static final int LAYOUT_LAYOUTNOWORDPLAN = 26;

  private static final int LAYOUT_LAYOUTSELECTDATEUNIT = 27;

  private static final int LAYOUT_LAYOUTSELECTTIMEUNIT = 28;

  private static final int LAYOUT_LAYOUTWORDPLAN = 29;

  /**
   * Maps an `R.layout` resource id to the local id above. The initial capacity of 29 equals the
   * number of entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each layout appears once here, once as a switch case in `getDataBinder` and once in
    // `InnerLayoutIdLookup`. If a layout is added to only some of these, the lookups disagree:
    // `getLayoutId` could resolve a tag that `getDataBinder` never turns into a binding, or the
    // reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_plan, LAYOUT_ACTIVITYADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ajust_plan, LAYOUT_ACTIVITYAJUSTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_task, LAYOUT_ACTIVITYDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recite_word, LAYOUT_ACTIVITYRECITEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_test_finish, LAYOUT_ACTIVITYREVIEWTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_word, LAYOUT_ACTIVITYREVIEWWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfstudy_room, LAYOUT_ACTIVITYSELFSTUDYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_test_finish, LAYOUT_ACTIVITYSTUDYTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_plan, LAYOUT_ACTIVITYSWITCHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_word, LAYOUT_ACTIVITYVIEWWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_analysis, LAYOUT_ACTIVITYWORDANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_test, LAYOUT_ACTIVITYWORDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_custom_task, LAYOUT_FRAGMENTADDCUSTOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_goal_task, LAYOUT_FRAGMENTADDGOALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_habit_task, LAYOUT_FRAGMENTADDHABITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_finish, LAYOUT_FRAGMENTREVIEWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_word, LAYOUT_FRAGMENTREVIEWWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_detail, LAYOUT_FRAGMENTWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_finish, LAYOUT_FRAGMENTWORDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_test, LAYOUT_FRAGMENTWORDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_word_plan, LAYOUT_LAYOUTNOWORDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_date_unit, LAYOUT_LAYOUTSELECTDATEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_time_unit, LAYOUT_LAYOUTSELECTTIMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_word_plan, LAYOUT_LAYOUTWORDPLAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table comes back as 0, so this test is what separates
    // unknown layouts, which fall through to return null, from known ones.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A known layout whose root carries no tag is
      // treated as an error rather than as "not mine".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and nothing else. For example, a `layoutId` of
      // `R.layout.activity_task` maps to local id 12, which reaches the case whose tag must equal
      // "layout/activity_task_0"; on a match an `ActivityTaskBindingImpl` is created. A non-null
      // tag of any other value or type fails `equals` and leads to an `IllegalArgumentException`
      // that includes the received tag.
      switch(localizedLayoutId) {
        // The binding is built from the supplied component and root view, and a new instance is
        // created on every call.
        case  LAYOUT_ACTIVITYADDPLAN: {
          if("layout/activity_add_plan_0".equals(tag)) {
            return new ActivityAddPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTASK: {
          if("layout/activity_add_task_0".equals(tag)) {
            return new ActivityAddTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAJUSTPLAN: {
          if("layout/activity_ajust_plan_0".equals(tag)) {
            return new ActivityAjustPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ajust_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIST: {
          if("layout/activity_book_list_0".equals(tag)) {
            return new ActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYTASK: {
          if("layout/activity_daily_task_0".equals(tag)) {
            return new ActivityDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECITEWORD: {
          if("layout/activity_recite_word_0".equals(tag)) {
            return new ActivityReciteWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recite_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWTESTFINISH: {
          if("layout/activity_review_test_finish_0".equals(tag)) {
            return new ActivityReviewTestFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_test_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWWORD: {
          if("layout/activity_review_word_0".equals(tag)) {
            return new ActivityReviewWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFSTUDYROOM: {
          if("layout/activity_selfstudy_room_0".equals(tag)) {
            return new ActivitySelfstudyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selfstudy_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYTESTFINISH: {
          if("layout/activity_study_test_finish_0".equals(tag)) {
            return new ActivityStudyTestFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_test_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHPLAN: {
          if("layout/activity_switch_plan_0".equals(tag)) {
            return new ActivitySwitchPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWWORD: {
          if("layout/activity_view_word_0".equals(tag)) {
            return new ActivityViewWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDANALYSIS: {
          if("layout/activity_word_analysis_0".equals(tag)) {
            return new ActivityWordAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDDETAIL: {
          if("layout/activity_word_detail_0".equals(tag)) {
            return new ActivityWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDTEST: {
          if("layout/activity_word_test_0".equals(tag)) {
            return new ActivityWordTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_test is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern as the activity ones: the tag is "layout/"
        // plus the layout name plus "_0".
        case  LAYOUT_FRAGMENTADDCUSTOMTASK: {
          if("layout/fragment_add_custom_task_0".equals(tag)) {
            return new FragmentAddCustomTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_custom_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGOALTASK: {
          if("layout/fragment_add_goal_task_0".equals(tag)) {
            return new FragmentAddGoalTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_goal_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDHABITTASK: {
          if("layout/fragment_add_habit_task_0".equals(tag)) {
            return new FragmentAddHabitTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_habit_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWFINISH: {
          if("layout/fragment_review_finish_0".equals(tag)) {
            return new FragmentReviewFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWWORD: {
          if("layout/fragment_review_word_0".equals(tag)) {
            return new FragmentReviewWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDDETAIL: {
          if("layout/fragment_word_detail_0".equals(tag)) {
            return new FragmentWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDFINISH: {
          if("layout/fragment_word_finish_0".equals(tag)) {
            return new FragmentWordFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDTEST: {
          if("layout/fragment_word_test_0".equals(tag)) {
            return new FragmentWordTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_test is invalid. Received: " + tag);
        }
        // The remaining `layout_*` layouts are matched in the same way as the activity and
        // fragment layouts above.
        case  LAYOUT_LAYOUTNOWORDPLAN: {
          if("layout/layout_no_word_plan_0".equals(tag)) {
            return new LayoutNoWordPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_word_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTDATEUNIT: {
          if("layout/layout_select_date_unit_0".equals(tag)) {
            return new LayoutSelectDateUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_date_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTTIMEUNIT: {
          if("layout/layout_select_time_unit_0".equals(tag)) {
            return new LayoutSelectTimeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_time_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORDPLAN: {
          if("layout/layout_word_plan_0".equals(tag)) {
            return new LayoutWordPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_word_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout is not in
    // `INTERNAL_LAYOUT_ID_LOOKUP`; every matched case either returns or throws before this point.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps `views[0]` from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked for null; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag, control falls
      // through to return null, just as it does for an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_study_0" gives `R.layout.fragment_study`. A tag with any other
    // suffix, such as "_1", is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw a
    // `NullPointerException` here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the data binding base adapters and the com.velbenia.base
   * module. A fresh instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on the first access to `sKeys`, not when the
   * outer class loads. Ids 0 to 33 are stored, 34 in all, which matches the initial capacity.
   */
  private static class InnerBrLookup {
    /**
     * Maps each int id to a property name. The numbers here are the ones `convertBrIdToString`
     * reads from; they are assigned in this block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "age");
      sKeys.put(3, "avatar");
      sKeys.put(4, "content");
      sKeys.put(5, "creator");
      sKeys.put(6, "englishLevel");
      sKeys.put(7, "englishRequirementName");
      sKeys.put(8, "enrollYear");
      sKeys.put(9, "gender");
      sKeys.put(10, "giveALike");
      sKeys.put(11, "id");
      sKeys.put(12, "learnTime");
      sKeys.put(13, "majorName");
      sKeys.put(14, "maxNumber");
      sKeys.put(15, "nickName");
      sKeys.put(16, "online");
      sKeys.put(17, "onlineNum");
      sKeys.put(18, "ranking");
      sKeys.put(19, "res");
      sKeys.put(20, "result");
      sKeys.put(21, "runningDays");
      sKeys.put(22, "share");
      sKeys.put(23, "shareUrl");
      sKeys.put(24, "size");
      sKeys.put(25, "status");
      sKeys.put(26, "task");
      sKeys.put(27, "title");
      sKeys.put(28, "type");
      sKeys.put(29, "unReadMessage");
      sKeys.put(30, "username");
      sKeys.put(31, "view");
      sKeys.put(32, "vm");
      sKeys.put(33, "word");
    }
  }

  /**
   * As a nested holder class, its map is built on the first call to `getLayoutId`. Its keys are
   * the same "layout/<name>_0" strings that `getDataBinder` compares against, and its values are
   * the same `R.layout` ids used as keys in `INTERNAL_LAYOUT_ID_LOOKUP`.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the 29 entries put below. `HashMap` resizes once its size passes
     * three quarters of its capacity, so it will grow while this block fills it; lookups still
     * return the same results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_add_plan_0", R.layout.activity_add_plan);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_ajust_plan_0", R.layout.activity_ajust_plan);
      sKeys.put("layout/activity_book_list_0", R.layout.activity_book_list);
      sKeys.put("layout/activity_daily_task_0", R.layout.activity_daily_task);
      sKeys.put("layout/activity_recite_word_0", R.layout.activity_recite_word);
      sKeys.put("layout/activity_review_test_finish_0", R.layout.activity_review_test_finish);
      sKeys.put("layout/activity_review_word_0", R.layout.activity_review_word);
      sKeys.put("layout/activity_selfstudy_room_0", R.layout.activity_selfstudy_room);
      sKeys.put("layout/activity_study_test_finish_0", R.layout.activity_study_test_finish);
      sKeys.put("layout/activity_switch_plan_0", R.layout.activity_switch_plan);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_view_word_0", R.layout.activity_view_word);
      sKeys.put("layout/activity_word_analysis_0", R.layout.activity_word_analysis);
      sKeys.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      sKeys.put("layout/activity_word_test_0", R.layout.activity_word_test);
      sKeys.put("layout/fragment_add_custom_task_0", R.layout.fragment_add_custom_task);
      sKeys.put("layout/fragment_add_goal_task_0", R.layout.fragment_add_goal_task);
      sKeys.put("layout/fragment_add_habit_task_0", R.layout.fragment_add_habit_task);
      sKeys.put("layout/fragment_review_finish_0", R.layout.fragment_review_finish);
      sKeys.put("layout/fragment_review_word_0", R.layout.fragment_review_word);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_word_detail_0", R.layout.fragment_word_detail);
      sKeys.put("layout/fragment_word_finish_0", R.layout.fragment_word_finish);
      sKeys.put("layout/fragment_word_test_0", R.layout.fragment_word_test);
      sKeys.put("layout/layout_no_word_plan_0", R.layout.layout_no_word_plan);
      sKeys.put("layout/layout_select_date_unit_0", R.layout.layout_select_date_unit);
      sKeys.put("layout/layout_select_time_unit_0", R.layout.layout_select_time_unit);
      sKeys.put("layout/layout_word_plan_0", R.layout.layout_word_plan);
    }
  }
}
