/*
 * Keeps the application-level Context in a static field once init receives a non-null Application.
 */
package com.didiglobal.verify;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

   private static Context appContext;

    public static void init(Application application) {
        if (application != null) {
            appContext = application.getApplicationContext();
        }
    }

}
