/*
 * Holds the arguments of one HighlightTitle call so the Compose runtime can run that call again,
 * replaying the stored values in their original order on each invoke.
 */
package social.ui.components.profile.highlights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that calls HighlightTitle again with the captured arguments.
public final class HighlightCardContentLambda implements Function2 {
    /**
     * title through onClick are handed back to HighlightTitle unchanged, in the order the
     * constructor received them.
     */
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String actionLabel;
    public final TextStyle textStyle;
    public final long color;
    public final Function0 onClick;
    /**
     * Copied from the constructor's last argument and passed as HighlightTitle's final argument.
     */
    public final int changedFlags;

    public HighlightCardContentLambda(String title, Modifier modifier, String subtitle, String actionLabel, TextStyle textStyle, long color, Function0 onClick, int flags, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.textStyle = textStyle;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The runtime passes the composer and an Integer changed value; a value of another type
        // fails these casts, and a null one throws on getClass.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Flags come from the constant 1, not from changedValue, so every replay passes the same
        // value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HighlightTitleKt.HighlightTitle(title, modifier, this.subtitle, actionLabel, textStyle, color, onClick, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
