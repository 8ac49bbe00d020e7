/*
 * Stores the arguments of one of seventeen composable calls in three Object slots and replays that
 * call when Compose invokes this Function2 with a Composer and an Integer. The constructor sets
 * variant, and invoke casts the slots back to the types the matching case expects. Nothing checks
 * those types earlier, so a wrong pairing surfaces as a ClassCastException on the first invoke.
 * Most branches ignore the incoming Integer and send a constant mask through updateChangedFlags.
 * Variants 9 and 14 read the Integer instead, ask shouldExecute whether to run, and otherwise skip
 * to the end of the group.
 */
package renlaFen.presentation.components.common;

import arch.compose.ComposerCalls;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import social.followers.FollowersState;

import arena.presentation.components.errors.ErrorComposeLambda;
import arena.presentation.components.statistics.StatisticsSectionKt;
import arena.presentation.models.ArenaStatisticsCardUiModel;

import casino.composables.reliablefreespins.FreeSpinsLayouts;
import casino.composables.reliablefreespins.RewardCards;

import com.raltefen.kds.KdsThemeKt;
import com.raltefen.kds.DesignPalette;
import com.selrinix.rewards.common.models.reward.Reward;
import com.selrinix.ui.rewards.RewardIconTileKt;
import com.selrinix.ui.rewards.models.IconTileModel;

import common.helpers.RewardsHelper;
import common.models.NetLossConfigDto;
import common.net_loss.NetLossToast;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.largeCarousel.LargeCarouselKt;
import ralmeTec.ui.composables.rewardsList.RewardsListSection;

import gr.valdelor.sportsbook.detailedinfo.composables.RosterComposables;
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer;
import gr.valdelor.sportsbook.fragments.UpcomingFragmentAction;
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState;
import gr.valdelor.sportsbook.onboarding.Onboarding;
import gr.valdelor.sportsbook.onboarding.OnboardingComposableKt;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.RewardItemKt;
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownButtonLayout;
import gr.valdelor.sportsbook.ui.composables.missions.MissionDialogKt;
import gr.valdelor.sportsbook.ui.composables.player.CardStatus;
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;
import gr.valdelor.sportsbook.ui.composables.player.SubstitutionStatus;
import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import social.followers.FollowersScreenModel;
import social.followers.presentation.FollowersScreenKt;
import social.followers.presentation.models.FollowerTabItem;

import trivia.presentation.components.TriviaTimeCardsKt;

