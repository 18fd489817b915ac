/*
 * Wraps org.json's JSONObject so callers never handle JSON errors: unparsable text gives an empty
 * object plus a logged warning, and failed writes are skipped. toString gives the compact JSON
 * text that CallJavaScript places in page calls.
 */
package com.lorlator.rl.Utils;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

// A JSONObject wrapper: GetVal gives "" for a missing key
public class Json {

    private JSONObject _jsonObject;

    public Json() {
        _jsonObject = new JSONObject();
    }

    public Json(String str) {
        try {
            _jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            _jsonObject = new JSONObject();
            Shared.getInstance().SEND_TO_LOG("Hybrid_JSON", "Json", e.toString(), Log.WARN);
        }
    }

    public void AddToJson(String key, String val) {
        Put(key, val);
    }

    public void AddToJsonInt(String key, int val) {
        Put(key, val);
    }

    public void AddToJsonBool(String key, boolean val) {
        Put(key, val);
    }

    // Adds every key of the given json
    public void AddAll(Json json) {
        // Values are copied as stored, so numbers, booleans and nested objects keep their types,
        // and a key already present is overwritten.
        Iterator<String> keys = json._jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Put(key, json._jsonObject.opt(key));
        }
    }

    public String GetVal(String key) {
        // optString converts values that are not strings, e.g. the number 5 becomes "5" and true
        // becomes "true".
        return _jsonObject.optString(key, "");
    }

    /**
     * JSONObject.put throws for a null key or a non-finite number; such an entry is left out and
     * nothing is logged.
     */
    private void Put(String key, Object val) {
        try {
            _jsonObject.put(key, val);
        } catch (JSONException e) {
        }
    }

    @Override
    public String toString() {
        return _jsonObject.toString();
    }
}
