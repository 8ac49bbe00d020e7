/*
 * Captures the arguments of one ChatInputViewKt.ChatInputView call so the Compose runtime can
 * rerun it when its restart scope is invalidated. invoke casts its first argument to the composer,
 * ignores the second and calls ChatInputView with the stored values in constructor order.
 */
package copilot.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import copilot.models.CopilotAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatInputBarContent implements Function2 {
    public final Modifier modifier;
    public final CopilotAvatar avatar;
    public final String value;
    public final boolean enabled;
    public final boolean loading;
    public final boolean expanded;
    public final boolean compact;
    public final Function1 onEvent;
    /**
     * The caller's original mask, kept unchanged so each restart derives its flags from it afresh.
     */
    public final int changedFlags;

    public ChatInputBarContent(Modifier modifier, CopilotAvatar copilotAvatar, String str, boolean enabled, boolean loading,
            boolean expanded, boolean compact, Function1 function1, int changedFlags) {
        this.modifier = modifier;
        this.avatar = copilotAvatar;
        this.value = str;
        this.enabled = enabled;
        this.loading = loading;
        this.expanded = expanded;
        this.compact = compact;
        this.onEvent = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The force bit 1 stops the restarted call from skipping as if every argument were
        // unchanged, which would leave the invalidated input bar stale.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChatInputViewKt.ChatInputView(this.modifier, this.avatar, this.value, this.enabled, this.loading, this.expanded,
                this.compact, this.onEvent, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
