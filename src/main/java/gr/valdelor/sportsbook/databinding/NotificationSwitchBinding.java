/*
 * Binds a ConstraintLayout that holds a notification name text view and a SwitchCompat. bind
 * requires both ids to be found but keeps only the switch, and throws a NullPointerException
 * naming the first id that is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class NotificationSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat notificationSwitch;

    public NotificationSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat notificationSwitch) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notificationName;
            // Checked only for presence: if the name text view is absent, bind throws, but the
            // found view is not passed on.
            TextView notificationName = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationName);
            if (notificationName == null) {
                break missingId;
            }

            // The field is notificationSwitch, but the layout id looked up is
            // notificationSwitchCompat.
            id = R.id.notificationSwitchCompat;
            SwitchCompat notificationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.notificationSwitchCompat);
            if (notificationSwitch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new NotificationSwitchBinding((ConstraintLayout) rootView, notificationSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
