/*
 * Keeps FullStoryHelper's featureEnabled state in line with territory status changes, acting only
 * when the status actually changes.
 */
package common.helpers;

import unnamed.CompositeHelpers;

public final class FullStoryStatusListener implements TerritoryManager.TerritoryChangeListener {

    public final FullStoryHelper fullStoryHelper;

    public FullStoryStatusListener(FullStoryHelper fullStoryHelper) {
        this.fullStoryHelper = fullStoryHelper;
    }

    @Override
    public final void onStatusChanged(boolean z) {
        FullStoryHelper fullStoryHelper = this.fullStoryHelper;
        // A repeated status equal to the current value is a no-op: it produces no log entry, no
        // state update and no sampling check.
        if (((Boolean) fullStoryHelper.featureEnabled.getValue()).booleanValue() != z) {
            FullStoryHelper.logMessage("Full Story status changed to " + z);
            CompositeHelpers.setStateFlowValue(Boolean.valueOf(z), fullStoryHelper.featureEnabled, null);
            // Sampling is checked only when the feature turns on and consent is already granted.
            if (z && ((Boolean) fullStoryHelper.consentGranted.getValue()).booleanValue()) {
                fullStoryHelper.checkSampling();
            }
        }
    }
}
