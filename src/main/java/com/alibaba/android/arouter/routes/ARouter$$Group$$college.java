/*
 * Fills the caller's route map with the ten "college" routes: nine activities and one fragment.
 * loadInto is the only method and writes entries in a fixed order. Every key is distinct, so that
 * order has no effect on the result. The RouteType of each entry decides what kind of destination
 * it describes, and CollegeFragment is the one entry here not typed ACTIVITY.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.college.view.CollegeDetailActivity;
import com.velbenia.college.view.CollegeFragment;
import com.velbenia.college.view.MajorDetailActivity;
import com.velbenia.college.view.NoticeActivity;
import com.velbenia.college.view.NoticeDetailActivity;
import com.velbenia.college.view.SelectAccountCollegeActivity;
import com.velbenia.college.view.SelectAccountMajorActivity;
import com.velbenia.college.view.SelectCollegeActivity;
import com.velbenia.college.view.SelectMajorActivity;
import com.velbenia.college.view.SignupActivity;

import java.util.Map;

public class ARouter$$Group$$college implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/college/CollegeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CollegeDetailActivity.class, "/college/collegedetailactivity", "college", null, -1, -2147483648));
    // CollegeFragment is registered as RouteType.FRAGMENT. Typing it ACTIVITY, or putting a
    // fragment class into an ACTIVITY entry, would make the route describe the wrong kind of
    // destination.
    atlas.put("/college/CollegeFragment", RouteMeta.build(RouteType.FRAGMENT, CollegeFragment.class, "/college/collegefragment", "college", null, -1, -2147483648));
    atlas.put("/college/MajorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MajorDetailActivity.class, "/college/majordetailactivity", "college", null, -1, -2147483648));
    atlas.put("/college/NoticeActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/college/noticeactivity", "college", null, -1, -2147483648));
    atlas.put("/college/NoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/college/noticedetailactivity", "college", null, -1, -2147483648));
    // Each entry repeats the name in three separate literals. Here they are the key
    // "/college/SelectAccountCollegeActivity", the class literal
    // SelectAccountCollegeActivity.class, and the path "/college/selectaccountcollegeactivity".
    // Renaming the class without editing both strings leaves them out of step.
    atlas.put("/college/SelectAccountCollegeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAccountCollegeActivity.class, "/college/selectaccountcollegeactivity", "college", null, -1, -2147483648));
    atlas.put("/college/SelectAccountMajorActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAccountMajorActivity.class, "/college/selectaccountmajoractivity", "college", null, -1, -2147483648));
    atlas.put("/college/SelectCollegeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCollegeActivity.class, "/college/selectcollegeactivity", "college", null, -1, -2147483648));
    atlas.put("/college/SelectMajorActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMajorActivity.class, "/college/selectmajoractivity", "college", null, -1, -2147483648));
    atlas.put("/college/SignupActivity", RouteMeta.build(RouteType.ACTIVITY, SignupActivity.class, "/college/signupactivity", "college", null, -1, -2147483648));
  }
}
