/*
 * Connects this module's data-binding layouts to their binding classes, keyed by layout resource
 * id. A static block maps each of 17 layout resource ids to a private index from 1 to 17.
 * getDataBinder looks up that index, checks the root view's tag against the expected tag and
 * constructs the matching binding, or returns null for layouts not in the table. getLayoutId and
 * convertBrIdToString do reverse lookups, from a tag string and from a property number, using
 * nested classes that Java initializes on first use. collectDependencies lists the further mappers
 * to ask about layouts this one does not know.
 */
package com.velbenia.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenia.profile.databinding.ActivityAccountBindingImpl;
import com.velbenia.profile.databinding.ActivityAccountSafeBindingImpl;
import com.velbenia.profile.databinding.ActivityApplyPartnerBindingImpl;
import com.velbenia.profile.databinding.ActivityClockInBindingImpl;
import com.velbenia.profile.databinding.ActivityClockInCalendarBindingImpl;
import com.velbenia.profile.databinding.ActivityInvitationBindingImpl;
import com.velbenia.profile.databinding.ActivityInviteRuleBindingImpl;
import com.velbenia.profile.databinding.ActivityMyCoinBindingImpl;
import com.velbenia.profile.databinding.ActivityMyCollectionBindingImpl;
import com.velbenia.profile.databinding.ActivityWithdrawBindingImpl;
import com.velbenia.profile.databinding.FragmentCampusPartnerBindingImpl;
import com.velbenia.profile.databinding.FragmentInviteFriendBindingImpl;
import com.velbenia.profile.databinding.FragmentMyCollegeBindingImpl;
import com.velbenia.profile.databinding.FragmentMyMajorBindingImpl;
import com.velbenia.profile.databinding.FragmentProfileBindingImpl;
import com.velbenia.profile.databinding.FragmentQuestionCoinBindingImpl;
import com.velbenia.profile.databinding.FragmentWordCoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and fixed when the class loads, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0 mean
   * that a layout is not mapped here.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYAPPLYPARTNER = 3;

  private static final int LAYOUT_ACTIVITYCLOCKIN = 4;

  private static final int LAYOUT_ACTIVITYCLOCKINCALENDAR = 5;

  private static final int LAYOUT_ACTIVITYINVITATION = 6;

  private static final int LAYOUT_ACTIVITYINVITERULE = 7;

  private static final int LAYOUT_ACTIVITYMYCOIN = 8;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 10;

  private static final int LAYOUT_FRAGMENTCAMPUSPARTNER = 11;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 12;

  private static final int LAYOUT_FRAGMENTMYCOLLEGE = 13;

  private static final int LAYOUT_FRAGMENTMYMAJOR = 14;

  private static final int LAYOUT_FRAGMENTPROFILE = 15;

  private static final int LAYOUT_FRAGMENTQUESTIONCOIN = 16;

  private static final int LAYOUT_FRAGMENTWORDCOIN = 17;

  /**
   * Translates a layout resource id to its index; the capacity of 17 matches the number of entries
   * added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a layout resource with its index; a layout listed here also needs a case in
    // getDataBinder, otherwise its index matches no case and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_partner, LAYOUT_ACTIVITYAPPLYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in_calendar, LAYOUT_ACTIVITYCLOCKINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_rule, LAYOUT_ACTIVITYINVITERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campus_partner, LAYOUT_FRAGMENTCAMPUSPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_college, LAYOUT_FRAGMENTMYCOLLEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_major, LAYOUT_FRAGMENTMYMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_coin, LAYOUT_FRAGMENTQUESTIONCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_coin, LAYOUT_FRAGMENTWORDCOIN);
  }

  /**
   * Receives the inflated root view together with the layout resource id it came from, and builds
   * the binding from that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so the method skips straight to return null; for
    // example, R.layout.fragment_profile gives 15 and reaches the fragment_profile case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails every mapped layout with
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Each case accepts only its exact tag string, formed from layout/, the layout name and
          // _0; any other tag, including another layout's, throws IllegalArgumentException that
          // names the received tag.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYPARTNER: {
          if ("layout/activity_apply_partner_0".equals(tag)) {
            return new ActivityApplyPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKIN: {
          if ("layout/activity_clock_in_0".equals(tag)) {
            return new ActivityClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKINCALENDAR: {
          if ("layout/activity_clock_in_calendar_0".equals(tag)) {
            return new ActivityClockInCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITERULE: {
          if ("layout/activity_invite_rule_0".equals(tag)) {
            return new ActivityInviteRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOIN: {
          if ("layout/activity_my_coin_0".equals(tag)) {
            return new ActivityMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPUSPARTNER: {
          if ("layout/fragment_campus_partner_0".equals(tag)) {
            return new FragmentCampusPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campus_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLEGE: {
          if ("layout/fragment_my_college_0".equals(tag)) {
            return new FragmentMyCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_college is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMAJOR: {
          if ("layout/fragment_my_major_0".equals(tag)) {
            return new FragmentMyMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_major is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCOIN: {
          if ("layout/fragment_question_coin_0".equals(tag)) {
            return new FragmentQuestionCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDCOIN: {
          if ("layout/fragment_word_coin_0".equals(tag)) {
            return new FragmentWordCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_coin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, because every mapped index either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant that takes several root views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so the method returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for mapped layouts it must be present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a mapped layout whose first view is tagged falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a root view's tag string back to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for tags not in the table, so callers get 0
    // rather than an exception.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings: "layout/fragment_profile_0" yields R.layout.fragment_profile,
    // while "fragment_profile" without the prefix and suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any number outside 0 to 21 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Consulted for layouts and ids this module does not map. The list holds the library's base
    // adapters and the com.velbenia.base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Every call builds a new list and new mapper instances; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velbenia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps property numbers to names, with 22 entries from 0 to 21 and no gaps, filled once when
     * convertBrIdToString first touches this class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Number 0 is _all, the wildcard for every property; the remaining numbers follow the names
      // in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "academyName");
      sKeys.put(2, "account");
      sKeys.put(3, "age");
      sKeys.put(4, "avatar");
      sKeys.put(5, "chineseStudyGold");
      sKeys.put(6, "clockIn");
      sKeys.put(7, "englishLevel");
      sKeys.put(8, "englishRequirementName");
      sKeys.put(9, "englishStudyGold");
      sKeys.put(10, "enrollYear");
      sKeys.put(11, "gender");
      sKeys.put(12, "id");
      sKeys.put(13, "majorName");
      sKeys.put(14, "mathStudyGold");
      sKeys.put(15, "myAmount");
      sKeys.put(16, "nickName");
      sKeys.put(17, "runningDays");
      sKeys.put(18, "studyGold");
      sKeys.put(19, "unReadMessage");
      sKeys.put(20, "username");
      sKeys.put(21, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids, the inverse of the tags tested in getDataBinder,
     * and is loaded on the first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys must match the tag strings compared in getDataBinder exactly, so renaming a layout
      // means changing both places.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_apply_partner_0", R.layout.activity_apply_partner);
      sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
      sKeys.put("layout/activity_clock_in_calendar_0", R.layout.activity_clock_in_calendar);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_invite_rule_0", R.layout.activity_invite_rule);
      sKeys.put("layout/activity_my_coin_0", R.layout.activity_my_coin);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_campus_partner_0", R.layout.fragment_campus_partner);
      sKeys.put("layout/fragment_invite_friend_0", R.layout.fragment_invite_friend);
      sKeys.put("layout/fragment_my_college_0", R.layout.fragment_my_college);
      sKeys.put("layout/fragment_my_major_0", R.layout.fragment_my_major);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_coin_0", R.layout.fragment_question_coin);
      sKeys.put("layout/fragment_word_coin_0", R.layout.fragment_word_coin);
    }
  }
}
