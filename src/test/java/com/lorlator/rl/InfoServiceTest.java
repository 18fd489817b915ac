/*
 * Checks the Info service through the bridge. A "data" of "all" answers every INFO_ key in one
 * callback, and a comma list of getter names answers only those keys. Install ids stay the same
 * across calls, and a URL set by SetUrl is both loaded and reported as the web URL.
 */
package com.lorlator.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.lorlator.rl.Services.Info.InfoConstants;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;

public class InfoServiceTest extends HybridTest {

    @Test
    public void GetAllInfoAllAnswersOnceWithEveryKey() throws Exception {
        Settings.Secure.putString(_activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // A single call must give a single callback holding every key, not one callback per key.
        Execute("{\"service\":\"Info\",\"func\":\"GetAllInfo\",\"data\":\"all\",\"cb\":\"onInfo\"}");

        assertEquals(1, Calls("onInfo").size());
        JSONObject info = LastCall("onInfo");
        // Reflects over InfoConstants' public fields; each field named INFO_*, other than
        // INFO_ALL* and INFO_INTERFACE_FUNCTIONS, holds an answer key that must be present.
        for (Field field : InfoConstants.class.getFields()) {
            if (field.getName().startsWith("INFO_") && !field.getName().startsWith("INFO_ALL") && !field.getName().equals("INFO_INTERFACE_FUNCTIONS")) {
                assertTrue(field.getName(), info.has((String) field.get(null)));
            }
        }
        assertEquals(_activity.getString(R.string.app_name), info.getString("hybridAppName"));
        assertEquals(_activity.getString(R.string.app_url), info.getString("hybridWebUrl"));
        // Both the bundle id and the URL scheme are the package name, and SerialData is the
        // ANDROID_ID set above.
        assertEquals(_activity.getPackageName(), info.getString("BundleId"));
        assertEquals(_activity.getPackageName(), info.getString("hybridUrlScheme"));
        assertEquals("a1b2c3d4", info.getString("SerialData"));
        assertEquals(_activity.getString(R.string.ua_app_secret), info.getString("UAAppSecret"));
        assertEquals(0, info.getInt("code"));
    }

    @Test
    public void GetAllInfoListAnswersThoseKeysWithTheSameInstallId() throws Exception {
        // Each getter name maps to one key, e.g. GetAppName to hybridAppName; hybridBuild is
        // absent because it was not asked for.
        String call = "{\"service\":\"Info\",\"func\":\"GetAllInfo\",\"data\":\"GetAppName,GetVer,GetAppsFlyerUID\",\"cb\":\"onInfo\"}";
        Execute(call);
        Execute(call);

        assertEquals(2, Calls("onInfo").size());
        JSONObject first = Calls("onInfo").get(0);
        JSONObject second = Calls("onInfo").get(1);
        assertTrue(first.has("hybridAppName"));
        assertTrue(first.has("hybridVer"));
        assertFalse(first.has("hybridBuild"));
        assertFalse(first.getString("AppsFlyerUID").isEmpty());
        // The first call saved the generated id, so the second call returns the same one.
        assertEquals(first.getString("AppsFlyerUID"), second.getString("AppsFlyerUID"));
    }

    @Test
    public void SetUrlLoadsItAndBecomesTheWebUrl() throws Exception {
        // SetUrl loads the given URL and answers code 0; a later GetWebUrl then returns it instead
        // of app_url.
        Execute("{\"service\":\"Info\",\"func\":\"SetUrl\",\"data\":\"https://www.example.com/next\",\"cb\":\"onSet\"}");
        assertEquals("https://www.example.com/next", shadowOf(_activity.GetWebView()).getLastLoadedUrl());
        assertEquals(0, LastCall("onSet").getInt("code"));

        Execute("{\"service\":\"Info\",\"func\":\"GetAllInfo\",\"data\":\"GetWebUrl\",\"cb\":\"onInfo\"}");
        assertEquals("https://www.example.com/next", LastCall("onInfo").getString("hybridWebUrl"));
    }
}
