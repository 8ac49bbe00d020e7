/*
 * Restart lambda shared by two composables. Variant 0 reruns
 * ThemedEventCardKt.CenterBackgroundImage, and any other value reruns AliasTextKt.AliasText, each
 * with the stored text.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import social.onboarding.presentation.createAlias.components.AliasTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedEventSwitchLambda implements Function2 {
    public final int variant;
    public final String text;

    /**
     * changed is accepted but not kept; each branch below passes fixed flags instead.
     */
    public ThemedEventSwitchLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The variant selects which composable this shared lambda class restarts.
        switch (this.variant) {
            case 0:
                // Flags 7 set the force bit plus bits 1 and 2, while the default branch sets only
                // the force bit.
                ThemedEventCardKt.CenterBackgroundImage(composer, RecomposeScopeImplKt.updateChangedFlags(7), this.text);
                return Unit.INSTANCE;
            default:
                AliasTextKt.AliasText(composer, RecomposeScopeImplKt.updateChangedFlags(1), this.text);
                return Unit.INSTANCE;
        }
    }
}
