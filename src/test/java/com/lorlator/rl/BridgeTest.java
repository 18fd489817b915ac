/*
 * Drives LogicControler through the Hybrid bridge as the page would, then checks the scripts
 * HybridTest recorded, the intents started and the dialogs shown. It covers start-up, the General
 * functions, the forwarding of native logs to the global callback, and refused calls. Each test
 * starts from a fresh activity with an empty script record.
 */
package com.lorlator.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.lorlator.rl.Services.General.GeneralService;
import com.lorlator.rl.Utils.Shared;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

public class BridgeTest extends HybridTest {

    @Test
    public void StartLoadsThePageAndAddsTheBridge() {
        // setup() has run onCreate, so the last loaded URL is app_url and the object behind
        // "Hybrid" is the activity itself.
        String url = shadowOf(_activity.GetWebView()).getLastLoadedUrl();
        assertEquals(_activity.getString(R.string.app_url), url);
        assertSame(_activity, shadowOf(_activity.GetWebView()).getJavascriptInterface("Hybrid"));
        System.out.println("LogicControler started: loaded " + url + ", bridge \"Hybrid\" added");
    }

    @Test
    public void InitHybridGetSmartLinkAndSetRotationAnswer() throws Exception {
        // InitHybrid reports each service's enabled flag by name; here General and GeoLocation are
        // enabled and OnDemandNyx is not.
        Execute("{\"service\":\"General\",\"func\":\"InitHybrid\",\"cb\":\"onInit\"}");
        JSONObject init = LastCall("onInit");
        assertEquals(0, init.getInt("code"));
        assertTrue(init.getBoolean("General"));
        assertTrue(init.getBoolean("GeoLocation"));
        assertFalse(init.getBoolean("OnDemandNyx"));

        Execute("{\"service\":\"General\",\"func\":\"GetSmartLink\",\"cb\":\"onLink\"}");
        // No smart link has been set, so the key is present with an empty value.
        assertEquals("", LastCall("onLink").getString("smartlink"));
        Execute("{\"service\":\"General\",\"func\":\"SetRotation\",\"cb\":\"onRotation\"}");
        assertEquals(0, LastCall("onRotation").getInt("code"));
    }

    @Test
    public void AlertShowsTheMessage() throws Exception {
        // The request's "msg" becomes the dialog text and the button reads "OK"; the callback with
        // code 0 is already there before the dialog is closed.
        Execute("{\"service\":\"General\",\"func\":\"Alert\",\"msg\":\"Hello\",\"cb\":\"onAlert\"}");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hello", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(0, LastCall("onAlert").getInt("code"));
    }

    @Test
    public void NativeLogsReachTheGlobalCallBackOnceSet() throws Exception {
        // With no global callback set, a log entry produces no script at all.
        Shared.getInstance().SEND_TO_LOG("Tag", "Before", "no global cb", Log.DEBUG);
        assertTrue(RecordingWebView.Scripts.isEmpty());

        // Neither request carries a cb, so any answer to them is dropped and only the log entry
        // that follows reaches the page.
        Execute("{\"service\":\"General\",\"func\":\"SetCallBack\",\"hybridcb\":\"onEvent\"}");
        Execute("{\"service\":\"NativeLogs\",\"func\":\"SetCb\",\"hybridcbfeaturefunc\":\"logs\"}");
        Shared.getInstance().SEND_TO_LOG("Tag", "Action", "text", Log.WARN);

        // The entry arrives under fixed keys, with Log.WARN as "5", cbfn "writeToLog" and the
        // feature name set above echoed back.
        JSONObject log = LastCall("onEvent");
        assertEquals("Tag", log.getString("logcategory"));
        assertEquals("Action", log.getString("logaction"));
        assertEquals("text", log.getString("loglabel"));
        assertEquals("5", log.getString("loglevel"));
        assertEquals("writeToLog", log.getString("cbfn"));
        assertEquals("logs", log.getString("hybridcbfeaturefunc"));
    }

    @Test
    public void OpenMailAndOpenExternalLinkStartTheView() throws Exception {
        // The "data" value is URL-encoded HTML that decodes to "<b>Hi there</b>"; the mail text
        // expected is "Hi there", so the tags are removed.
        Execute("{\"service\":\"General\",\"func\":\"OpenMail\",\"mailto\":\"mailto:help@mail.example\","
                + "\"data\":\"%3Cb%3EHi%20there%3C%2Fb%3E\",\"cb\":\"onMail\"}");
        Intent mail = shadowOf(_activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:help@mail.example", mail.getDataString());
        assertEquals("Hi there", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertEquals(0, LastCall("onMail").getInt("code"));

        // No cb, so only the started intent is checked.
        Execute("{\"service\":\"General\",\"func\":\"OpenExternalLink\",\"data\":\"https://www.example.com/a\"}");
        Intent link = shadowOf(_activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/a", link.getDataString());
    }

    @Test
    public void OpenSettingsStartsTheActionAndLogsABadOne() throws Exception {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Execute("{\"service\":\"General\",\"func\":\"OpenSettings\",\"data\":\"" + Settings.ACTION_LOCATION_SOURCE_SETTINGS + "\"}");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, application.getNextStartedActivity().getAction());

        // checkActivities(true) makes starting an intent that no activity handles throw, so the
        // bad action starts nothing and is logged to the global callback, with the trailing space
        // kept in logaction.
        application.checkActivities(true);
        Execute("{\"service\":\"General\",\"func\":\"SetCallBack\",\"hybridcb\":\"onEvent\"}");
        Execute("{\"service\":\"General\",\"func\":\"OpenSettings\",\"data\":\"no.such.ACTION\"}");
        assertNull(application.getNextStartedActivity());
        assertEquals("OpenSettings ", LastCall("onEvent").getString("logaction"));
    }

    @Test
    public void CloseAppFinishesTheActivity() {
        // CloseApp sends no callback; only the activity's finishing state is checked.
        Execute("{\"service\":\"General\",\"func\":\"CloseApp\"}");
        assertTrue(_activity.isFinishing());
    }

    @Test
    public void DeviceIdAndInstalationPathComeFromTheDevice() {
        // Robolectric lets the test set ANDROID_ID; GetDeviceID returns it, and the installation
        // path is the app's sourceDir.
        Settings.Secure.putString(_activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        GeneralService general = (GeneralService) _activity.GetServiceByName("General");
        assertEquals("a1b2c3d4", general.GetDeviceID());
        assertEquals(_activity.getApplicationInfo().sourceDir, general.GetInstalationPath());
    }

    @Test
    public void RefusedCallsRunNothing() throws Exception {
        // OpenMailTest is not a listed function, so the bridge answers code 1 and no mail view
        // starts.
        Execute("{\"service\":\"General\",\"func\":\"OpenMailTest\",\"cb\":\"onTest\"}");
        assertEquals(1, LastCall("onTest").getInt("code"));
        assertNull(shadowOf(_activity).getNextStartedActivity());

        // OnDemandNyx is disabled, so even its Close is refused with code 1.
        Execute("{\"service\":\"OnDemandNyx\",\"func\":\"Close\",\"cb\":\"onClose\"}");
        assertEquals(1, LastCall("onClose").getInt("code"));

        // These requests get past the bridge yet send nothing to their cb.
        Execute("{\"service\":\"LexisNexis\",\"func\":\"IsSupported\",\"cb\":\"onLexis\"}");
        Execute("{\"service\":\"Migration\",\"func\":\"GetToken\",\"cb\":\"onToken\"}");
        assertTrue(Calls("onLexis").isEmpty());
        assertTrue(Calls("onToken").isEmpty());
    }
}
