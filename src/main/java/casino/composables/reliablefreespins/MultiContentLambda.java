/*
 * Stores the arguments of one of two composable calls that share a boolean flag and a modifier,
 * and replays the chosen call when Compose invokes it. For classId 0 the stored object is cast to
 * an eligibility model and the eligibility section is drawn. For any other value the stored object
 * is treated as the text of a bet-analysis chip. The caller's flags are kept and sent again with
 * the lowest bit set.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.reliablefreespins.RfsEligibilityUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.betanalysis.BetAnalysisComposables;

public final class MultiContentLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    /**
     * Holds an RfsEligibilityUiModel for classId 0 and a String otherwise. A value of the wrong
     * type fails at the cast in invoke.
     */
    public final Object $state;
    /**
     * Passed unchanged as the boolean argument of whichever call runs.
     */
    public final boolean $hasScrollableContent;
    public final Modifier $modifier;
    public final int $$changed;

    public MultiContentLambda(Object obj, boolean bl, Modifier modifier, int n, int n2) {
        this.classId = n2;
        this.$state = obj;
        this.$hasScrollableContent = bl;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                RfsEligibilityUiModel state = (RfsEligibilityUiModel) this.$state;
                Composer composer = (Composer) object;
                // For example, stored flags of 4 become 5 before updateChangedFlags is applied.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReliableFreeSpinsComposables.EligibilitySection(state, this.$hasScrollableContent, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.$state;
                Composer composer = (Composer) object;
                // The chip takes flags, composer and modifier first, then the text, with the
                // boolean last.
                BetAnalysisComposables.BetAnalysisChip(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, text, this.$hasScrollableContent);
                return Unit.INSTANCE;
            }
        }
    }
}
