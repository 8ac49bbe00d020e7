/*
 * Restart lambda for ButtonKt.CommonButton. It keeps every argument plus the caller's changed and
 * defaults masks, and when Compose restarts the scope, invoke replays the call with the Composer
 * it is given.
 */
package social.ui.components.common.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent2 implements Function2 {
    public final SocialButtonStyle $buttonStyle;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $text;
    public final boolean $isPrimary;
    public final Integer $leadingIcon;
    public final Integer $trailingIcon;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final boolean $fillMaxWidth;
    /**
     * Change mask from the original call; invoke adds bit 0, so each replay runs the button body
     * instead of skipping it.
     */
    public final int $changed;
    /**
     * Tells CommonButton which parameters were omitted, so it reapplies the same defaults on each
     * replay; it is passed through unchanged.
     */
    public final int $defaults;

    public ButtonContent2(SocialButtonStyle socialButtonStyle, Function0 function0, Modifier modifier, String str,
            boolean z, Integer num, Integer num2, boolean z2, boolean z3, boolean z4, int i, int i2) {
        this.$buttonStyle = socialButtonStyle;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$text = str;
        this.$isPrimary = z;
        this.$leadingIcon = num;
        this.$trailingIcon = num2;
        this.$isLoading = z2;
        this.$isEnabled = z3;
        this.$fillMaxWidth = z4;
        this.$changed = i;
        this.$defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags normalizes the stored per-parameter bits before they go back to
        // CommonButton.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ButtonKt.CommonButton(this.$buttonStyle, this.$onClick, this.$modifier, this.$text, this.$isPrimary,
                this.$leadingIcon, this.$trailingIcon, this.$isLoading, this.$isEnabled, this.$fillMaxWidth, composer,
                changedFlags, this.$defaults);
        return Unit.INSTANCE;
    }
}
