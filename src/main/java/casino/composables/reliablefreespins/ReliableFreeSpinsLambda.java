/*
 * Captures up to six arguments and an int in typed-as-Object fields, so that one of three
 * composables can be replayed as a Compose lambda. Each constructor fixes the id and decides which
 * field holds which argument. Invoke casts the fields back to those types for the chosen target.
 * The fields must therefore hold exactly what that constructor stored, or a cast fails.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.cards.offerCarousel.OfferCardComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardFilter;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboardPoints.presentation.points.LeaderboardPointsScreenKt;

public final class ReliableFreeSpinsLambda implements Function2 {
    public final Object first;
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int lambdaId;

    /**
     * Sets id 1. Here changed is an ordinary argument of the offer-card body, placed between
     * fourth and sixth, and not a flags mask. The int i is not stored.
     */
    public ReliableFreeSpinsLambda(String first, Integer fifth, String second, String third, String fourth, int changed, Modifier sixth, int i) {
        this.lambdaId = 1;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.sixth = sixth;
    }

    /**
     * Sets id 0. The trailing changed is kept as the defaults mask for the reward-card body, and
     * the int i is dropped.
     */
    public ReliableFreeSpinsLambda(String first, String second, Modifier sixth, String third, String fourth, String fifth, int i, int changed) {
        this.lambdaId = 0;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Sets id 2. Changed here is the caller's changed mask for the leaderboard points screen.
     */
    public ReliableFreeSpinsLambda(LeaderboardType first, LeaderboardFilter second, LeaderboardRankItemUiModel third, Function1 fourth,
            Function1 fifth, Function0 sixth, int changed) {
        this.lambdaId = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /* Invoke function */
    @Override
    public final Object invoke(Object object, Object object_2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) object;
                // Ends with RecomposeScopeImplKt.updateChangedFlags(221185), which forces these bits into the changed mask on
                // restart, and passes the stored value as the defaults mask.
                RewardCards.OfferCardBody((String) first, (String) second, (Modifier) sixth, (String) third, (String) fourth,
                        (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(221185), changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Constant 1 forces this branch to run again, while the stored changed value still
                // goes through as a normal argument.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                OfferCardComposablesKt.OfferCardBody((String) first, (Integer) fifth, (String) second, (String) third,
                        (String) fourth, changed, (Modifier) sixth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                // ORing 1 into the stored mask sets the force bit; for example, a stored 6 becomes
                // 7 before the flags are updated.
                LeaderboardPointsScreenKt.LeaderboardPointsScreen((LeaderboardType) first, (LeaderboardFilter) second,
                        (LeaderboardRankItemUiModel) third, (Function1) fourth, (Function1) fifth, (Function0) sixth, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
