/*
 * Dialog click listener for the splash screen's protected-app prompt. It reports the result and
 * the checkbox state to the splash view model.
 */
package gr.valdelor.sportsbook.activities;

import android.content.DialogInterface;
import android.widget.CheckBox;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final SplashActivity splashActivity;

    public SplashDialogClickListener(SplashActivity splashActivity, CheckBox checkBox) {
        this.splashActivity = splashActivity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored. Any button reports false together with whether the
        // checkbox is ticked.
        this.splashActivity.splashViewModel.onHuaweiProtectedAppResult(false, this.checkBox.isChecked());
    }
}
