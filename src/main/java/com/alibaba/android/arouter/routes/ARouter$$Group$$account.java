/*
 * Registers the ten account screens in the ARouter route table. loadInto takes a caller-owned map
 * and writes one RouteMeta per screen, keyed by its route string. Each entry records the
 * destination class and its type, which is ACTIVITY for every entry here. It also records a
 * lowercased copy of the path, the group name "account", no parameter-type map, and the same two
 * trailing integers. The method keeps no state, so calling it again rewrites the same ten keys
 * with fresh RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.account.view.AccountInfoActivity;
import com.velbenia.account.view.BindWechatActivity;
import com.velbenia.account.view.FindPwdActivity;
import com.velbenia.account.view.LoginActivity;
import com.velbenia.account.view.ModifyMobile1Activity;
import com.velbenia.account.view.ModifyMobile2Activity;
import com.velbenia.account.view.ModifyPwdActivity;
import com.velbenia.account.view.ProtocolActivity;
import com.velbenia.account.view.PwdLoginActivity;
import com.velbenia.account.view.SetPwdActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, so it is used only through loadInto; it has no fields and does no
 * constructor work.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class name's capitals, while the path stored inside RouteMeta is all
    // lowercase. For this entry the key is "/account/AccountInfoActivity" and the stored path is
    // "/account/accountinfoactivity", so a lookup by String key must use the mixed-case form.
    atlas.put("/account/AccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/account/accountinfoactivity", "account", null, -1, -2147483648));
    atlas.put("/account/BindWechatActivity", RouteMeta.build(RouteType.ACTIVITY, BindWechatActivity.class, "/account/bindwechatactivity", "account", null, -1, -2147483648));
    atlas.put("/account/FindPwdActivity", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/account/findpwdactivity", "account", null, -1, -2147483648));
    atlas.put("/account/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/loginactivity", "account", null, -1, -2147483648));
    atlas.put("/account/ModifyMobile1Activity", RouteMeta.build(RouteType.ACTIVITY, ModifyMobile1Activity.class, "/account/modifymobile1activity", "account", null, -1, -2147483648));
    atlas.put("/account/ModifyMobile2Activity", RouteMeta.build(RouteType.ACTIVITY, ModifyMobile2Activity.class, "/account/modifymobile2activity", "account", null, -1, -2147483648));
    atlas.put("/account/ModifyPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/account/modifypwdactivity", "account", null, -1, -2147483648));
    atlas.put("/account/ProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/account/protocolactivity", "account", null, -1, -2147483648));
    atlas.put("/account/PwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/account/pwdloginactivity", "account", null, -1, -2147483648));
    atlas.put("/account/SetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetPwdActivity.class, "/account/setpwdactivity", "account", null, -1, -2147483648));
  }
}
