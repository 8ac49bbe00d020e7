/*
 * Supplies composable content as a two-argument function of a Composer and a changed-flags
 * integer, and the kind set by the constructor picks one of two renderings. Kind 0 forwards the
 * stored modifier, text, second string, click handler and enabled flag to
 * SelectableFilterChips.SelectableFilterChip. Kind 1 draws a full-width Material 3 button whose
 * label is a CashoutButtonLabel built from the enabled flag, cashout type and text. The payload
 * field holds the second string for kind 0 and the CashoutType for kind 1, so the constructor used
 * fixes which cast in invoke succeeds.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import com.raltefen.kds.KdsTheme;

import gr.valdelor.sportsbook.myBets.models.CashoutType;
import gr.valdelor.sportsbook.myBets.ui.body.CashoutButtonLabel;
import gr.valdelor.sportsbook.myBets.ui.body.CashoutControlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import arch.compose.JavaComposeBridge;

public final class CashoutButtonContent implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Typed as Object because its type depends on kind; reading it under the wrong kind throws
     * ClassCastException.
     */
    public final Object payload;

    public CashoutButtonContent(int i, Modifier modifier, String text, String str2, Function0 onClick, boolean enabled) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.payload = str2;
    }

    public CashoutButtonContent(Modifier modifier, Function0 onClick, boolean enabled, CashoutType cashoutType, String text) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.payload = cashoutType;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String str2 = (String) this.payload;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                SelectableFilterChips.SelectableFilterChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, str2, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                CashoutType cashoutType = (CashoutType) this.payload;
                Composer composer2 = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                // A flags value whose two low bits equal 2 reports no changed arguments, and with
                // bit 0 clear the composer may skip the body and keep the previous button; for
                // example, 2 gives false and 0.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composer3 = composer2;
                float minTouchTarget = CashoutControlKt.minTouchTarget;
                // The height gets minTouchTarget as its minimum and NaN as its maximum, which is
                // Compose's unspecified Dp and so sets no upper bound. The width fills the parent,
                // and the "cashout_button" tag lets UI tests find the node.
                Modifier buttonModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(arch.compose.JavaComposeBridge.heightIn(this.modifier, minTouchTarget, Float.NaN), 1.0f), "cashout_button");
                androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(8);
                // The colors come from four KdsTheme slots read through the current composer:
                // primary button background, alternate on-button text, disabled surface and main
                // disabled text.
                androidx.compose.material3.ButtonColors colors = new androidx.compose.material3.k0(KdsTheme.getColorScheme(composer3).getBackground().button.primary.value, KdsTheme.getColorScheme(composer3).getText().onButton.alternate, KdsTheme.getColorScheme(composer3).getDisabled().surface, KdsTheme.getColorScheme(composer3).getText().getDisabled().main);
                androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.t.a(androidx.compose.ui.graphics.e0.j, 1);
                boolean z = this.enabled;
                // The label is wrapped in a tracked composable lambda, so it can recompose on its
                // own with the enabled state, cashout type and text it captures.
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = ComposableLambdaKt.composableLambda(composer3, 2130763336, true, new CashoutButtonLabel(z, cashoutType, this.text));
                androidx.compose.material3.ButtonKt.Button(this.onClick, buttonModifier, z, shape, colors, null, border, null, null, (Function3) composableLambdaImpl, composer3, 806879232, 416);
                return Unit.INSTANCE;
        }
    }
}
