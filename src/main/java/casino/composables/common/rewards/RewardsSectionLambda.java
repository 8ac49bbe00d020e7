/*
 * Re-invokes one of four composables, picked by classId: showBaseFooter, SimilarOfferSection,
 * PrizeItem or InsightCard. The three Object fields carry the arguments specific to that
 * composable, and invoke casts them back to the types that case expects. $data always holds the
 * Modifier and $$changed the caller's changed mask. The first constructor takes classId from its
 * argument, and the second fixes it at 3, which falls to the default branch.
 */
package casino.composables.common.rewards;

import ag.obraria.virtualstadium.datasdk.model.p;
import obraria.virtualstadium.braleria.designsystem.color.e;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel;

import com.selrinix.rewards.common.models.reward.RewardUiModel;
import com.selrinix.ui.utils.UiText;

import common.composables.rewards.RewardsComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.prizes.PrizeComposables;
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel;

import braleria.InsightsComposables;

public final class RewardsSectionLambda implements Function2 {
    /**
     * Values 0, 1 and 2 choose a named case; any other value, including the 3 set by the second
     * constructor, runs InsightCard.
     */
    public final int classId;
    public final Object $modifier;
    public final Object $uiModel;
    public final Object $callback;
    public final Modifier $data;
    public final int $$changed;

    /**
     * Parameter order differs from field order: n becomes $$changed, n2 becomes classId and the
     * Modifier goes to $data. Callers must pass the three Objects in the order the chosen case
     * casts them back.
     */
    public RewardsSectionLambda(int n, int n2, Modifier modifier, Object object, Object object2, Object object3) {
        this.classId = n2;
        this.$modifier = object;
        this.$uiModel = object2;
        this.$callback = object3;
        this.$data = modifier;
        this.$$changed = n;
    }

    // classId selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                UiText buttonText = (UiText) this.$modifier;
                BaseFooterActionButtonModel uiModel = (BaseFooterActionButtonModel) this.$uiModel;
                Function0 callback = (Function0) this.$callback;
                Composer composer = (Composer) object;
                // OR-ing 1 sets the lowest bit of the saved mask before updateChangedFlags adjusts
                // it, so a saved 6 becomes 7. Every case repeats this step.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardFooter.showBaseFooter(buttonText, uiModel, callback, this.$data, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                List offers = (List) this.$modifier;
                Function2 firstContent = (Function2) this.$uiModel;
                Function2 secondContent = (Function2) this.$callback;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RewardsComposables.SimilarOfferSection(offers, firstContent, secondContent, this.$data, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                RewardUiModel reward = (RewardUiModel) this.$modifier;
                String text = (String) this.$uiModel;
                TournamentPrizeListUiModel prizes = (TournamentPrizeListUiModel) this.$callback;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The String for PrizeItem travels in $uiModel and the prize list in $callback, so
                // the constructor's second and third Objects must be in that order.
                PrizeComposables.PrizeItem(reward, text, prizes, this.$data, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                p insight = (p) this.$modifier;
                Function1 onClick = (Function1) this.$uiModel;
                e colors = (e) this.$callback;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Unlike the other cases, the Modifier goes first here, ahead of the insight, the
                // click handler and the colors.
                InsightsComposables.InsightCard(this.$data, insight, onClick, colors, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the insight, click handler and colors in the generic fields in exactly the order the
     * default case reads them back.
     */
    public RewardsSectionLambda(Modifier modifier, p insight, Function1 onClick, e colors, int n) {
        this.classId = 3;
        this.$data = modifier;
        this.$modifier = insight;
        this.$uiModel = onClick;
        this.$callback = colors;
        this.$$changed = n;
    }
}
