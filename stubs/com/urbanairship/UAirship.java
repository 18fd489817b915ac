package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

// Stand-in for the push SDK: keeps the application context that takeOff gives it.
public class UAirship {

    private static Context _context = null;

    public static void takeOff(Application application) {
        _context = application.getApplicationContext();
    }

    public static PackageManager getPackageManager() {
        return _context.getPackageManager();
    }

    public static String getPackageName() {
        return _context.getPackageName();
    }
}
