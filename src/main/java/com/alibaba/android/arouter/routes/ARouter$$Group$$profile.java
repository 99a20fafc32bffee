/*
 * Writes the eleven "profile" routes into the map handed to loadInto, one put per screen: ten
 * activities plus ProfileFragment. Each value is a fresh RouteMeta built from the RouteType, the
 * class literal, a lowercase copy of the key as its path, the group "profile", a null parameter
 * map and the constant pair -1 and -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.profile.view.AccountActivity;
import com.velbenia.profile.view.AccountSafeActivity;
import com.velbenia.profile.view.ApplyPartnerActivity;
import com.velbenia.profile.view.ClockInActivity;
import com.velbenia.profile.view.ClockInCalendarActivity;
import com.velbenia.profile.view.InvitationActivity;
import com.velbenia.profile.view.InviteRuleActivity;
import com.velbenia.profile.view.MyCoinActivity;
import com.velbenia.profile.view.MyCollectionActivity;
import com.velbenia.profile.view.ProfileFragment;
import com.velbenia.profile.view.WithdrawActivity;

import java.util.Map;

/**
 * A stateless IRouteGroup; it can be created and loaded any number of times with the same result.
 */
public class ARouter$$Group$$profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries sit in alphabetical order of class name, but put order does not matter here because
    // no key repeats.
    atlas.put("/profile/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/profile/accountactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/AccountSafeActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/profile/accountsafeactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/ApplyPartnerActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyPartnerActivity.class, "/profile/applypartneractivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/ClockInActivity", RouteMeta.build(RouteType.ACTIVITY, ClockInActivity.class, "/profile/clockinactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/ClockInCalendarActivity", RouteMeta.build(RouteType.ACTIVITY, ClockInCalendarActivity.class, "/profile/clockincalendaractivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/InvitationActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/profile/invitationactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/InviteRuleActivity", RouteMeta.build(RouteType.ACTIVITY, InviteRuleActivity.class, "/profile/inviteruleactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/profile/mycoinactivity", "profile", null, -1, -2147483648));
    atlas.put("/profile/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/profile/mycollectionactivity", "profile", null, -1, -2147483648));
    // ProfileFragment is typed RouteType.FRAGMENT, unlike the other ten entries. Its key
    // "/profile/ProfileFragment" maps to the stored path "/profile/profilefragment".
    atlas.put("/profile/ProfileFragment", RouteMeta.build(RouteType.FRAGMENT, ProfileFragment.class, "/profile/profilefragment", "profile", null, -1, -2147483648));
    // WithdrawActivity's entry has the same form as the rest. Its class comes from the import
    // block, and its group string "profile" matches the "/profile/" prefix of the key.
    atlas.put("/profile/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/profile/withdrawactivity", "profile", null, -1, -2147483648));
  }
}
