/*
 * Observes a list of limits for CommonActivity and drives its limits view: a list with items is
 * shown, otherwise the view is hidden, the loading flag may be cleared and this observer is handed
 * to the notifications source.
 */
package common.activities;

import androidx.lifecycle.Observer;

import com.selrinix.utils.collections.CollectionUtils;

import common.views.limits.viewmodels.LimitsViewModel;

import java.util.List;

public final class CommonActivityLimitsObserver implements Observer {
    public CommonActivityLimitsObserver(CommonActivity commonActivity) {
        this.activity = commonActivity;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        // Without a limits view nothing happens at all, including the loading-flag update.
        if (this.activity.limitsView != null) {
            if (CollectionUtils.hasItems(list)) {
                this.activity.limitsView.showLimits(list, false);
                return;
            }
            this.activity.limitsView.hideLimits();
            LimitsViewModel limitsViewModel = this.activity.limitsViewModel;
            // isLoading is cleared only when the view model records no error, so an error state
            // keeps its flag unchanged.
            if (!limitsViewModel.hasError) {
                limitsViewModel.isLoading = false;
            }
            limitsViewModel.getNotifications().j(this);
        }
    }

    public final CommonActivity activity;
}
