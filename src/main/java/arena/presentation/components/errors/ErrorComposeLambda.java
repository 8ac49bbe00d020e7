/*
 * Renders one of 23 Compose UI pieces from a single Function2 class: the Compose runtime calls
 * invoke with a Composer and an int of changed flags, and the variant field picks which body runs.
 * Three untyped slots (first, second, third) hold that variant's captured arguments, and each case
 * casts them to the types it needs. A slot of the wrong type fails with ClassCastException only
 * when invoke runs, not when the object is built. Variants with an inline body check the changed
 * flags and may skip. Some of them cache a callback in the composer's remembered-value slot and
 * rebuild it only when an input changes. The other variants pass the slots straight on to another
 * composable.
 */
package arena.presentation.components.errors;

import android.view.View;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.e8;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.m1;
import androidx.compose.ui.platform.TestTagKt;

import arena.presentation.components.MatchHeader;
import arena.presentation.components.listingCard.ListingCardKt;
import arena.presentation.models.ListingCardUIModel;

import common.composables.layouts.shell.LoggedOutShell;
import common.helpers.compose.CountdownTimer;
import common.views.betslip.BetSlipLambda;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.gameInfo.InfoTooltipDismissAction;
import com.selrinix.rewards.common.models.FormattedString;
import com.selrinix.rewards.common.ui.cards.CardContentLambda;
import com.selrinix.rewards.common.ui.timer.TimerKt;
import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.rewards.common.ui.timer.TimerState;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceListFooterKt;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState;
import com.selrinix.sportsbook.betslip.model.AccaBonusInfoData;
import com.selrinix.sportsbook.list.ListWithSelection;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;
import gr.valdelor.sportsbook.betslip.ui.content.BetslipAccaBonusInfoKt;
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel;
import gr.valdelor.sportsbook.blog.ui.ArticleComposables;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel;
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState;
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel;
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreFragment;
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreScreen;
import gr.valdelor.sportsbook.fragments.UpcomingFragmentAction;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsHeaderKt;
import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposeHolder;
import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposables;
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import master.winners.ui.components.LeaderboardKtKt;
import master.winners.ui.models.WinnersRewardsList;

import notificationCenter.core.presentation.models.NotificationPlaceholder;
import notificationCenter.ui.component.errors.ErrorContentKt;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.delegates.reaction.ReactionState;
import social.followrequests.FollowRequestsState;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;
import social.navigation.ComposeNavigationBridge;
import social.onboarding.domain.models.SocialInfoPageModel;
import social.onboarding.presentation.welcome.WelcomeScreenKt;
import social.onboarding.presentation.welcome.WelcomeViewModel;
import social.redirection.presentation.SocialErrorViewKt;
import social.redirection.presentation.SocialRedirectionViewModel;
import social.ui.components.common.predefinedText.PredefinedTextSkeletons;
import social.ui.components.common.tabs.TabClickScroll;
import social.ui.components.common.tabs.TabInfo;
import social.ui.components.common.tabs.TabItemKt;
import social.ui.components.followRequests.FollowRequestsListContent;
import social.ui.components.reactions.ReactionsSheetKt;

import trivia.presentation.components.TriviaLobbyLastCountdownKt;

