/*
 * Compose lambda body that wraps the receipt's flex bet content in the theme provider. It passes
 * its stored amount and currency down to a new ReceiptFlexBetComposable each time it runs.
 */
package common.views.receipt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptScreenComposable implements Function2 {
    public final int amount;
    public final int currency;

    public ReceiptScreenComposable(int amount, int currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The flex bet content goes in as a composableLambda under a fixed key, so the theme
            // provider calls it as nested content. A fresh ReceiptFlexBetComposable is created on
            // every execution of this body.
            KdsThemeKt.KdsThemeProvider(new ColorPalette.Variant(0), false, false, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -379597857, true, new ReceiptFlexBetComposable(this.amount, this.currency)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
