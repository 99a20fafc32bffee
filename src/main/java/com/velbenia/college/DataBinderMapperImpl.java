/*
 * Picks the data-binding class for each of this module's fourteen layouts. It turns a layout
 * resource id into a small local number, then checks the root view's tag before building the
 * matching binding. getDataBinder uses INTERNAL_LAYOUT_ID_LOOKUP, while getLayoutId and
 * convertBrIdToString read the two nested tables; all three tables are filled once in static
 * initializers and only read after that. Layouts that are not in this module give null or 0 here,
 * and collectDependencies supplies the mapper from the data binding library and the one from
 * com.velbenia.base for those.
 */
package com.velbenia.college;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.college.databinding.ActivityCollegeDetailBindingImpl;
import com.velbenia.college.databinding.ActivityMajorDetailBindingImpl;
import com.velbenia.college.databinding.ActivityNoticeBindingImpl;
import com.velbenia.college.databinding.ActivityNoticeDetailBindingImpl;
import com.velbenia.college.databinding.ActivitySelectAccountCollegeBindingImpl;
import com.velbenia.college.databinding.ActivitySelectAccountMajorBindingImpl;
import com.velbenia.college.databinding.ActivitySelectCollegeBindingImpl;
import com.velbenia.college.databinding.ActivitySelectMajorBindingImpl;
import com.velbenia.college.databinding.ActivitySignupBindingImpl;
import com.velbenia.college.databinding.FragmentCollegeBindingImpl;
import com.velbenia.college.databinding.LayoutCollegeDetailHeadBindingImpl;
import com.velbenia.college.databinding.LayoutMajorFootBindingImpl;
import com.velbenia.college.databinding.LayoutMajorHeadBindingImpl;
import com.velbenia.college.databinding.LayoutSelectSignupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts start at 1 because the lookup below returns 0 for a layout it
   * does not hold, so 0 must mean "not ours". The switch in getDataBinder uses these numbers as
   * its cases.
   */
  private static final int LAYOUT_ACTIVITYCOLLEGEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMAJORDETAIL = 2;

  private static final int LAYOUT_ACTIVITYNOTICE = 3;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNTCOLLEGE = 5;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNTMAJOR = 6;

  private static final int LAYOUT_ACTIVITYSELECTCOLLEGE = 7;

  private static final int LAYOUT_ACTIVITYSELECTMAJOR = 8;

  private static final int LAYOUT_ACTIVITYSIGNUP = 9;

  private static final int LAYOUT_FRAGMENTCOLLEGE = 10;

  private static final int LAYOUT_LAYOUTCOLLEGEDETAILHEAD = 11;

  private static final int LAYOUT_LAYOUTMAJORFOOT = 12;

  private static final int LAYOUT_LAYOUTMAJORHEAD = 13;

  private static final int LAYOUT_LAYOUTSELECTSIGNUP = 14;

  /**
   * Maps R.layout ids to the local numbers above; capacity 14 matches the fourteen entries put in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout is registered once here. A new layout needs an entry in this block, a case in
    // getDataBinder and a tag in InnerLayoutIdLookup; a layout left out of this block is treated
    // as unknown and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_detail, LAYOUT_ACTIVITYCOLLEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_major_detail, LAYOUT_ACTIVITYMAJORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_college, LAYOUT_ACTIVITYSELECTACCOUNTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_major, LAYOUT_ACTIVITYSELECTACCOUNTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_college, LAYOUT_ACTIVITYSELECTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_major, LAYOUT_ACTIVITYSELECTMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college, LAYOUT_FRAGMENTCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_college_detail_head, LAYOUT_LAYOUTCOLLEGEDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_major_foot, LAYOUT_LAYOUTMAJORFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_major_head, LAYOUT_LAYOUTMAJORHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_signup, LAYOUT_LAYOUTSELECTSIGNUP);
  }

  /**
   * Builds the binding for a single-root layout: the layout id picks the case, and the view's tag
   * must name that same layout with the suffix _0. For example, R.layout.activity_notice maps to
   * 3, which is case LAYOUT_ACTIVITYNOTICE, and the tag "layout/activity_notice_0" then yields an
   * ActivityNoticeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not registered above skips the
    // whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only registered layouts reach the tag check, so an untagged view of some other layout
      // still gets null, while an untagged view of one of these fourteen throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLEGEDETAIL: {
          if ("layout/activity_college_detail_0".equals(tag)) {
            return new ActivityCollegeDetailBindingImpl(component, view);
          }
          // A tag naming another layout, such as "layout/activity_notice_0" on an
          // activity_college_detail view, throws IllegalArgumentException with the received tag
          // instead of falling back to null.
          throw new IllegalArgumentException("The tag for activity_college_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAJORDETAIL: {
          if ("layout/activity_major_detail_0".equals(tag)) {
            return new ActivityMajorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_major_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNTCOLLEGE: {
          if ("layout/activity_select_account_college_0".equals(tag)) {
            return new ActivitySelectAccountCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account_college is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNTMAJOR: {
          if ("layout/activity_select_account_major_0".equals(tag)) {
            return new ActivitySelectAccountMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOLLEGE: {
          if ("layout/activity_select_college_0".equals(tag)) {
            return new ActivitySelectCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_college is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMAJOR: {
          if ("layout/activity_select_major_0".equals(tag)) {
            return new ActivitySelectMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLEGE: {
          if ("layout/fragment_college_0".equals(tag)) {
            return new FragmentCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_college is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLEGEDETAILHEAD: {
          if ("layout/layout_college_detail_head_0".equals(tag)) {
            return new LayoutCollegeDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_college_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAJORFOOT: {
          if ("layout/layout_major_foot_0".equals(tag)) {
            return new LayoutMajorFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_major_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAJORHEAD: {
          if ("layout/layout_major_head_0".equals(tag)) {
            return new LayoutMajorHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_major_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTSIGNUP: {
          if ("layout/layout_select_signup_0".equals(tag)) {
            return new LayoutSelectSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_signup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null at once, and only the first view's tag is
   * checked.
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
      // The switch has no cases, so even a registered layout whose first view is tagged ends with
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/activity_signup_0" to its R.layout id. A null or
   * unknown tag gives 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded because HashMap.get returns null for a tag it does not hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id; for example, 19 gives "vm". Ids outside 0 to 19
   * give null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. The first comes from the databinding library and
    // the second from com.velbenia.base.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the twenty-entry table is built on the first use of InnerBrLookup,
   * not when DataBinderMapperImpl loads. Its keys run from 0 to 19 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all"; ids 1 to 19 follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "age");
      sKeys.put(3, "avatar");
      sKeys.put(4, "college");
      sKeys.put(5, "englishLevel");
      sKeys.put(6, "englishRequirementName");
      sKeys.put(7, "enrollYear");
      sKeys.put(8, "gender");
      sKeys.put(9, "id");
      sKeys.put(10, "major");
      sKeys.put(11, "majorName");
      sKeys.put(12, "nickName");
      sKeys.put(13, "notice");
      sKeys.put(14, "require");
      sKeys.put(15, "runningDays");
      sKeys.put(16, "status");
      sKeys.put(17, "unReadMessage");
      sKeys.put(18, "username");
      sKeys.put(19, "vm");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder, keyed by the same "layout/<name>_0" strings.
   * Capacity 14 fits the fourteen tags, and the table is also built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_college_detail_0", R.layout.activity_college_detail);
      sKeys.put("layout/activity_major_detail_0", R.layout.activity_major_detail);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_select_account_college_0", R.layout.activity_select_account_college);
      sKeys.put("layout/activity_select_account_major_0", R.layout.activity_select_account_major);
      sKeys.put("layout/activity_select_college_0", R.layout.activity_select_college);
      sKeys.put("layout/activity_select_major_0", R.layout.activity_select_major);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/fragment_college_0", R.layout.fragment_college);
      sKeys.put("layout/layout_college_detail_head_0", R.layout.layout_college_detail_head);
      sKeys.put("layout/layout_major_foot_0", R.layout.layout_major_foot);
      sKeys.put("layout/layout_major_head_0", R.layout.layout_major_head);
      sKeys.put("layout/layout_select_signup_0", R.layout.layout_select_signup);
    }
  }
}
