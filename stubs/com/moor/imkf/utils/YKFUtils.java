// Stand-in for the 7moor customer-service SDK's YKFUtils (not served): remembers the application; no customer-service connection is made.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
