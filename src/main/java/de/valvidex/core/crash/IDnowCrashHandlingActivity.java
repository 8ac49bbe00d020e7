/*
 * Shows a crash screen whose single button relaunches the app and then closes this screen.
 */
package de.valvidex.core.crash;

import android.os.Bundle;
import android.view.View;

import de.valvidex.core.ui.BaseActivity2;
import de.valvidex.render.IDnowLayouts;
import de.valvidex.render.IDnowViewIds;

public class IDnowCrashHandlingActivity extends BaseActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IDnowLayouts.crash_handling_activity);
        // The restart button id must exist in the crash layout, or findViewById returns null and
        // the listener call throws.
        findViewById(IDnowViewIds.crash_restart_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Relaunch the app from its launcher intent
                        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                        // Finishing after the relaunch removes the crash screen from the back
                        // stack, so the user does not return to it.
                        finish();
                    }
                });
    }
}
