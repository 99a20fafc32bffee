/*
 * Adds three activity routes under the "base" group to the supplied map. Each entry has a
 * mixed-case key, a lowercased path, a null parameter map, and the trailing values -1 and
 * -2147483648 (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velbenia.base.view.ImageActivity;
import com.velbenia.base.view.VideoActivity;
import com.velbenia.base.view.WebActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value for the same key, so this entry overwrites whatever was
    // stored under "/base/ImageActivity" before the call.
    atlas.put("/base/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/base/imageactivity", "base", null, -1, -2147483648));
    atlas.put("/base/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/base/videoactivity", "base", null, -1, -2147483648));
    atlas.put("/base/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/base/webactivity", "base", null, -1, -2147483648));
  }
}
