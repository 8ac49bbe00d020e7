/*
 * Pairs a text with a modifier and draws them with one of three composables, picked by variant:
 * the total odds row, a winner title or a subtitle.
 */
package renlaFen.presentation.components.finalize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnerComposables;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextModifierLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;

    /**
     * variant is stored as given. Values 0 and 1 select fixed branches, and any other value,
     * including a negative one, falls through to SubtitleText.
     */
    public TextModifierLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each branch unboxes flags, which throws ClassCastException for a non-Integer and
        // NullPointerException for null, and then passes the stored text and modifier. Only the
        // flags constant differs between branches: 49 for TotalOddsRow and 1 for the other two.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                FinalizeComponents.TotalOddsRow(RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).intValue();
                WinnerComposables.WinnerTitle(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                GameInfoComposableKt.SubtitleText(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
