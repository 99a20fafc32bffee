/*
 * Loads the 17 "study" routes into the caller's map: 16 activities and StudyFragment, the only
 * fragment. loadInto performs one put per screen and returns, reading nothing and keeping nothing.
 * Its effect therefore depends only on what the map already holds, since put replaces any value
 * stored under an equal key. Each RouteMeta carries the route type, the destination class, a
 * lowercased path, the group "study", no parameter-type map and the pair -1 and -2147483648,
 * identical across every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.study.view.AddPlanActivity;
import com.velbenia.study.view.AddTaskActivity;
import com.velbenia.study.view.AjustPlanActivity;
import com.velbenia.study.view.BookListActivity;
import com.velbenia.study.view.DailyTaskActivity;
import com.velbenia.study.view.ReciteWordActivity;
import com.velbenia.study.view.ReviewTestFinishActivity;
import com.velbenia.study.view.ReviewWordActivity;
import com.velbenia.study.view.SelfstudyRoomActivity;
import com.velbenia.study.view.StudyFragment;
import com.velbenia.study.view.StudyTestFinishActivity;
import com.velbenia.study.view.SwitchPlanActivity;
import com.velbenia.study.view.TaskActivity;
import com.velbenia.study.view.ViewWordActivity;
import com.velbenia.study.view.WordAnalysisActivity;
import com.velbenia.study.view.WordDetailActivity;
import com.velbenia.study.view.WordTestActivity;

import java.util.Map;

/**
 * Implements IRouteGroup; the single method is its whole contract.
 */
public class ARouter$$Group$$study implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As an example of the key and path pair, "/study/AddPlanActivity" is stored with the path
    // "/study/addplanactivity"; the two strings differ only in letter case.
    atlas.put("/study/AddPlanActivity", RouteMeta.build(RouteType.ACTIVITY, AddPlanActivity.class, "/study/addplanactivity", "study", null, -1, -2147483648));
    atlas.put("/study/AddTaskActivity", RouteMeta.build(RouteType.ACTIVITY, AddTaskActivity.class, "/study/addtaskactivity", "study", null, -1, -2147483648));
    // The key, the path and the class all use the spelling AjustPlanActivity, so a lookup must use
    // exactly that key.
    atlas.put("/study/AjustPlanActivity", RouteMeta.build(RouteType.ACTIVITY, AjustPlanActivity.class, "/study/ajustplanactivity", "study", null, -1, -2147483648));
    atlas.put("/study/BookListActivity", RouteMeta.build(RouteType.ACTIVITY, BookListActivity.class, "/study/booklistactivity", "study", null, -1, -2147483648));
    atlas.put("/study/DailyTaskActivity", RouteMeta.build(RouteType.ACTIVITY, DailyTaskActivity.class, "/study/dailytaskactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ReciteWordActivity", RouteMeta.build(RouteType.ACTIVITY, ReciteWordActivity.class, "/study/recitewordactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ReviewTestFinishActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewTestFinishActivity.class, "/study/reviewtestfinishactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ReviewWordActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewWordActivity.class, "/study/reviewwordactivity", "study", null, -1, -2147483648));
    // The key keeps the lowercase "s" of "SelfstudyRoomActivity". The stored path
    // "/study/selfstudyroomactivity" differs from it only in the first letter after the slash.
    atlas.put("/study/SelfstudyRoomActivity", RouteMeta.build(RouteType.ACTIVITY, SelfstudyRoomActivity.class, "/study/selfstudyroomactivity", "study", null, -1, -2147483648));
    // StudyFragment is registered with RouteType.FRAGMENT, the one non-activity destination in
    // this group.
    atlas.put("/study/StudyFragment", RouteMeta.build(RouteType.FRAGMENT, StudyFragment.class, "/study/studyfragment", "study", null, -1, -2147483648));
    atlas.put("/study/StudyTestFinishActivity", RouteMeta.build(RouteType.ACTIVITY, StudyTestFinishActivity.class, "/study/studytestfinishactivity", "study", null, -1, -2147483648));
    atlas.put("/study/SwitchPlanActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchPlanActivity.class, "/study/switchplanactivity", "study", null, -1, -2147483648));
    atlas.put("/study/TaskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/study/taskactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ViewWordActivity", RouteMeta.build(RouteType.ACTIVITY, ViewWordActivity.class, "/study/viewwordactivity", "study", null, -1, -2147483648));
    atlas.put("/study/WordAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, WordAnalysisActivity.class, "/study/wordanalysisactivity", "study", null, -1, -2147483648));
    atlas.put("/study/WordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WordDetailActivity.class, "/study/worddetailactivity", "study", null, -1, -2147483648));
    // The seventeen keys end here. All share the "/study/" prefix and the "study" group argument,
    // so a route added to this group follows the same pattern.
    atlas.put("/study/WordTestActivity", RouteMeta.build(RouteType.ACTIVITY, WordTestActivity.class, "/study/wordtestactivity", "study", null, -1, -2147483648));
  }
}
