/*
 * Publishes the application through the static instance field and, once at startup, sets
 * SmartRefreshLayout's global header and footer creators, so they are in place before any refresh
 * layout is built. It also sets the footer's "no more data" text from resources.
 */
package com.soltenor.junelibrary.base;

import android.app.Application;

import com.soltenor.junelibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.FooterCreator;
import unnamed.ZHApplication;

public class GlobalApplication extends ZHApplication {

    public static List<String> tags = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until this runs, so anything that reads it earlier gets null.
        instance = this;
        //设置全局的header和footer构建器
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new CallbackDispatcher(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator.DEFAULT);
    }

    public static Application instance;
}
