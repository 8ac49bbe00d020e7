/*
 * Captures all arguments of NotificationTextKt.NotificationText plus two flag ints, so invoking it
 * with a Composer repeats that call. The Integer argument is cast but not otherwise read.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationItemContentBlock implements Function2 {
    public final UiText $leadingIcon;
    public final UiText $titleText;
    public final UiText $subtitleText;
    public final Modifier $modifier;
    public final int $size;
    public final int $tint;
    public final TextStyle $textStyle;
    /**
     * The background color is kept as a long and passed through unchanged.
     */
    public final long $backgroundColor;
    /**
     * First flag word from the original call; only this one gets the force bit and goes through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flag word, passed to NotificationText exactly as received.
     */
    public final int $$changed1;

    public NotificationItemContentBlock(
            final UiText leadingIcon,
            final UiText titleText,
            final UiText subtitleText,
            final Modifier modifier,
            final int size,
            final int tint,
            final TextStyle textStyle,
            final long backgroundColor,
            final int $$changed,
            final int $$changed2) {
        super();
        this.$leadingIcon = leadingIcon;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.$modifier = modifier;
        this.$size = size;
        this.$tint = tint;
        this.$textStyle = textStyle;
        this.$backgroundColor = backgroundColor;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer $composer = (Composer) o;
        ((Integer) o2).getClass();
        // OR-ing 1 forces a run rather than a skip. For example, a stored 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NotificationTextKt.NotificationText(this.$leadingIcon, this.$titleText, this.$subtitleText, this.$modifier, this.$size, this.$tint,
                this.$textStyle, this.$backgroundColor, $composer, $changed, this.$$changed1);
        return Unit.INSTANCE;
    }
}
