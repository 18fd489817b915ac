/*
 * Provides the helpers shared by the general hybrid service: opening a mail app with an HTML body,
 * and reading the device's Android ID and the app's installed package path. Each lookup starts
 * from a placeholder value and returns it unchanged if the platform call throws.
 */
package com.lorlator.rl.Services.General;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;

import com.lorlator.rl.Services.BaseService;
import com.lorlator.rl.Utils.Shared;
import com.urbanairship.UAirship;

public class GeneralBaseService extends BaseService
{
    // Opens a mail app for the given mailto uri with the html text as body
    public void OpenExternalMail(String data, String mailto)
    {
        // ACTION_VIEW with a mailto uri lets the system choose a mail handler, and Html.fromHtml
        // turns the HTML body into styled text before it is attached as EXTRA_TEXT.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse(mailto));
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(data));
        // Launches through the base class's StartActivity instead of a context held here.
        StartActivity(sendIntent);
    }

    public void OpenMailTest(){
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setType("text/html");
        sendIntent.setData(Uri.parse("mailto:support@mail.example?subject=Android Info&body="));
        String txt = "<li style=\"color: red\"> aaaaa : 11111 </li><br><li style=\"color: red\"> bbbb : 22222</li>";
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(txt));
        Context context = Shared.getInstance().GetMainActivity();
        context.startActivity(sendIntent);
    };

    public String GetDeviceID()
    {
        String deviceId = "gfdgdfgdf43543";
        try
        {
            Context context = Shared.getInstance().GetMainActivity();
            // Reads ANDROID_ID through the main activity's content resolver; if anything in this
            // block throws, the placeholder assigned above is returned.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch(Exception ex)
        {
        }
        return deviceId;
    }

    public String GetInstalationPath(){


        String sourceDir = "ifhacbmked43";
        try
        {
            android.content.pm.PackageManager packageManager = UAirship.getPackageManager();
            // Looks up this app's PackageInfo through UAirship and takes
            // applicationInfo.sourceDir, the path of the installed package file; if the lookup
            // throws, the placeholder is returned.
            android.content.pm.PackageInfo packageInfo1 = packageManager.getPackageInfo( UAirship.getPackageName(), 0);
             sourceDir = packageInfo1.applicationInfo.sourceDir;
        }
        catch (Exception ex){

        }
        return (sourceDir);
    }
}
