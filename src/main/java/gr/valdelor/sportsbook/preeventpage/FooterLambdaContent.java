/*
 * Serves two composable bodies, chosen by mode: mode 0 draws the pre-event footer with its
 * self-exclusion and active-session rows, and mode 1 replays a LeaderboardContent call. Each
 * constructor fixes the mode and stores its five arguments in the shared Object fields first to
 * fifth. invoke then casts those fields back to the types of that mode. A change to either
 * constructor's argument order must be matched by the casts in its switch branch, or invoke throws
 * ClassCastException.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration;
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration;

import gr.valdelor.sportsbook.preeventpage.footer.FooterUiModel;
import gr.valdelor.sportsbook.ui.composables.footer.FooterComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.leaderboard.LeaderboardComposablesKt;
import social.leaderboard.LeaderboardState;

public final class FooterLambdaContent implements Function2 {
    /**
     * Picks the branch in invoke. The footer constructor sets 0 and the leaderboard constructor
     * sets 1. Any value other than 0 falls to the leaderboard branch.
     */
    public final int mode;
    /**
     * Untyped slots shared by both modes. Each one holds the constructor argument at the same
     * position for the current mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Mode 0
    public FooterLambdaContent(
            final FooterUiModel footerData,
            final PreEventDependencies pageData,
            final Modifier modifier,
            final SelfExclusionConfiguration selfExclusion,
            final ActiveSessionConfiguration responsibleGaming
    ) {
        this.mode = 0;
        this.first = footerData;
        this.second = pageData;
        this.third = modifier;
        this.fourth = selfExclusion;
        this.fifth = responsibleGaming;
    }

    // Mode 1
    public FooterLambdaContent(
            final LeaderboardState state,
            final androidx.compose.foundation.relocation.a_2 requester,
            final Function0<Unit> primaryCallback,
            final Function0<Unit> secondaryCallback,
            final Function1<Integer, Unit> valueCallback,
            final int i
    ) {
        this.mode = 1;
        this.first = state;
        this.second = requester;
        this.third = primaryCallback;
        this.fourth = secondaryCallback;
        this.fifth = valueCallback;
    }

    @Override
    public final Object invoke(final Object jo, final Object flags) {
        switch (mode) {
            case 0: {
                final FooterUiModel footerData = (FooterUiModel) first;
                // pageData supplies the item-click and article callbacks to FooterContent. It is
                // also captured by both nested row lambdas, so all three read the same
                // dependencies.
                final PreEventDependencies pageData = (PreEventDependencies) second;
                final Modifier modifier = (Modifier) third;
                final SelfExclusionConfiguration selfExclusion = (SelfExclusionConfiguration) fourth;
                final ActiveSessionConfiguration responsibleGaming = (ActiveSessionConfiguration) fifth;
                final Composer composer = (Composer) jo;

                // This is the skip test. With flags = 2 the low two bits equal 2 (no parameter
                // changes) and bit 0 is clear, so the composer may skip to the group end. With
                // flags = 3 the footer runs. The two slot lambdas are wrapped by composableLambda
                // with fixed keys and tracking on; the keys must stay stable so the composer
                // matches each slot across recompositions.
                if (composer.shouldExecute((((Integer) flags).intValue() & 3) != 2, ((Integer) flags).intValue() & 1))
                    FooterComposablesKt.FooterContent(
                            footerData,
                            pageData.onItemClick,
                            pageData.onArticleAction,
                            modifier,
                            ComposableLambdaKt.composableLambda(composer, 490408900, true,
                                                new PreEventFooterContent(selfExclusion, pageData))
,
                            ComposableLambdaKt.composableLambda(composer, -1113594973, true,
                                                new FooterRowContent(responsibleGaming, pageData))
,
                            composer,
                            221184
                    );
                else
                    composer.skipToGroupEnd();

                return Unit.INSTANCE;
            }

            // Leaderboard branch. It has no skip test of its own. The flags are only checked to be
            // a non-null Integer, and LeaderboardContent is called with the force bit set.
            default: {
                final LeaderboardState state = (LeaderboardState) first;
                final androidx.compose.foundation.relocation.a_2 requester = (androidx.compose.foundation.relocation.a_2) this.second;
                final Function0<Unit> primaryCallback = (Function0<Unit>) this.third;
                final Function0<Unit> secondaryCallback = (Function0<Unit>) this.fourth;
                final Function1<Integer, Unit> valueCallback = (Function1<Integer, Unit>) this.fifth;
                final Composer composer = (Composer) jo;
                ((Integer) flags).getClass();

                // The arguments pass in the order they were captured. The two Function0 callbacks
                // share a type, so swapping them would compile but wire the wrong actions.
                LeaderboardComposablesKt.LeaderboardContent(state, requester, primaryCallback, secondaryCallback, valueCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
        }
    }
}
