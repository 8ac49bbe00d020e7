/*
 * User-state listener that clears the handler's eventSender when the profile becomes null; a
 * non-null profile leaves it untouched.
 */
package social.helpers.socialHandler;

import social.helpers.user.SocialUserRepository;
import social.profile.domain.models.Profile;

public final class SocialHandlerProfileListener implements SocialUserRepository.UserStateListener {
    public final SocialHandlerImpl handler;

    public SocialHandlerProfileListener(SocialHandlerImpl socialHandlerImpl) {
        this.handler = socialHandlerImpl;
    }

    @Override
    public final void onProfileChanged(Profile profile) {
        if (profile == null) {
            this.handler.eventSender.clear();
        }
    }
}
