/*
 * Shows or hides the above-threshold limits container on MyAccountActivity each time the observed
 * limits list changes.
 */
package common.activities;

import androidx.lifecycle.Observer;

import com.betano.sportsbook.R;

import common.helpers.extensions.ExtensionsKt;
import common.services.responsible_gaming.limits.ui.LimitsAboveThresholdContainer;

import java.util.List;

public final class MyAccountLimitsObserver implements Observer {
    public MyAccountLimitsObserver(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void onChanged(Object value) {
        List limitsList = (List) value;
        // The container is looked up on every change; if the current layout lacks it, the update
        // is skipped.
        LimitsAboveThresholdContainer aboveThresholdLimitsContainer =
                this.activity.findViewById(R.id.limits_above_threshold_container);

        if (aboveThresholdLimitsContainer != null) {
            // Null and empty lists both hide the container with makeGone; a non-empty list is
            // rendered with two callbacks bound to this observer and then made visible.
            if (limitsList != null && !limitsList.isEmpty()) {
                aboveThresholdLimitsContainer.showLimits(
                        limitsList,
                        new androidx.compose.animation.core.z0(this, 19),
                        new ag.obraria.virtualstadium.datasdk.services.x1(this, 21)
                );
                ExtensionsKt.makeVisible(aboveThresholdLimitsContainer);
            } else {
                ExtensionsKt.makeGone(aboveThresholdLimitsContainer);
            }
        }
    }

    public final MyAccountActivity activity;
}
