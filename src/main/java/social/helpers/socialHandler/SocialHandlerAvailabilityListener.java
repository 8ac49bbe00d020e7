/*
 * Account-state listener that forwards availability into SocialHandlerImpl. It stores the flag in
 * socialEnabled and then sends a SocialAvailabilityChanged effect that carries the same flag.
 */
package social.helpers.socialHandler;

import common.helpers.TerritoryManager;

public final class SocialHandlerAvailabilityListener implements TerritoryManager.AccountStateListener {
    public final SocialHandlerImpl handler;

    public SocialHandlerAvailabilityListener(SocialHandlerImpl socialHandlerImpl) {
        this.handler = socialHandlerImpl;
    }

    @Override
    public final void onAvailabilityChanged(boolean z) {
        SocialHandlerImpl handler = this.handler;
        handler.socialEnabled.setValue(Boolean.valueOf(z));
        handler.effectHandler.sendEffect(new SocialEffect.SocialAvailabilityChanged(z));
    }
}
