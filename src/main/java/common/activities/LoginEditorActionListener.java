/*
 * Lets the keyboard action submit the login form.
 */
package common.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LoginActivity activity = this.activity;
        int NO_VALUE = LoginActivity.NO_VALUE;
        // Only when backEnabled is true and the action is IME_NULL or IME_ACTION_DONE does it
        // start login and return true to consume the event. Every other case returns false so
        // default handling runs.
        if ((activity.backEnabled &&
             (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE))) {
            // Passes false here, whereas TerritoryCheckCallback passes true once its territory
            // check succeeds.
            activity.validateAndLogin(false);
            return true;
        }
        return false;
    }
}
