/*
 * Stores every argument of a TriviaChatScreen call so the call can be replayed as a two-argument
 * function taking a Composer and an int. Each invoke repeats the call with the stored values and
 * the Composer it is given, and returns Unit.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaEmojis;
import trivia.presentation.models.TriviaMessages;

public final class TriviaContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final TriviaMessages messages;
    public final ToggleMuteAction muteAction;
    public final boolean muted;
    public final Function1 onToggle;
    public final Function0 onClose;
    public final TriviaEmojis emojis;
    public final Function1 onEmojiClick;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final boolean loading;
    public final Modifier modifier;
    public final String url;
    public final boolean showEmojis;
    public final Timer2 timer;
    public final boolean showTimer;
    public final Function0 onTimeout;

    /**
     * The trailing changed argument is accepted but not kept. A replay builds its own flags
     * instead of reusing the caller's.
     */
    public TriviaContentLambda(String title, String subtitle, TriviaMessages messages, ToggleMuteAction muteAction,
            boolean muted, Function1 onToggle, Function0 onClose, TriviaEmojis emojis, Function1 onEmojiClick,
            Function0 onDismiss, Function1 onSubmit, boolean loading, Modifier modifier, String url,
            boolean showEmojis, Timer2 timer, boolean showTimer, Function0 onTimeout, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.messages = messages;
        this.muteAction = muteAction;
        this.muted = muted;
        this.onToggle = onToggle;
        this.onClose = onClose;
        this.emojis = emojis;
        this.onEmojiClick = onEmojiClick;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.modifier = modifier;
        this.url = url;
        this.showEmojis = showEmojis;
        this.timer = timer;
        this.showTimer = showTimer;
        this.onTimeout = onTimeout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and then discarded; an argument that is not an
        // Integer fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) passes only bit 0, with every per-parameter slot left at zero.
        // TriviaChatScreen therefore compares each argument against its remembered copy itself,
        // and bit 0 makes it run its body instead of skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        TriviaComponentsKt.TriviaChatScreen(title, subtitle, messages, muteAction, muted, onToggle, onClose, emojis,
                onEmojiClick, onDismiss, onSubmit, loading, modifier, url, showEmojis, timer, showTimer, onTimeout,
                composer, updatedChanged);
        // Unit.INSTANCE satisfies the Function2 return type and carries no data.
        return Unit.INSTANCE;
    }
}
