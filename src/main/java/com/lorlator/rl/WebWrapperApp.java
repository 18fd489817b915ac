/*
 * Stores the application context in a static field for code that has no activity at hand, such as
 * Shared.GetString and the install-id preferences, and starts UAirship when the app launches.
 */
package com.lorlator.rl;

import android.app.Application;
import android.content.Context;

import com.urbanairship.UAirship;

public class WebWrapperApp extends Application {

    private static Context _context = null;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
        UAirship.takeOff(this);
    }

    public static Context getContext() {
        return _context;
    }
}
