/*
 * A content lambda that draws a StyledButton whose inner content is a ButtonLabelContent, built
 * from the selected, loading, label and state values. Each time the body runs, it reads the
 * theme's large text size from KdsTheme twice and passes both values, with the caller's modifier,
 * into y2.a. The result goes to StyledButtonKt.StyledButton along with the click callback, style,
 * padding and enabled flag.
 */
package com.selrinix.sportsbook.betting_common.presentation.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import com.selrinix.ui.buttons.ButtonStyle;
import com.selrinix.ui.buttons.StyledButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final ButtonStyle style;
    public final PaddingValues padding;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final String label;
    /**
     * This Compose State is not read here; it is only handed to ButtonLabelContent.
     */
    public final State state;

    public ButtonContent(Modifier modifier, Function0 onClick, ButtonStyle style, PaddingValues padding, boolean enabled,
            boolean selected, boolean loading, String label, State state) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.padding = padding;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Runs the body unless the mask's low two bits equal 2 and the composer allows skipping;
        // in that case skipToGroupEnd skips the group instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both dimensions come from the same theme getter, so they are equal, and they are
            // re-read on each execution.
            float minWidth = KdsTheme.getTextSemantics(composer).getLarge();
            float minHeight = KdsTheme.getTextSemantics(composer).getLarge();
            Modifier sizedModifier = y2.a(modifier, minWidth, minHeight);
            // The inner content is obtained through composableLambda with the composer, a fixed
            // key and tracking on, and it wraps the label arguments held by this object.
            androidx.compose.runtime.internal.ComposableLambda impl = ComposableLambdaKt.composableLambda(composer, -1502183147, true,
                    new ButtonLabelContent(selected, loading, label, state));
            // Two optional parameters get null, and the two trailing integer constants are passed
            // as they are; the argument order follows StyledButton's parameter list.
            StyledButtonKt.StyledButton(onClick, style, sizedModifier, null, padding, null, enabled, impl, composer,
                    12582912, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
