/*
 * Base for the Robolectric tests. Start builds and resumes a fresh LogicControler, and Execute
 * calls the registered Hybrid object with a JSON request. Calls and LastCall read the page calls
 * back from every script the WebView evaluated.
 */
package com.lorlator.rl;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

// Starts LogicControler as the app does and calls it from the page's side through the Hybrid bridge
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HybridTest.RecordingWebView.class)
public abstract class HybridTest {

    // Keeps every script the WebView evaluated, not only the last
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, so it collects scripts from every shadow instance; Start clears it so each test
         * sees only its own scripts.
         */
        static final List<String> Scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            Scripts.add(script);
            // Calling super keeps ShadowWebView's own record of the last script.
            super.evaluateJavascript(script, callback);
        }
    }

    protected ActivityController<LogicControler> _controller;
    protected LogicControler _activity;

    @Before
    public void Start() {
        RecordingWebView.Scripts.clear();
        // setup() runs create, start and resume, so the page URL is loaded and Shared's running
        // flag is true.
        _controller = Robolectric.buildActivity(LogicControler.class).setup();
        _activity = _controller.get();
    }

    /**
     * Goes through the object registered as "Hybrid", so a broken registration also fails the
     * tests; called on the main thread, runOnUiThread runs the action at once and the results are
     * visible right after.
     */
    protected void Execute(String json) {
        ((LogicControler) shadowOf(_activity.GetWebView()).getJavascriptInterface("Hybrid")).Execute(json);
    }

    // The json of each call fn('<json>') that the page got
    protected List<JSONObject> Calls(String fn) throws JSONException {
        List<JSONObject> calls = new ArrayList<>();
        for (String script : RecordingWebView.Scripts) {
            // E.g. for fn "onInit", the script onInit('{"code":0}') keeps the text from index 8 (6
            // + 2, past "('") up to the closing "')", giving {"code":0}.
            if (script.startsWith(fn + "('") && script.endsWith("')")) {
                calls.add(new JSONObject(script.substring(fn.length() + 2, script.length() - 2)));
            }
        }
        return calls;
    }

    protected JSONObject LastCall(String fn) throws JSONException {
        List<JSONObject> calls = Calls(fn);
        // Null when the page got no such call, so a test that reads from it then fails with a
        // NullPointerException.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
