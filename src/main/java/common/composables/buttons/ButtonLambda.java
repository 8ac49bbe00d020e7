/*
 * Holds the captured arguments of one of two composables and calls it again when invoked with a
 * Composer: kind 0 redraws TextActionButton and kind 1 redraws BetSlipComposables.BetCard. Each
 * constructor fixes $kind. The three Object fields are reused for whichever types that kind needs,
 * so invoke must cast them back from the same slots the matching constructor filled. Both branches
 * rewrite only the changed flags and pass $default through as stored.
 */
package common.composables.buttons;

import ag.obraria.virtualstadium.braleria.model.UiBetData;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import braleria.BetSlipComposables;
import braleria.ToggleSource;

public final class ButtonLambda implements Function2 {
    public final int $changed;
    public final int $kind;
    public final boolean $enabled;
    public final int $default;
    public final Function0 $onClick;
    public final Modifier $modifier;
    /**
     * $content holds the label String for kind 0 and the toggle Function1 for kind 1; $colors
     * holds ButtonColors or UiBetData, and $border holds BorderStroke or ToggleSource.
     */
    public final Object $content;
    public final Object $colors;
    public final Object $border;

    public ButtonLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, BorderStroke border, int changedFlags, int defaultFlags) {
        this.$kind = 0;
        this.$content = label;
        this.$colors = colors;
        this.$border = border;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    public ButtonLambda(Modifier modifier, boolean enabled, Function1 content, Function0 onClick, UiBetData betData, ToggleSource source, int changedFlags, int defaultFlags) {
        this.$kind = 1;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$content = content;
        this.$onClick = onClick;
        this.$colors = betData;
        this.$border = source;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object constants, Object retVal) {
        // Only the two constructors set $kind, to 0 or 1, so the default branch is the kind-1
        // BetCard path; a third kind would need its own case ahead of default.
        switch (this.$kind) {
            case 0: {
                // If a slot ever held another type, these casts would throw ClassCastException
                // when invoked rather than at construction.
                String text = (String) this.$content;
                ButtonColors colors = (ButtonColors) this.$colors;
                BorderStroke border = (BorderStroke) this.$border;
                Composer composer = (Composer) constants;
                ((Integer) retVal).getClass();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ButtonsKt.TextActionButton(text, this.$onClick, this.$modifier, this.$enabled, colors, border, composer, realChanged, this.$default);
                return Unit.INSTANCE;
            }
            default: {
                // These casts read the kind-1 layout: the second constructor stored betData in
                // $colors and source in $border.
                Function1 onToggle = (Function1) this.$content;
                UiBetData selectedBet = (UiBetData) this.$colors;
                ToggleSource sourceBet = (ToggleSource) this.$border;
                Composer composer = (Composer) constants;
                ((Integer) retVal).getClass();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BetSlipComposables.BetCard(this.$modifier, this.$enabled, onToggle, this.$onClick, selectedBet, sourceBet, composer, realChanged, this.$default);
                return Unit.INSTANCE;
            }
        }
    }
}
