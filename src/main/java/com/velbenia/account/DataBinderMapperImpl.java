/*
 * Connects this module's ten binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId runs the lookup in the opposite direction, from a tag string to a resource id, and
 * convertBrIdToString turns a property id into its name. collectDependencies returns two further
 * mappers, one from the base adapters library and one from com.velbenia.base.
 */
package com.velbenia.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.account.databinding.ActivityAccountInfoBindingImpl;
import com.velbenia.account.databinding.ActivityBindWechatBindingImpl;
import com.velbenia.account.databinding.ActivityFindPwdBindingImpl;
import com.velbenia.account.databinding.ActivityLoginBindingImpl;
import com.velbenia.account.databinding.ActivityModifyMobile1BindingImpl;
import com.velbenia.account.databinding.ActivityModifyMobile2BindingImpl;
import com.velbenia.account.databinding.ActivityModifyPwdBindingImpl;
import com.velbenia.account.databinding.ActivityProtocolBindingImpl;
import com.velbenia.account.databinding.ActivityPwdLoginBindingImpl;
import com.velbenia.account.databinding.ActivitySetPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keys are resource layout ids. SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  /**
   * The local codes 1 to 10 only choose a switch branch. They must stay positive and distinct,
   * because getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYBINDWECHAT = 2;

  private static final int LAYOUT_ACTIVITYFINDPWD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMODIFYMOBILE1 = 5;

  private static final int LAYOUT_ACTIVITYMODIFYMOBILE2 = 6;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 7;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 9;

  private static final int LAYOUT_ACTIVITYSETPWD = 10;

  static {
    // This block runs once when the class loads, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_mobile1, LAYOUT_ACTIVITYMODIFYMOBILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_mobile2, LAYOUT_ACTIVITYMODIFYMOBILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId missing from the table gives 0, the block below is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here. A known layout whose root view has no tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          // Calling equals on the literal returns false for a tag that is not a String, so a tag
          // of the wrong type also reaches the exception below. Each case follows this same
          // match-or-throw pattern.
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDWECHAT: {
          if ("layout/activity_bind_wechat_0".equals(tag)) {
            return new ActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMOBILE1: {
          if ("layout/activity_modify_mobile1_0".equals(tag)) {
            return new ActivityModifyMobile1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_mobile1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMOBILE2: {
          if ("layout/activity_modify_mobile2_0".equals(tag)) {
            return new ActivityModifyMobile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_mobile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGIN: {
          if ("layout/activity_pwd_login_0".equals(tag)) {
            return new ActivityPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids that are not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed here. For a known layout whose first view has a tag, the method
      // therefore falls through and returns null. A null tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_login_0" gives R.layout.activity_login, while
    // "layout/activity_login_1" is not a key, so get returns null and the method returns 0. The
    // null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class, so its table is built the first time sKeys is used, which is
   * the first convertBrIdToString call, not when the outer class loads. It uses its own sequence
   * of ids 0 to 15 for 16 names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "account");
      sKeys.put(3, "age");
      sKeys.put(4, "avatar");
      sKeys.put(5, "englishLevel");
      sKeys.put(6, "englishRequirementName");
      sKeys.put(7, "enrollYear");
      sKeys.put(8, "gender");
      sKeys.put(9, "id");
      sKeys.put(10, "majorName");
      sKeys.put(11, "nickName");
      sKeys.put(12, "runningDays");
      sKeys.put(13, "unReadMessage");
      sKeys.put(14, "username");
      sKeys.put(15, "vm");
    }
  }

  /**
   * This holder works the same lazy way and is first touched by getLayoutId. Its tag strings must
   * match the literals checked in getDataBinder, since both describe the same root view tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_bind_wechat_0", R.layout.activity_bind_wechat);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_mobile1_0", R.layout.activity_modify_mobile1);
      sKeys.put("layout/activity_modify_mobile2_0", R.layout.activity_modify_mobile2);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
    }
  }
}
