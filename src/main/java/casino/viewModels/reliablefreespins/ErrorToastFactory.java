/*
 * Builds an error-toast effect around the stored resource text each time it is invoked, and the
 * variant picks which screen's effect type is returned.
 */
package casino.viewModels.reliablefreespins;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.helpers.toasts.ToastType;

import kotlin.jvm.functions.Function0;

import social.followrequests.FollowRequestsEffect;

public final class ErrorToastFactory implements Function0<Object> {
    public final int variant;
    public final UiText.ResourceText message;

    public ErrorToastFactory(UiText.ResourceText resourceText, int variant) {
        this.variant = variant;
        this.message = resourceText;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 gives the free-spins effect, with the toast type first and the text second;
        // any other value gives the follow-requests effect, whose constructor takes the text
        // first.
        switch (this.variant) {
            case 0:
                return new RfsEffect.ShowToast(ToastType.ERROR, this.message);
            default:
                return new FollowRequestsEffect.ShowToastMessage(this.message, ToastType.ERROR);
        }
    }
}