// Shared composable lambda; the variant selects which call site's body runs.
public final class ErrorComposeLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 21 have their own case, and every other
     * value, including the 22 set by the timer constructor, falls to the trivia countdown default.
     */
    public final int variant;
    /**
     * The three slots carry no fixed meaning. Each variant casts them differently, so the
     * constructor call must put each object in the slot that the chosen case reads.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Fixes variant to 22, which has no case of its own, so invoke takes the default branch. That
     * branch reads third as the CountdownTimer, first as the action and second as the Modifier,
     * matching how this constructor fills them. The changed argument is not stored.
     */
    public ErrorComposeLambda(CountdownTimer timer, Function0 action, Modifier modifier, int changed) {
        variant = 22;
        this.third = timer;
        first = action;
        second = modifier;
    }

    /**
     * General constructor with variant as the second argument. The caller must match first, second
     * and third to the casts of the case that variant selects.
     */
    public ErrorComposeLambda(Object first, int variant, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same slot layout as the other general constructor, but variant is the last argument, and
     * mask is not kept in any field.
     */
    public ErrorComposeLambda(Object first, Object second, Object third, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // A remembered slot that has never been written returns this sentinel, so a remember block
        // compares against it to know it must build the value.
        Object emptyValue = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.variant) {
            case 0: {
                String title = (String) firstValue;
                String subtitle = (String) secondValue;
                CountdownTimer timer = (CountdownTimer) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed equal 2 only when the caller reports that nothing
                // changed. Bit 0 forces execution. For example, changed = 2 gives (2 & 3) == 2 and
                // 2 & 1 == 0, so the composer may skip. When it skips, skipToGroupEnd jumps past
                // the group so later slot positions stay aligned.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    MatchHeader.showMatchHeader(title, subtitle, timer, null, true, composer, 24576, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Forwarding variants ignore changedArg and pass updateChangedFlags(1). Bit 0 set
                // means the callee runs its body rather than skipping.
                ListingCardKt.ListingCard((ListingCardUIModel) firstValue, (Function1<? super ListingCardUIModel, Unit>) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) firstValue;
                Function0 onClick = (Function0) secondValue;
                TooltipState tooltipState = (TooltipState) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // A 12-unit square icon, aligned vertically within its row.
                    Modifier iconModifier = JavaComposeBridge.size(modifierCompanion, 12).then(new VerticalAlignElement(androidx.compose.ui.b_2.a_2.k));
                    ComposerKt.sourceInformationMarkerStart(composer, 1509169678, "");
                    // Non-short-circuit | ensures all three changed calls run. Each call records
                    // its argument in the slot table, so skipping one with || would leave stale
                    // comparisons for the next recomposition.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(onClick) | composer.changedInstance(tooltipState);
                    Object remembered = composer.rememberedValue();
                    // A new dismiss action is built on the first composition, or when the scope,
                    // the click callback or the tooltip state differs from last time. Otherwise
                    // the cached instance is reused, which keeps the clickable modifier stable.
                    if (invalid || remembered == emptyValue) {
                        remembered = new InfoTooltipDismissAction(coroutineScope, onClick, tooltipState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 dismissAction = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    Modifier clickableModifier = JavaComposeBridge.clickable(iconModifier, false, null, null, dismissAction, 15);
                    // The info icon's tint comes from the current theme's primary icon colour,
                    // read through the composer. A theme change therefore recolours it.
                    JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.betano.sportsbook.R.drawable.ic_info_icon, composer, 0), null, clickableModifier, KdsTheme.current(composer).getColors().icon.primary, composer, Painter.$stable | 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // Flags value passed as given, without interpretation here.
                TimerKt.timerIndicator((TimerState) firstValue, (TimerSize) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 4:
                MarketplaceListFooterKt.ListFooter((ListLoadState) firstValue, (Function0<Unit>) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 5:
                // The argument order differs from the other forwarding cases: flags and composer
                // come first, then the slots in the order second, third, first.
                LoggedOutShell.LoggedOut(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, (Modifier) secondValue, (UiText) thirdValue, (Function0) firstValue);
                return unit;
            case 6: {
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) firstValue;
                TextFieldColors colors = (TextFieldColors) secondValue;
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Slot order here is interaction source, text-field colours, corner shape, all
                    // passed to the outlined text-field defaults call.
                    OutlinedTextFieldDefaults.a.a(true, false, interactionSource, null, colors, shape, 0.0f, 0.0f, composer, 100663734, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                BetslipAccaBonusInfoKt.AccaBonusInfo((AccaBonusInfoData) firstValue, (Function0) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                // Unlike the other forwarding cases, the Modifier sits in first, and the article
                // model and dispatcher sit in second and third.
                ArticleComposables.ArticleCard((Modifier) firstValue, (BlogArticleUIModel) secondValue, (ActionDispatcher) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 9: {
                BlogViewModel blogViewModel = (BlogViewModel) firstValue;
                ActionDispatcher actionDispatcher = (ActionDispatcher) secondValue;
                View view = (View) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is wrapped with ComposableLambdaKt.composableLambda under a
                    // fixed key, so the same lambda group is found on each recomposition.
                    // CardContentLambda receives the view model, the dispatcher and the view
                    // together with its own variant value 1.
                    e8.a(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(modifierCompanion, m1.d(composer), null), null, null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, 954679598, true, new CardContentLambda(blogViewModel, 1, actionDispatcher, view)), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ForYouBetsState.Success success = (ForYouBetsState.Success) firstValue;
                Set set = (Set) secondValue;
                ForYouViewMoreFragment forYouViewMoreFragment = (ForYouViewMoreFragment) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ForYouBetsListUiModel betsList = success.data;
                    ComposerKt.sourceInformationMarkerStart(composer, 827502210, "");
                    // Only the fragment instance invalidates the cached BetSlipLambda (its variant
                    // 3). The bets data and the set are passed directly and do not trigger a
                    // rebuild.
                    boolean invalid = composer.changedInstance(forYouViewMoreFragment);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyValue) {
                        remembered = new BetSlipLambda(forYouViewMoreFragment, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ForYouViewMoreScreen.viewMoreContent(betsList, set, action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                TopEventsHeaderKt.topEventsHeader((ListWithSelection) firstValue, (Function2) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 12: {
                UpcomingComposeHolder upcomingComposeHolder = (UpcomingComposeHolder) firstValue;
                UpcomingFragmentAction upcomingFragmentAction = (UpcomingFragmentAction) secondValue;
                State calendarState = (State) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The filters appear only when the calendar is not in start-time mode and no
                    // date is selected. Otherwise this group emits nothing. Reading
                    // calendarState.getValue() inside the body lets a state change recompose it.
                    if (!((UpcomingCalendarUiState) calendarState.getValue()).isStartTimeMode && !((UpcomingCalendarUiState) calendarState.getValue()).hasSelectedCalendarDate()) {
                        UpcomingCalendarUiState upcomingCalendarUiState = (UpcomingCalendarUiState) calendarState.getValue();
                        ScrollState scrollState = upcomingComposeHolder.scrollState;
                        // Both values are read from the holder's state objects. collapsed is
                        // unboxed to a primitive, while expanded is passed on as a Boolean object.
                        boolean collapsed = (Boolean) upcomingComposeHolder.isCollapsed.getValue();
                        Boolean expanded = (Boolean) upcomingComposeHolder.isExpanded.getValue();
                        UpcomingComposables.marketFilters(upcomingCalendarUiState, scrollState, collapsed, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), expanded, upcomingFragmentAction, composer, 3072, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13:
                LeaderboardKtKt.WinnersRewards((FormattedString) firstValue, (WinnersRewardsList) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                ErrorContentKt.ErrorContent((NotificationPlaceholder) firstValue, (Function1<? super NotificationPlaceholder, Unit>) secondValue, (Modifier) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 15:
                PointsDetailsScreenKt.PointsDetailsInfo((String) firstValue, (String) secondValue, (String) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 16:
                WelcomeScreenKt.WelcomeScreen((ComposeNavigationBridge) firstValue, (Function0) secondValue, (WelcomeViewModel) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17:
                SocialErrorViewKt.SocialErrorView((SocialInfoPageModel) firstValue, (Function1) secondValue, (SocialRedirectionViewModel) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 18:
                // Flags and composer come first, then the Modifier from third, followed by the two
                // strings from first and second.
                PredefinedTextSkeletons.PredefinedTextSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, (Modifier) thirdValue, (String) firstValue, (String) secondValue);
                return unit;
            case 19: {
                List list = (List) firstValue;
                PagerState pagerState = (PagerState) secondValue;
                CoroutineScope coroutineScope = (CoroutineScope) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A manual counter tracks each tab's position while iterating the list.
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index overflow guard
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TabInfo tabInfo = (TabInfo) item;
                        // A tab is selected when its position equals the value pagerState.r()
                        // returns. At most one tab matches at a time.
                        boolean selected = index == pagerState.r();
                        // The test tag is built from the tab title, so title "Bets" gives
                        // "profile-tab-Bets". Two tabs with the same title share one tag.
                        Modifier tabModifier = TestTagKt.testTag(modifierCompanion, "profile-tab-" + tabInfo.getTitle());
                        ComposerKt.sourceInformationMarkerStart(composer, -796485347, "");
                        // Each iteration uses its own remembered slot, in list order. Index is
                        // part of the key, so each tab keeps a TabClickScroll bound to its own
                        // position, rebuilt when the scope or the pager changes.
                        boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyValue) {
                            remembered = new TabClickScroll(coroutineScope, pagerState, index);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        TabItemKt.TabItem(tabInfo, selected, onClick, tabModifier, composer, 0);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                LazyListState lazyListState = (LazyListState) firstValue;
                FollowRequestsState followRequestsState = (FollowRequestsState) secondValue;
                Function1 onAction = (Function1) thirdValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, -1591813953, "");
                    // The item-content builder is rebuilt when the follow-requests state or the
                    // action callback changes. lazyListState is handed to LazyColumn directly and
                    // is not part of this cache key.
                    boolean invalid = composer.changed(followRequestsState) | composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyValue) {
                        remembered = new FollowRequestsListContent(followRequestsState, onAction);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 listContent = (Function1) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The list state controls scrolling, and the remembered listContent supplies
                    // the items.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, lazyListState, null, false, null, null, null, false, null, listContent, composer, 0, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21:
                // Flags value passed as given, without interpretation here.
                ReactionsSheetKt.ReactionsSheet((ReactionState) firstValue, (AnalyticsPageType) secondValue, (Function1<? super ReactionState, Unit>) thirdValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                // Reached for variant 22 from the timer constructor and for any other value
                // without a case. It reads the timer from third, the action from first and the
                // Modifier from second.
                TriviaLobbyLastCountdownKt.TriviaLobbyLastCountdown((CountdownTimer) thirdValue, (Function0) firstValue, (Modifier) secondValue, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
