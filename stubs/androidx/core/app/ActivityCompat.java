package androidx.core.app;

import android.app.Activity;
import android.content.Context;

// Stand-in for androidx.core's ActivityCompat (not served here): hands on to the framework's own methods.
public class ActivityCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
