/*
 * Opens an external target from an activity, either a URL through a VIEW intent or another app's
 * launch intent by package name. Package mode then shows the CODE_8 error. Both modes post a task
 * to the main looper to run against the activity 800 ms later.
 */
package common.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class OpenExternalLinkRunnable implements Runnable {
    public final CommonActivity activity;
    public final boolean isPackageLaunch;
    public final String url;
    public final String packageName;

    public OpenExternalLinkRunnable(CommonActivity commonActivity, boolean z, String str, String str2) {
        this.activity = commonActivity;
        this.isPackageLaunch = z;
        this.url = str;
        this.packageName = str2;
    }

    @Override
    public final void run() {
        boolean isAppInForeground = CommonActivity.isAppInForeground;
        CommonActivity activity_instance = this.activity;
        // URL mode parses url with Uri.parse and starts ACTION_VIEW; packageName is not read in
        // this branch.
        if (!this.isPackageLaunch) {
            activity_instance.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher; then nothing
            // is launched and the app still closes with CODE_8.
            Intent intent = activity_instance.getPackageManager().getLaunchIntentForPackage(this.packageName);
            if (intent != null) {
                // Pins the intent to that package so it resolves only within that app.
                intent.setPackage(this.packageName);
                activity_instance.startActivity(intent);
            }
            activity_instance.showError("CODE_8");
        }
        // The delayed task is posted after either branch and runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.camera2.internal.o2(activity_instance, 15), 800L);
    }
}
