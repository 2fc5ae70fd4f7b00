package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route root of the app module, in the form ARouter's annotation processor generates: it names,
 * per group (the first path segment), the class that loads that group's routes. All groups of the
 * app share the one table ARouter$$Group$$app.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (String group : ARouter$$Group$$app.GROUPS) {
            routes.put(group, ARouter$$Group$$app.class);
        }
    }
}
