/*
 * Process-wide holder that services and utilities use to reach the single LogicControler and
 * app-level helpers. LogicControler registers itself here in onCreate and sets the running flag on
 * resume and pause. SEND_TO_LOG writes to logcat, then forwards the entry to the NativeLogs
 * service once the activity exists.
 */
package com.lorlator.rl.Utils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lorlator.rl.LogicControler;
import com.lorlator.rl.Services.NativeLogs.NativeLogsBaseService;
import com.lorlator.rl.WebWrapperApp;

public class Shared {

    private static Shared _instance = null;

    /**
     * Null until LogicControler.onCreate; OpenExternalLink and Exit use it without a check, so
     * they need the activity registered.
     */
    private LogicControler _MainActivity = null;
    private boolean _bActivityRunning = false;

    /**
     * Created on first use; later calls return the same instance.
     */
    public static Shared getInstance() {
        if (_instance == null) {
            _instance = new Shared();
        }
        return _instance;
    }

    public void SetMainActivity(LogicControler activity) {
        _MainActivity = activity;
    }

    public LogicControler GetMainActivity() {
        return _MainActivity;
    }

    public void SetActivityRunning(boolean bRunning) {
        _bActivityRunning = bRunning;
    }

    public boolean IsActivityRunning() {
        return _bActivityRunning;
    }

    /**
     * Decodes %XX escapes as UTF-8, e.g. "a%20b" becomes "a b".
     */
    public String DecodeUri(String str) {
        return Uri.decode(str);
    }

    /**
     * Escapes everything except letters, digits and _-!.~'()*, so a space becomes %20.
     */
    public String EncodeUri(String str) {
        return Uri.encode(str);
    }

    public void OpenExternalLink(String url) {
        _MainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // Writes to the device log and hands the entry on to the page's native logs
    public void SEND_TO_LOG(String tag, String action, String text, int level) {
        Log.println(level, tag, action + " " + text);
        // Before the activity exists only logcat gets the entry; the tests show the page receives
        // it only after a global callback is set.
        if (_MainActivity != null) {
            NativeLogsBaseService nativeLogs = (NativeLogsBaseService) _MainActivity.GetServiceByName("NativeLogs");
            if (nativeLogs != null) {
                // The level is passed as its number in text, e.g. Log.WARN becomes "5".
                nativeLogs.OnWriteToLog(tag, action, text, GetStringFromInt(level));
            }
        }
    }

    public void Exit() {
        _MainActivity.finish();
    }

    public String GetString(int id) {
        return WebWrapperApp.getContext().getString(id);
    }

    public String GetStringFromInt(int val) {
        return String.valueOf(val);
    }

    public boolean IsStrEquals(String a, String b) {
        // Null-safe equality: two nulls count as equal, and null never equals a non-null string.
        return a == null ? b == null : a.equals(b);
    }
}
