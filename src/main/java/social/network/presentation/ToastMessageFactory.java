/*
 * Builds a ShowInformativeMessage effect from a string resource id and a toast type each time it
 * is invoked.
 */
package social.network.presentation;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.helpers.toasts.ToastType;

import kotlin.jvm.functions.Function0;

public final class ToastMessageFactory implements Function0 {
    public final int $resId;
    public final ToastType $type;

    public ToastMessageFactory(final int $resId, final ToastType $type) {
        this.$resId = $resId;
        this.$type = $type;
    }

    @Override
    public final Object invoke() {
        // The resource text is created with no format arguments.
        final UiText.ResourceText resourceText = new UiText.ResourceText(this.$resId, new Object[0]);
        return new SocialNetworkEffect.ShowInformativeMessage(resourceText, this.$type);
    }
}
