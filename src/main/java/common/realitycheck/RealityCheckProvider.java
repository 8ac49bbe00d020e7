/*
 * Maps a stored string to one of four results when invoked, chosen by kind: an IdUpdate, the
 * result of ChatClient.H for it, a FeedAction.OpenShare, or a UiEffect.OpenLink.
 */
package common.realitycheck;

import io.getstream.chat.android.client.ChatClient;

import kotlin.jvm.functions.Function0;

import social.feed.presentation.FeedAction;

import prireNia.ui.viewmodel.UiEffect;

public final class RealityCheckProvider implements Function0 {
    public final int kind;
    public final String value;

    public RealityCheckProvider(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String value = this.value;
        switch (this.kind) {
            case 0:
                SelectPostViewModel selectPostViewModel = AppGlobals.selectPostViewModel;
                return new SelectedIndexUpdater.IdUpdate(value);
            case 1:
                return ChatClient.H(value);
            case 2:
                return new FeedAction.OpenShare(value);
            // Any kind other than 0, 1 or 2, including negative values, produces an open-link
            // effect.
            default:
                return new UiEffect.OpenLink(value);
        }
    }
}