public final class MultiComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    /**
     * Each variant gives its own meaning to first, second and third, so the case bodies are the
     * reference for which slot holds what.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Variant 2: the reward is kept in second, the text in first and the modifier in third, which
     * is the layout case 2 reads back.
     */
    public MultiComposableLambda(Reward reward, String text, Modifier modifier, int flags) {
        this.variant = 2;
        this.second = reward;
        this.first = text;
        this.third = modifier;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the Function2 contract always gets an Object back.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BetCardComponents.BetSummaryWithAlpha(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ArenaStatisticsCardUiModel arenaStatisticsCardUiModel = (ArenaStatisticsCardUiModel) this.first;
                Function1 onAction = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This branch sends 49 as the base mask rather than the 1 used by most branches.
                StatisticsSectionKt.StatisticsSection(arenaStatisticsCardUiModel, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                Reward reward = (Reward) this.second;
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Reads the slots set by the typed variant 2 constructor: the reward from second
                // and the text from first.
                RewardCards.RewardSummary(reward, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onClick = (Function0) this.third;
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The slot layout comes from the variant 3 constructor: click action in third,
                // shape in first and modifier in second.
                FreeSpinsLayouts.SpinSlotRow(onClick, shape, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                IconTileModel iconTileModel = (IconTileModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RewardIconTileKt.IconTile(iconTileModel, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                NetLossToast netLossToast = (NetLossToast) this.first;
                NetLossConfigDto netLossConfigDto = (NetLossConfigDto) this.second;
                Function0 onDismiss = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Content is called on the stored NetLossToast itself, so first must hold that
                // instance; the base mask here is 385.
                netLossToast.Content(netLossConfigDto, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 6: {
                // Variants 6 and 7 share one slot layout: a dashboard section in first, the
                // modifier in second and the action in third.
                DashboardSection.LargeCarousel largeCarousel = (DashboardSection.LargeCarousel) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onAction = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LargeCarouselKt.LargeCarousel(largeCarousel, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                DashboardSection.RewardsList rewardsList = (DashboardSection.RewardsList) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 onAction = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RewardsListSection.RewardsSection(rewardsList, modifier, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Variants 8, 11 and 13 keep the modifier in first, whereas the other branches
                // that take a Modifier keep it in second or third.
                Modifier modifier = (Modifier) this.first;
                RosterPlayer rosterPlayer = (RosterPlayer) this.second;
                Function1 onAction = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RosterComposables.PlayerRow(modifier, rosterPlayer, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) this.first;
                Function1 onSelect = (Function1) this.second;
                FollowersState followersState = (FollowersState) this.third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Example: changed 2 gives (2 & 3) == 2, so parametersChanged is false with a low
                // bit of 0, and the composer may skip. Changed 3 gives true, and the body runs.
                // When shouldExecute returns false, skipToGroupEnd keeps the group structure the
                // composer expects.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The start and end markers must stay paired around the remember block;
                    // removing one unbalances the composer's source information.
                    ComposerKt.sourceInformationMarkerStart(composer, 908154927, "");
                    // Using | rather than || makes both changed calls run on every pass, so each
                    // input is recorded even when the first one already differs.
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(followersState);
                    Object remembered = composer.rememberedValue();
                    // A new b_2 is built only if either input changed or no value has been stored
                    // yet (the Empty sentinel). Otherwise the same instance is reused across
                    // recompositions.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new androidx.compose.foundation.text.contextmenu.internal.b_2(onSelect, followersState, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The remembered action becomes the click handler, alongside the text read
                    // from first.
                    DropDownButtonLayout.DropDownButtonLayout(48, composer, text, onClick);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Onboarding.OnboardingSimple onboardingSimple = (Onboarding.OnboardingSimple) this.first;
                PagerState pagerState = (PagerState) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                OnboardingComposableKt.OnboardingSimplePage(onboardingSimple, pagerState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) this.first;
                RewardModel rewardModel = (RewardModel) this.second;
                RewardsHelper rewardsHelper = (RewardsHelper) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RewardItemKt.RewardItem(modifier, rewardModel, rewardsHelper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                SbMissionDialogState sbMissionDialogState = (SbMissionDialogState) this.first;
                Function1 onAction = (Function1) this.second;
                Function0 onDismiss = (Function0) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The mask and the composer come first; the dismiss action from third is passed
                // before the action from second, which is the reverse of slot order.
                MissionDialogKt.MissionDialogWithRewardsModal(RecomposeScopeImplKt.updateChangedFlags(1), composer, sbMissionDialogState, onDismiss, onAction);
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier) this.first;
                CardStatus cardStatus = (CardStatus) this.second;
                SubstitutionStatus substitutionStatus = (SubstitutionStatus) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PlayerCardIndicators.playerStatusIcons(modifier, cardStatus, substitutionStatus, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                StateFlow flow = (StateFlow) this.first;
                UpcomingComposeHolder upcomingComposeHolder = (UpcomingComposeHolder) this.second;
                UpcomingFragmentAction upcomingFragmentAction = (UpcomingFragmentAction) this.third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Same skip rule as variant 9: a changed value whose low two bits are 2 lets the
                // composer skip, and skipToGroupEnd then keeps the groups balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The flow is collected inside the composition, so each new StateFlow value
                    // yields a State that the error content below reads.
                    State state = ComposerCalls.collectAsStateWithLifecycle(flow, composer, 0);
                    // The inner content is wrapped by composableLambda under a fixed key so it is
                    // tracked across recompositions. It captures the holder, the action and the
                    // collected state.
                    KdsThemeKt.KdsThemeProvider(new DesignPalette(0), false, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1831433991, true,
                            new ErrorComposeLambda(upcomingComposeHolder, 12, upcomingFragmentAction, state)), composer, 24576,
                            14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                FollowersScreenModel followersScreenModel = (FollowersScreenModel) this.first;
                FollowerTabItem followerTabItem = (FollowerTabItem) this.second;
                Function1 onAction = (Function1) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The mask and the composer go first, then the action from third, the model from
                // first and the tab item from second.
                FollowersScreenKt.FollowersContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, onAction, followersScreenModel, followerTabItem);
                return Unit.INSTANCE;
            }
            // Variant 16 and any unmatched value, including negatives, land here, so all three
            // slots must hold Strings.
            default: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                TriviaTimeCardsKt.TimeUnitBlock(firstText, secondText, thirdText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 3: the click action goes to third, the shape to first and the modifier to second.
     */
    public MultiComposableLambda(Function0 onClick, androidx.compose.foundation.shape.RoundedCornerShape shape, Modifier modifier, int flags) {
        this.variant = 3;
        this.third = onClick;
        this.first = shape;
        this.second = modifier;
    }

    /**
     * Generic four-argument form, with variant as the second parameter. Any int is accepted, and
     * invoke sends values outside 0 to 15 to the default branch.
     */
    public MultiComposableLambda(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Generic five-argument form, with variant as the last parameter rather than the second as in
     * the four-argument form.
     */
    public MultiComposableLambda(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
