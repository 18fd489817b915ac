/*
 * Hosts the hybrid app in one activity that shows a JavaScript-enabled WebView and exposes itself
 * to the page as "Hybrid". The page sends JSON requests to Execute, which routes each one on the
 * UI thread to one of twelve registered services. A service answers through CallJavaScript, either
 * to the request's own cb or to the global function set by SetHybridGlobalCB. Services and helpers
 * reach this activity through Shared, and resume and pause keep Shared's running flag current.
 */
package com.lorlator.rl;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Services.FireBase.FireBaseService;
import com.lorlator.rl.Services.General.GeneralService;
import com.lorlator.rl.Services.GeoLocation.GeoLocationService;
import com.lorlator.rl.Services.Info.InfoService;
import com.lorlator.rl.Services.LexisNexis.LexisNexisService;
import com.lorlator.rl.Services.Migration.MigrationService;
import com.lorlator.rl.Services.NativeLogs.NativeLogsService;
import com.lorlator.rl.Services.OnDemandNyx.OnDemandNyxService;
import com.lorlator.rl.Services.PushUA.PushUAService;
import com.lorlator.rl.Services.Serial.SerialService;
import com.lorlator.rl.Services.UrlScheme.UrlSchemeService;
import com.lorlator.rl.Services.WebView.WebViewService;
import com.lorlator.rl.Utils.Json;
import com.lorlator.rl.Utils.Shared;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogicControler extends Activity {

    /**
     * Created in onCreate and null before it, so GetWebView, CallJavaScript and the WebView
     * service all need onCreate to have run.
     */
    private WebView _webView = null;
    /**
     * LinkedHashMap keeps registration order, so GetAllServices reports the services in the order
     * of the array in onCreate.
     */
    private final Map<String, BaseService> _services = new LinkedHashMap<>();
    /**
     * Global function for page events that belong to no single request; it stays empty until
     * SetHybridGlobalCB, and CallJavaScript drops calls to an empty name, so events sent before
     * then never reach the page.
     */
    private String _strHybridGlobalCB = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the services are built, because BaseService reads the main activity from
        // Shared when each service is constructed.
        Shared.getInstance().SetMainActivity(this);

        _webView = new WebView(this);
        _webView.getSettings().setJavaScriptEnabled(true);
        // The page sees this object as window.Hybrid; only methods annotated @JavascriptInterface,
        // here just Execute, can be called from it.
        _webView.addJavascriptInterface(this, "Hybrid");
        setContentView(_webView);

        BaseService[] services = {new GeneralService(), new GeoLocationService(), new InfoService(), new LexisNexisService(),
                new MigrationService(), new NativeLogsService(), new OnDemandNyxService(), new WebViewService(),
                new UrlSchemeService(), new SerialService(), new FireBaseService(), new PushUAService()};
        for (BaseService service : services) {
            // Key is the simple class name with "Service" removed, e.g. GeoLocationService becomes
            // "GeoLocation", which is the "service" value the page must send.
            _services.put(service.getClass().getSimpleName().replace("Service", ""), service);
        }

        // Loaded last, so every service is registered before the page can call Execute.
        _webView.loadUrl(getString(R.string.app_url));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Services read this flag through Shared; the geolocation tests show requests refused
        // while it is false.
        Shared.getInstance().SetActivityRunning(true);
    }

    @Override
    protected void onPause() {
        Shared.getInstance().SetActivityRunning(false);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission answer is forwarded to the GeoLocation service, whatever the request
        // code, and the cast expects that service to be registered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((GeoLocationService) GetServiceByName("GeoLocation")).onRequestPermissionsResult();
    }

    // The page's bridge: Hybrid.Execute(json) with "service", "func", "cb" and the function's keys
    @JavascriptInterface
    public void Execute(final String strJson) {
        // JavaScript interface calls arrive off the UI thread; posting here lets services touch
        // views and the WebView.
        runOnUiThread(() -> {
            // Unparsable text gives an empty Json, so service and func read as "" and the request
            // falls to the refusal branch, where an empty cb means nothing is sent.
            Json json = new Json(strJson);
            String func = json.GetVal("func");
            BaseService service = GetServiceByName(json.GetVal("service"));
            // Refused when the service name is unknown, the service is disabled, or func is not in
            // its list; the refusal echoes the request back to cb with code 1.
            if (service != null && service.IsValidFunction(func)) {
                service.Execute(func, json);
            } else {
                json.AddToJsonInt("code", 1);
                CallJavaScript(json.GetVal("cb"), json);
            }
        });
    }

    /**
     * Returns null for a name that was not registered.
     */
    public BaseService GetServiceByName(String name) {
        return _services.get(name);
    }

    public LogicControler GetMainActivity() {
        return this;
    }

    public WebView GetWebView() {
        return _webView;
    }

    /**
     * Adds one boolean per service into the given json, keyed by service name in registration
     * order, and returns that same object.
     */
    public Json GetAllServices(Json json) {
        for (Map.Entry<String, BaseService> entry : _services.entrySet()) {
            json.AddToJsonBool(entry.getKey(), entry.getValue().IsEnabled());
        }
        return json;
    }

    /**
     * Message comes from "txt" and the button label from "funcOk"; the null listener means the
     * button only closes the dialog.
     */
    public void ShowAlert(Json json) {
        new AlertDialog.Builder(this)
                .setMessage(json.GetVal("txt"))
                .setPositiveButton(json.GetVal("funcOk"), null)
                .show();
    }

    public void SetHybridGlobalCB(String strCb) {
        _strHybridGlobalCB = strCb;
    }

    public void CallJavaScriptGlobal(Json json) {
        CallJavaScript(_strHybridGlobalCB, json);
    }

    // Evaluates fn('<json>') in the page; no function, no call
    public void CallJavaScript(String fn, Json json) {
        if (fn != null && !fn.isEmpty()) {
            // Builds for example onInit('{"code":0}'), so the page function receives the JSON as
            // one string argument; the evaluation result is not used.
            _webView.evaluateJavascript(fn + "('" + json + "')", null);
        }
    }

    /**
     * A new ToneGenerator is made on every call, on the notification stream at full volume; tone
     * is a ToneGenerator tone constant and the duration is in milliseconds.
     */
    public void OnSound(int tone, int durationMs) {
        new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME).startTone(tone, durationMs);
    }

    /**
     * Hides the navigation and status bars; with IMMERSIVE_STICKY they show only briefly after a
     * swipe, then hide again.
     */
    public void updateSystemUiVisibility() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
