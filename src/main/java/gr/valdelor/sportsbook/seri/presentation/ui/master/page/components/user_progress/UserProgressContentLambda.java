/*
 * Captures every argument of UserProgressKt.UserProgress so the composable can be called again
 * later through a two-argument function object. The constructor freezes the model values and
 * callbacks in final fields. invoke takes a Composer from its first argument and replays the call
 * with those same values. Each replay therefore draws on identical inputs until a new instance is
 * built, and nothing is mutated after construction.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.ParticipantLogoTarget;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData;
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterUserModalStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke receives untyped Objects and must hand back an Object,
 * which is why it returns Unit.INSTANCE.
 */
public final class UserProgressContentLambda implements Function2 {
    public final Modifier $modifier;
    public final MasterUserModalStatus $modalStatus;
    public final ChallengesData.ChallengeResult $challengeResult;
    public final ParticipantLogoTarget $participantLogoTarget;
    public final RewardModel $reward;
    public final int $progress;
    public final int $total;
    public final String $title;
    public final String $subTitle;
    public final String $description;
    public final String $rewardText;
    public final long $amount;
    public final Function0 $onClick;
    public final Function0 $onDetails;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    /**
     * $onSelect is the only callback that takes an argument (Function1); the other five callbacks
     * are Function0.
     */
    public final Function1 $onSelect;

    /**
     * Stores eighteen captured values by reference, so if a RewardModel or ChallengeResult is
     * mutated elsewhere, later replays see the change.
     */
    public UserProgressContentLambda(Modifier $modifier, MasterUserModalStatus $modalStatus, ChallengesData.ChallengeResult $challengeResult, ParticipantLogoTarget $participantLogoTarget, RewardModel $reward, int $progress, int $total, String $title, String $subTitle, String $description, String $rewardText, long $amount, Function0 $onClick, Function0 $onDetails, Function0 $onClose, Function0 $onDismiss, Function0 $onRetry, Function1 $onSelect, int $$changed) {
        this.$modifier = $modifier;
        this.$modalStatus = $modalStatus;
        this.$challengeResult = $challengeResult;
        this.$participantLogoTarget = $participantLogoTarget;
        this.$reward = $reward;
        this.$progress = $progress;
        this.$total = $total;
        this.$title = $title;
        this.$subTitle = $subTitle;
        this.$description = $description;
        this.$rewardText = $rewardText;
        this.$amount = $amount;
        this.$onClick = $onClick;
        this.$onDetails = $onDetails;
        this.$onClose = $onClose;
        this.$onDismiss = $onDismiss;
        this.$onRetry = $onRetry;
        this.$onSelect = $onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read; anything other than a Composer there fails with a
        // ClassCastException before the composable is reached.
        Composer $composer = (Composer) obj;
        // The passed-in flags are ignored; the composable always gets fixed flags
        int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
        // Argument order must match UserProgress exactly: four Strings and five Function0
        // callbacks share types, so swapping two of them still compiles but shows the wrong text
        // or fires the wrong handler.
        UserProgressKt.UserProgress(this.$modifier, this.$modalStatus, this.$challengeResult, this.$participantLogoTarget, this.$reward, this.$progress, this.$total, this.$title, this.$subTitle, this.$description, this.$rewardText, this.$amount, this.$onClick, this.$onDetails, this.$onClose, this.$onDismiss, this.$onRetry, this.$onSelect, $composer, $changed);
        return Unit.INSTANCE;
    }
}
