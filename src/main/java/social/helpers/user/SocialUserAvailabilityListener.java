/*
 * Account-state listener that logs each availability change and writes the new flag into the
 * helper's socialEnabledState.
 */
package social.helpers.user;

import com.selrinix.logging.Logger;

import common.helpers.TerritoryManager;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SocialUserAvailabilityListener implements TerritoryManager.AccountStateListener {
    public final SocialUserHelperImpl helper;

    public SocialUserAvailabilityListener(SocialUserHelperImpl socialUserHelperImpl) {
        this.helper = socialUserHelperImpl;
    }

    @Override
    public final void onAccountStateChanged(boolean z) {
        Logger.log(4, "SocialUserHelper", "Availability changed: " + z);
        Object value;
        MutableStateFlow stateFlowImpl = this.helper.socialEnabledState;
        // Retry until the compare-and-set succeeds
        do {
            // The current value is read only to feed compareAndSet. If another write lands between
            // the read and the set, the set fails and the loop reads again, so the new flag is
            // never lost.
            value = stateFlowImpl.getValue();
            ((Boolean) value).getClass();
        } while (!stateFlowImpl.compareAndSet(value, z));
    }
}
