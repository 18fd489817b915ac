/*
 * Base for the bridge services. A subclass declares its callable functions with SetValidFunctions
 * and sets _bEnable, and LogicControler dispatches to it only when both allow. Execute resets the
 * callback state; ExecuteFunc stores the request in _json and calls the method named by func
 * through reflection. Results collect in _jsonCb until OnCallBack sends them together with the
 * request to the request's cb.
 */
package com.lorlator.rl.Services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorlator.rl.LogicControler;
import com.lorlator.rl.Utils.Json;
import com.lorlator.rl.Utils.Shared;
import com.lorlator.rl.WebWrapperApp;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BaseService {

    /**
     * The current request; it is replaced on every ExecuteFunc, so a callback sent later uses the
     * latest request's cb.
     */
    protected Json _json = new Json();
    /**
     * Results for the current call; only Execute clears them, so direct ExecuteFunc calls add to
     * the previous results.
     */
    protected Json _jsonCb = new Json();
    /**
     * Read once when the service is constructed and null if no activity was registered yet.
     */
    protected LogicControler _LogicControler = Shared.getInstance().GetMainActivity();
    /**
     * Off by default, so a service that never enables itself refuses every call and shows false in
     * GetAllServices.
     */
    protected boolean _bEnable = false;
    /**
     * When false, AddToJsonAndCallBack only stores the value; Execute switches it back on for each
     * page call.
     */
    protected boolean _bCallBack = true;
    protected String _strCB = "";

    /**
     * Empty until SetValidFunctions runs, so IsValidFunction is false for every name.
     */
    private List<String> _validFunctions = Arrays.asList();

    /**
     * Names are split on commas and matched exactly, so "A, B" yields " B" with its leading space.
     */
    protected void SetValidFunctions(String functions) {
        _validFunctions = Arrays.asList(functions.split(","));
    }

    public boolean IsEnabled() {
        return _bEnable;
    }

    public boolean IsValidFunction(String func) {
        return _bEnable && _validFunctions.contains(func);
    }

    // A call from the page: starts with an empty _jsonCb and callbacks on
    public void Execute(String func, Json json) {
        _jsonCb = new Json();
        _bCallBack = true;
        ExecuteFunc(func, json);
    }

    /**
     * getMethod finds only public methods with no parameters, which read their arguments from
     * _json; a missing or throwing method is logged as a warning and sends no callback.
     */
    public void ExecuteFunc(String func, Json json) {
        _json = json;
        try {
            getClass().getMethod(func).invoke(this);
        } catch (NoSuchMethodException e) {
            Shared.getInstance().SEND_TO_LOG("Hybrid_BASE", "ExecuteFunc", func + " not found", Log.WARN);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // InvocationTargetException wraps the invoked method's own exception, so its cause is
            // logged to show the real error.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Shared.getInstance().SEND_TO_LOG("Hybrid_BASE", "ExecuteFunc " + func, cause.toString(), Log.WARN);
        }
    }

    // Calls the page's cb with _json, every _jsonCb value and the code
    protected void OnCallBack(int code) {
        // Later puts overwrite earlier ones, so a result key equal to a request key wins and
        // "code" always ends as the given value; e.g. request {cb, data} plus result hybridAppName
        // gives {cb, data, hybridAppName, code}.
        Json json = new Json();
        json.AddAll(_json);
        json.AddAll(_jsonCb);
        json.AddToJsonInt("code", code);
        _LogicControler.CallJavaScript(_json.GetVal("cb"), json);
    }

    protected void AddToJsonCb(String key, String val) {
        _jsonCb.AddToJson(key, val);
    }

    protected void AddToJsonCbBool(String key, boolean val) {
        _jsonCb.AddToJsonBool(key, val);
    }

    protected void AddToJsonAndCallBack(String key, String val, int code) {
        AddToJsonCb(key, val);
        if (_bCallBack) {
            OnCallBack(code);
        }
    }

    protected BaseService GetCurrentServiceByName(String name) {
        return _LogicControler.GetServiceByName(name);
    }

    protected void StartActivity(Intent intent) {
        _LogicControler.startActivity(intent);
    }

    // An id made once and kept in the app's preferences
    protected String GetInstallId(String key) {
        // Stored in private preferences opened through the application context, so the id is the
        // same for every activity and every call.
        SharedPreferences prefs = WebWrapperApp.getContext().getSharedPreferences("install_ids", Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        // The first request for a key makes a random UUID and saves it, and later calls read it
        // back; the Info tests see the same id twice.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
