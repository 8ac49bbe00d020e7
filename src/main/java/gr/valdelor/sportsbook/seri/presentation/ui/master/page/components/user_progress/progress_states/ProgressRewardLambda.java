/*
 * Packs two different replayable calls into one class, chosen by switching_field. The first
 * constructor sets it to 0 and replays NotParticipatedItemKt.NotParticipatedItem; the second sets
 * it to 1 and replays PrizeComposables.PrizesSection. The shared fields $content and $prizeAt are
 * typed Object so that each constructor can store its own kinds there. Every field is final and
 * set only by those constructors, so the casts in each branch line up with what was stored.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.RewardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import tournaments.shared.presentation.components.prizes.PrizeComposables;
import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel;

public final class ProgressRewardLambda implements Function2 {
    /**
     * Holds 0 or 1, as set by the two constructors; invoke treats any value other than 0 as the
     * prize branch.
     */
    public final int switching_field;
    public final Modifier $modifier;
    public final String $title;
    public final String $subtitle;
    /**
     * Holds a String for branch 0 and a RewardUiModel for branch 1.
     */
    public final Object $content;
    public final Function0 $onClick;
    /**
     * Holds the Function3 content lambda for branch 0 and the TournamentPrizeListUiModel for
     * branch 1.
     */
    public final Object $prizeAt;
    public final int $$changed;
    public final int $$default;

    /**
     * First constructor: it takes $content as a String and the lambda as a Function3, and marks
     * the instance for case 0.
     */
    public ProgressRewardLambda(Modifier $modifier, String $title, String $subtitle, String $content, Function0 $onClick, Function3 function3, int $$changed, int $$default) {
        this.switching_field = 0;
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$content = $content;
        this.$onClick = $onClick;
        this.$prizeAt = function3;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                String content = (String) this.$content;
                Function3 lambda = (Function3) this.$prizeAt;
                Composer $composer = (Composer) obj;
                // Bit 0 is forced on, so a stored $$changed of 4 becomes 5 before
                // updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NotParticipatedItemKt.NotParticipatedItem(this.$modifier, this.$title, this.$subtitle, content, this.$onClick, lambda, $composer, $changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                RewardUiModel content = (RewardUiModel) this.$content;
                TournamentPrizeListUiModel prizes = (TournamentPrizeListUiModel) this.$prizeAt;
                Composer $composer = (Composer) obj;
                // Uses the same flag treatment as case 0; only the target and the casts differ.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // PrizesSection takes the title first and the modifier sixth, so the fields are
                // reordered compared with the case 0 call.
                PrizeComposables.PrizesSection(this.$title, content, this.$subtitle, this.$onClick, prizes, this.$modifier, $composer, $changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Second constructor: its parameters follow PrizesSection's argument order, and it sends
     * invoke to the default branch.
     */
    public ProgressRewardLambda(String str, RewardUiModel rewardUiModel, String str2, Function0 function0, TournamentPrizeListUiModel tournamentPrizeListUiModel, Modifier modifier, int i, int i2) {
        this.switching_field = 1;
        this.$title = str;
        this.$content = rewardUiModel;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$prizeAt = tournamentPrizeListUiModel;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }
}
