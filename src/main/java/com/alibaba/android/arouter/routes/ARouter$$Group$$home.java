/*
 * Registers the 24 routes of the "home" group in the map passed to loadInto: 23 activities plus
 * HomeFragment, the only FRAGMENT entry. Each put builds a new RouteMeta from the destination
 * class, a lowercased path, the group name "home", a null parameter-type map and the fixed
 * trailing pair -1 and -2147483648. Nothing is cached between calls. The caller owns the map and
 * any concurrency around it, and put overwrites any key already present.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.home.view.CacheActivity;
import com.velbenia.home.view.ChooseHeadFrameActivity;
import com.velbenia.home.view.ChooseProvinceActivity;
import com.velbenia.home.view.CollectQuestionActivity;
import com.velbenia.home.view.ErrorQuestionActivity;
import com.velbenia.home.view.GameActivity;
import com.velbenia.home.view.HomeFragment;
import com.velbenia.home.view.MainActivity;
import com.velbenia.home.view.MedalWallActivity;
import com.velbenia.home.view.MessageActivity;
import com.velbenia.home.view.MessageDetailActivity;
import com.velbenia.home.view.MyCourseActivity;
import com.velbenia.home.view.PaperAnalysisActivity;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.PaperResultActivity;
import com.velbenia.home.view.PdfActivity;
import com.velbenia.home.view.QuestionBankActivity;
import com.velbenia.home.view.QuestionDetailActivity;
import com.velbenia.home.view.RankDetailActivity;
import com.velbenia.home.view.RankGameActivity;
import com.velbenia.home.view.RankGameDetailActivity;
import com.velbenia.home.view.RankListActivity;
import com.velbenia.home.view.SearchQuestionActivity;
import com.velbenia.home.view.WordCollectActivity;

import java.util.Map;

/**
 * Holds no fields; every call to loadInto rebuilds the same 24 RouteMeta objects.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every key in this file starts with "/home/" and every entry passes "home" as its group.
    // Moving a screen to another group therefore means changing the key, the lowercased path and
    // the group string together.
    atlas.put("/home/CacheActivity", RouteMeta.build(RouteType.ACTIVITY, CacheActivity.class, "/home/cacheactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ChooseHeadFrameActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseHeadFrameActivity.class, "/home/chooseheadframeactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ChooseProvinceActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseProvinceActivity.class, "/home/chooseprovinceactivity", "home", null, -1, -2147483648));
    atlas.put("/home/CollectQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectQuestionActivity.class, "/home/collectquestionactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ErrorQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, ErrorQuestionActivity.class, "/home/errorquestionactivity", "home", null, -1, -2147483648));
    atlas.put("/home/GameActivity", RouteMeta.build(RouteType.ACTIVITY, GameActivity.class, "/home/gameactivity", "home", null, -1, -2147483648));
    // HomeFragment is the only entry here typed RouteType.FRAGMENT; every other entry uses
    // RouteType.ACTIVITY.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    // The stored path equals the key with every letter lowercased: "/home/MainActivity" becomes
    // "/home/mainactivity".
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MedalWallActivity", RouteMeta.build(RouteType.ACTIVITY, MedalWallActivity.class, "/home/medalwallactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/home/messageactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/home/messagedetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MyCourseActivity", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/home/mycourseactivity", "home", null, -1, -2147483648));
    atlas.put("/home/PaperAnalysisActivity", RouteMeta.build(RouteType.ACTIVITY, PaperAnalysisActivity.class, "/home/paperanalysisactivity", "home", null, -1, -2147483648));
    atlas.put("/home/PaperDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PaperDetailActivity.class, "/home/paperdetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/PaperResultActivity", RouteMeta.build(RouteType.ACTIVITY, PaperResultActivity.class, "/home/paperresultactivity", "home", null, -1, -2147483648));
    // String keys compare exactly, so "/home/PdfActivity" is a key in this table, while
    // "/home/pdfactivity", the stored path, is not.
    atlas.put("/home/PdfActivity", RouteMeta.build(RouteType.ACTIVITY, PdfActivity.class, "/home/pdfactivity", "home", null, -1, -2147483648));
    atlas.put("/home/QuestionBankActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionBankActivity.class, "/home/questionbankactivity", "home", null, -1, -2147483648));
    atlas.put("/home/QuestionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/home/questiondetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/RankDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RankDetailActivity.class, "/home/rankdetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/RankGameActivity", RouteMeta.build(RouteType.ACTIVITY, RankGameActivity.class, "/home/rankgameactivity", "home", null, -1, -2147483648));
    // "/home/RankGameDetailActivity" and "/home/RankDetailActivity" differ by one word and are
    // separate keys. Because put keeps only the last value per key, two entries written with the
    // same key would leave only the later one.
    atlas.put("/home/RankGameDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RankGameDetailActivity.class, "/home/rankgamedetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/RankListActivity", RouteMeta.build(RouteType.ACTIVITY, RankListActivity.class, "/home/ranklistactivity", "home", null, -1, -2147483648));
    atlas.put("/home/SearchQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, SearchQuestionActivity.class, "/home/searchquestionactivity", "home", null, -1, -2147483648));
    // This is the last entry. Adding a route means adding a put here together with a matching
    // import, or the class literal does not compile.
    atlas.put("/home/WordCollectActivity", RouteMeta.build(RouteType.ACTIVITY, WordCollectActivity.class, "/home/wordcollectactivity", "home", null, -1, -2147483648));
  }
}
