/*
 * Clear listener for SocialHandlerImpl. When b() runs, it cancels the handler's coroutine scope
 * with a null cause, so coroutines launched in that scope are cancelled.
 */
package social.helpers.socialHandler;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SocialHandlerClearListener implements dagger.hilt.android.lifecycle.b_2.a_2 {
    public final SocialHandlerImpl handler;

    public SocialHandlerClearListener(SocialHandlerImpl socialHandlerImpl) {
        this.handler = socialHandlerImpl;
    }

    // Cancels the handler's scope once it is cleared
    @Override
    public final void b() {
        CoroutineScopeKt.cancel(this.handler.scope, null);
    }
}
