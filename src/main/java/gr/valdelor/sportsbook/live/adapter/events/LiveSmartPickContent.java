/*
 * Unless Compose lets it skip, wraps a variant-0 LiveEventsComposeLambda for the stored smart
 * pick, index and flag in a KdsThemeProvider, so the card heading draws under that theme.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveSmartPickContent implements Function2 {
    public final int index;
    public final boolean isExpanded;
    public final SmartPickCard smartPick;

    public LiveSmartPickContent(SmartPickCard smartPick, int index, boolean isExpanded) {
        this.smartPick = smartPick;
        this.index = index;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int i = ((Integer) arg2).intValue();
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // composableLambda is given a fixed key with tracking on, so the composer keeps one
            // lambda instance across recompositions and updates its body rather than replacing it.
            KdsTheme.KdsThemeProvider(new ColorPalette.KdsButtonConfig(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 314069377, true, new LiveEventsComposeLambda(smartPick, index, isExpanded)), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
