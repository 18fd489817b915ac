/*
 * Checks the GeoLocation service through the bridge: the permission prompt and its answer, a
 * GetGeoLocation request whose results arrive on the global callback, and the cases where location
 * is off, unknown, unlicensed or the activity is paused. The Locations helper grants the
 * permission, fakes the providers and last fix, and sets the global and feature callbacks before a
 * request.
 */
package com.lorlator.rl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.ToneGenerator;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.List;

public class GeoLocationServiceTest extends HybridTest {

    /**
     * %s is the license. The apostrophe in userId checks that the result data carries no raw
     * quote, since CallJavaScript wraps the JSON in single quotes. Results come back tagged with
     * cbresfn as cbfn, while cb gets only the start answer.
     */
    private static final String GET_GEO = "{\"service\":\"GeoLocation\",\"func\":\"GetGeoLocation\",\"userId\":\"o'neil\",\"reason\":\"Login\","
            + "\"phone\":\"5550100\",\"license\":\"%s\",\"sessionKey\":\"session-1\",\"cbresfn\":\"onGeo\",\"cb\":\"onStart\"}";

    /**
     * bEnabled switches the GPS and network providers together; a null location means there is no
     * last fix.
     */
    private ShadowLocationManager Locations(boolean bEnabled, Location location) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) _activity.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, bEnabled);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, bEnabled);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Execute("{\"service\":\"General\",\"func\":\"SetCallBack\",\"hybridcb\":\"onEvent\"}");
        Execute("{\"service\":\"GeoLocation\",\"func\":\"SetCb\",\"hybridcbfeaturefunc\":\"geoFeature\"}");
        return locations;
    }

    // The geolocation results that reached the page's global function
    private List<JSONObject> GeoResults() throws Exception {
        List<JSONObject> results = new ArrayList<>();
        // Keeps only the calls whose cbfn is onGeo, leaving out log entries that also go to
        // onEvent.
        for (JSONObject call : Calls("onEvent")) {
            if ("onGeo".equals(call.optString("cbfn"))) {
                results.add(call);
            }
        }
        return results;
    }

    @Test
    public void PermissionIsAskedAndTheAnswerReachesTheCallBack() throws Exception {
        // Without the permission the request only prompts, and nothing reaches cb until the answer
        // arrives.
        Execute("{\"service\":\"GeoLocation\",\"func\":\"ShowGeoPermission\",\"cb\":\"onPermission\"}");
        assertTrue(Calls("onPermission").isEmpty());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(_activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The activity forwards the answer to GeoLocation, which replies to the stored cb with
        // action PERMISSION_GRANTED.
        _activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PackageManager.PERMISSION_GRANTED, LastCall("onPermission").getInt("action"));

        // Once granted, a new request answers at once, without a prompt.
        Execute("{\"service\":\"GeoLocation\",\"func\":\"ShowGeoPermission\",\"cb\":\"onGranted\"}");
        assertEquals(PackageManager.PERMISSION_GRANTED, LastCall("onGranted").getInt("action"));
    }

    @Test
    public void GeolocationResultReachesTheGlobalCallBack() throws Exception {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(32.08);
        location.setLongitude(34.78);
        location.setTime(1000);
        Locations(true, location);
        // The popup support answer carries version "1".
        Execute("{\"service\":\"GeoLocation\",\"func\":\"IsPermissionPopupSupported\",\"cb\":\"onSupported\"}");
        assertEquals("1", LastCall("onSupported").getString("version"));

        Execute(String.format(GET_GEO, "license-1"));

        // The start answer goes to the request's cb; the result goes to the global callback with
        // geoResType 1 and geoResCode "0".
        assertTrue(LastCall("onStart").getBoolean("geoStart"));
        JSONObject result = GeoResults().get(0);
        assertEquals(1, result.getInt("geoResType"));
        assertEquals("0", result.getString("geoResCode"));
        assertEquals("geoFeature", result.getString("hybridcbfeaturefunc"));
        // geoResData is URL-encoded; decoded, each value sits between ##abf#fcd## sequences, and
        // the apostrophe in o'neil also shows as that sequence.
        String data = result.getString("geoResData");
        assertFalse(data.contains("'"));
        assertTrue(Uri.decode(data).contains("user_id=##abf#fcd##o##abf#fcd##neil##abf#fcd##"));
        assertTrue(Uri.decode(data).contains("session_key=##abf#fcd##session-1##abf#fcd##"));
        assertTrue(Uri.decode(data).contains("lat=##abf#fcd##32.08##abf#fcd##"));
        // A successful result plays TONE_CDMA_ALERT_CALL_GUARD.
        assertTrue(ShadowToneGenerator.getPlayedTones().stream().anyMatch(tone -> tone.type() == ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD));
    }

    @Test
    public void GeolocationFailsWithLocationServicesOffOrNoLocation() throws Exception {
        // Both providers off gives type 0 and code "1"; the recorded results accumulate, so the
        // next case is read at index 1.
        ShadowLocationManager locations = Locations(false, null);
        Execute(String.format(GET_GEO, "license-1"));
        assertEquals(0, GeoResults().get(0).getInt("geoResType"));
        assertEquals("1", GeoResults().get(0).getString("geoResCode"));

        // GPS on but no last fix gives type 0 and code "2".
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Execute(String.format(GET_GEO, "license-1"));
        assertEquals(0, GeoResults().get(1).getInt("geoResType"));
        assertEquals("2", GeoResults().get(1).getString("geoResCode"));
    }

    @Test
    public void GeolocationDoesNotStartWithoutLicenseOrWhilePaused() throws Exception {
        Locations(true, new Location(LocationManager.GPS_PROVIDER));
        // An empty license makes geoStart false.
        Execute(String.format(GET_GEO, ""));
        assertFalse(LastCall("onStart").getBoolean("geoStart"));

        // Pausing clears Shared's running flag, so the request is refused and no result is sent.
        _controller.pause();
        Execute(String.format(GET_GEO, "license-1"));
        assertFalse(LastCall("onStart").getBoolean("geoStart"));
        assertTrue(GeoResults().isEmpty());
    }
}
