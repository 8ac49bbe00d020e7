/*
 * Packs twenty Compose content bodies into one Function2 so that one class can serve as the
 * (Composer, Int) lambda for many screens. Each instance holds two captured objects and a case
 * number fixed at construction. invoke switches on that number, casts the two objects to the types
 * that body expects, and calls one composable with them. Nine bodies check the changed flags and
 * skip when the composer allows it; the other eleven pass fixed flags from
 * RecomposeScopeImplKt.updateChangedFlags and run every time. Bodies that remember values read the
 * composer's slots in a fixed order, and that order must stay the same on every composition.
 */
package renlaFen.presentation.fragment;

import arch.compose.ComposerCalls;
import renlaFen.presentation.AiCardRouteKt;

import androidx.compose.animation.core.q1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.e0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import arch.compose_theme.ComposeThemeKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillContentLambda;
import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelKt;
import com.selrinix.sportsbook.market.offers.MarketOfferType;
import com.selrinix.ui.skeleton.SkeletonKt;

import common.services.responsible_gaming.casino_game_page.SessionTimerComposables;
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeBulletItems;
import common.services.responsible_gaming.eligibility_notice.ui.EligibilityNoticeContent;
import common.views.sessiontimers.data.SessionTimersViewModel;

import copilot.models.ChatMessage;
import copilot.views.components.CopilotMessageComponentsKtKt;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt;

import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment;
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader;
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel;
import gr.valdelor.sportsbook.foryou.ui.empty.EmptyCalendarSection;
import gr.valdelor.sportsbook.foryou.ui.empty.holder.EmptySportHolder;
import gr.valdelor.sportsbook.myBets.models.LiveOpenBetUiModel;
import gr.valdelor.sportsbook.myBets.ui.MyBetsContainer;
import gr.valdelor.sportsbook.preeventpage.PreEventMelveNoKt;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.RoundedClickableCardKt;
import gr.valdelor.sportsbook.ui.composables.WatchlistComposables;
import gr.valdelor.sportsbook.ui.composables.bottomsheet.BottomSheetHeaderKt;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;
import gr.valdelor.sportsbook.viewModels.EventsUiState;
import gr.valdelor.sportsbook.viewModels.WatchlistMessage;
import gr.valdelor.sportsbook.viewholders.ComposeCallbackViewHolder;
import gr.valdelor.sportsbook.viewholders.ComposeContentLambda;
import gr.valdelor.sportsbook.viewholders.bets.OpenBetViewHolder;

import kotlin.Unit;
import arch.compose.JavaComposeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import melveNo.presentation.MarketOfferConstants;

import master.home.ui.components.MasterV2CardStatusKt;
import master.home.ui.models.MasterV2CardStatus;

import social.core.presentation.models.common.bottomSheet.BottomSheetModel;
import social.feed.presentation.components.BottomSheetContent;
import social.profileSettings.presentation.actions.editAlias.EditAliasScreen2;
import social.profileSettings.presentation.actions.editAlias.EditAliasViewModel;

import telnoFen.common.domain.model.StakeOfferBadge;
import telnoFen.common.ui.composables.StakeOfferContentKt;
import kotlin.collections.MapsKt;

/**
 * Shared composable content lambda; {@code caseIndex} selects which body {@link #invoke} runs.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 18 select a named case, and any other value,
     * negative ones included, falls to the default edit-alias body.
     */
    public final int caseIndex;
    /**
     * Declared as Object because its real type depends on caseIndex. If a caller pairs the wrong
     * objects with a case, the cast in invoke throws ClassCastException when the lambda first
     * runs, not when it is built.
     */
    public final Object primary;
    /**
     * Typed loosely for the same reason as primary. Most cases cast it to the first argument of
     * the composable they call.
     */
    public final Object secondary;

    /**
     * Fixes the case to 16, so primary must be a MarketOfferType and secondary the label text,
     * matching the casts in that case.
     */
    public ComposableLambda2(MarketOfferType primary, String secondary) {
        this.caseIndex = 16;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The arguments come secondary first, then primary. This is the reverse of the field order, so
     * callers must keep that order to match the casts in invoke.
     */
    public ComposableLambda2(Object secondary, Object primary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Behaves like the three-argument constructor. The third int is accepted but never stored.
     */
    public ComposableLambda2(Object secondary, Object primary, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * obj is always the Composer. obj2 is the boxed changed-flags Integer, which only the
     * skip-checking cases unbox. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                String routeArgument = (String) this.secondary;
                RenlaFenModalFragment renlaFenModalFragment = (RenlaFenModalFragment) this.primary;
                Composer composer = (Composer) obj;
                // With changed = 2, (changed & 3) is 2, so the first argument to shouldExecute is
                // false and the second is 0. With changed = 3, the first is true and the second is
                // 1.
                int changed = (Integer) obj2;
                // Runs the content only when the composition asks for it; otherwise skips the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, 576376194, "");
                    // A different fragment instance, or the Empty sentinel on first composition,
                    // rebuilds the callback. Otherwise the remembered instance is reused, so
                    // aiCardRoute receives a stable callback across recompositions.
                    boolean fragmentChanged = composer.changedInstance(renlaFenModalFragment);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (fragmentChanged || remembered == empty) {
                        remembered = new ag.obraria.virtualstadium.braleria.views.a_2(renlaFenModalFragment, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The second callback sits in its own marker group with the same rule. The two
                    // rememberedValue reads must stay in this order, because slots are matched by
                    // position.
                    ComposerKt.sourceInformationMarkerStart(composer, 576378222, "");
                    boolean fragmentChangedAgain = composer.changedInstance(renlaFenModalFragment);
                    Object rememberedSecond = composer.rememberedValue();
                    if (fragmentChangedAgain || rememberedSecond == empty) {
                        rememberedSecond = new ag.obraria.virtualstadium.braleria.views.b_2(renlaFenModalFragment, 1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0) rememberedSecond;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The route string and both remembered callbacks go in with zero flags, so
                    // aiCardRoute computes its own change state.
                    AiCardRouteKt.aiCardRoute(routeArgument, callback, secondCallback, composer, 0, 0);
                } else {
                    // Skipping leaves the previously emitted content in place without calling
                    // aiCardRoute.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColorPalette colorPalette = (ColorPalette) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.primary;
                // This case never unboxes obj2, so a null or odd flag value from the caller has no
                // effect here.
                Composer composer = (Composer) obj;
                // Forwards the changed flags as RecomposeScopeImplKt.updateChangedFlags(49) and does not check for skipping here, so
                // ThemeContextWrapper always runs.
                ComposeThemeKt.ThemeContextWrapper(colorPalette, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2: {
                RoundedCornerShape shape = (RoundedCornerShape) this.secondary;
                Function0 action = (Function0) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The skeleton takes its width and height from the theme's text semantics, so
                    // it is sized like one line of text. JavaComposeBridge.dp turns each float
                    // into a Dp.
                    float lineWidth = KdsTheme.getTextSemantics(composer).lineWidth;
                    androidx.compose.ui.unit.Dp width = JavaComposeBridge.dp(lineWidth);
                    float lineHeight = KdsTheme.getTextSemantics(composer).lineHeight;
                    // The null first argument and the trailing 0 and 1 are passed exactly as
                    // shown. The shape and action come from the captured fields.
                    SkeletonKt.SkeletonBox(null, width, JavaComposeBridge.dp(lineHeight), shape, action,
                            composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StakeOfferBadge stakeOfferBadge = (StakeOfferBadge) this.secondary;
                TimerSize timerSize = (TimerSize) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The badge and timer size are the only inputs. The null third argument and
                    // zero flags are passed unchanged.
                    StakeOfferContentKt.ExtraContent(stakeOfferBadge, timerSize, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SessionTimersViewModel.SessionTimersSettingsState sessionTimersSettingsState = (SessionTimersViewModel.SessionTimersSettingsState) this.secondary;
                SessionTimersViewModel sessionTimersViewModel = (SessionTimersViewModel) this.primary;
                Composer composer = (Composer) obj;
                // The other cases below that call RecomposeScopeImplKt.updateChangedFlags(1) work the same way: they pass the flags
                // straight on with no skip check.
                SessionTimerComposables.showSessionTimer(sessionTimersSettingsState, sessionTimersViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                EligibilityNoticeBulletItems eligibilityNoticeBulletItems = (EligibilityNoticeBulletItems) this.secondary;
                Modifier modifier = (Modifier) this.primary;
                Composer composer = (Composer) obj;
                // The bullet items and modifier are forwarded in the order the constructor stored
                // them, secondary then primary.
                EligibilityNoticeContent.GroupList(eligibilityNoticeBulletItems, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.secondary;
                ChatMessage.UserChatMessage userChatMessage = (ChatMessage.UserChatMessage) this.primary;
                Composer composer = (Composer) obj;
                // Here the modifier is the secondary field and the message is primary, the reverse
                // of the neighbouring cases.
                CopilotMessageComponentsKtKt.UserMessage(modifier, userChatMessage, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                DashboardSection.QuickAccessSlider quickAccessSlider = (DashboardSection.QuickAccessSlider) this.secondary;
                Function1 function1 = (Function1) this.primary;
                Composer composer = (Composer) obj;
                // The slider section and its Function1 callback are forwarded unchanged to
                // errorSection.
                MyDashboardQuickAccessSliderKt.errorSection(quickAccessSlider, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                TeamDetailedInfoFragment teamDetailedInfoFragment = (TeamDetailedInfoFragment) this.secondary;
                DetailedInfoStatisticsHeader detailedInfoStatisticsHeader = (DetailedInfoStatisticsHeader) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The statistics flow is collected as State tied to the lifecycle. The State
                    // object, rather than its value, is handed to the inner lambda, so reads of it
                    // happen inside the themed content.
                    State statisticsState = ComposerCalls.collectAsStateWithLifecycle(
                            teamDetailedInfoFragment.getViewModel().statisticsFlow, composer, 0);
                    // The replace group keeps the provider call under its own key. It must stay
                    // paired with composer.endReplaceGroup().
                    composer.startReplaceGroup(-1632284768);
                    // The provider gets a default palette and false for its second flag. The
                    // content is a tracked composable lambda under key 1304555581 that captures
                    // the header, the fragment and the collected state. The trailing 24576 and 14
                    // are passed as given.
                    KdsTheme.KdsThemeProvider(new ColorPalette.DefaultConfig(0), false, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1304555581, true,
                            new androidx.compose.ui.tooling.e(detailedInfoStatisticsHeader, 4, teamDetailedInfoFragment,
                                    statisticsState)), composer, 24576, 14);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                EmptyEventsCalendarUiModel emptyEventsCalendarUiModel = (EmptyEventsCalendarUiModel) this.secondary;
                EmptySportHolder emptySportHolder = (EmptySportHolder) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The button callback is the holder's onEmptySportButtonClick field, read on
                    // each execution, so a replaced handler is picked up on the next
                    // recomposition.
                    EmptyCalendarSection.emptyCalendar(emptyEventsCalendarUiModel,
                            emptySportHolder.onEmptySportButtonClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String title = (String) this.secondary;
                String subtitle = (String) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The test tag lets UI tests find this header. Title and subtitle come from
                    // secondary and primary respectively.
                    BottomSheetHeaderKt.TitleSubtitle(48, composer,
                            TestTagKt.testTag(Modifier.Companion, "show_all_bottom_sheet_top_section"), title, subtitle);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                EventIdOfferUIModel eventIdOfferUIModel = (EventIdOfferUIModel) this.secondary;
                Modifier modifier = (Modifier) this.primary;
                Composer composer = (Composer) obj;
                // The offer model and modifier are forwarded unchanged to renderMarketOfferIcon.
                PreEventMelveNoKt.renderMarketOfferIcon(eventIdOfferUIModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.secondary;
                Function0 onClick = (Function0) this.primary;
                Composer composer = (Composer) obj;
                // RoundedClickableCard takes its flags and composer first, then the modifier and
                // click action.
                RoundedClickableCardKt.RoundedClickableCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onClick);
                return Unit.INSTANCE;
            }
            case 13: {
                WatchlistMessage watchlistMessage = (WatchlistMessage) this.secondary;
                Modifier modifier = (Modifier) this.primary;
                Composer composer = (Composer) obj;
                // The empty-state message and modifier are forwarded unchanged to
                // WatchlistEmptyState.
                WatchlistComposables.WatchlistEmptyState(watchlistMessage, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                ComposeCallbackViewHolder composeCallbackViewHolder = (ComposeCallbackViewHolder) this.secondary;
                EventsUiState.LiveEvent liveEvent = (EventsUiState.LiveEvent) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike case 8, the palette comes from the view holder and the second flag is
                    // true. The inner content lambda under key 217162361 captures the live event
                    // and the holder.
                    KdsTheme.KdsThemeProvider(composeCallbackViewHolder.palette, true, false, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 217162361, true,
                            new ComposeContentLambda(liveEvent, composeCallbackViewHolder, 0)), composer,
                            24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                OpenBetViewHolder openBetViewHolder = (OpenBetViewHolder) this.secondary;
                LiveOpenBetUiModel liveOpenBetUiModel = (LiveOpenBetUiModel) this.primary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both state maps start as empty maps until the holder's primaryStates and
                    // secondaryStates sources supply values. Each is read once per execution, in
                    // this order.
                    MutableState compositionAwareMutableStateOf = androidx.lifecycle.compose.b_2.a(openBetViewHolder.primaryStates,
                            MapsKt.emptyMap(), composer, 48);
                    MutableState stateCollector = androidx.lifecycle.compose.b_2.a(openBetViewHolder.secondaryStates,
                            MapsKt.emptyMap(), composer, 48);
                    ComposerKt.sourceInformationMarkerStart(composer, 320238343, "");
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // This slot is checked only against Empty, with no key. The MutableState is
                    // therefore created once and kept for as long as this group stays in the
                    // composition.
                    if (remembered == empty) {
                        remembered = a3.f(null);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState mutableState = (MutableState) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The state is overwritten on every execution, so it always holds the betState
                    // of the model captured in this instance.
                    mutableState.setValue(liveOpenBetUiModel.betState);
                    String strId = liveOpenBetUiModel.id;
                    ComposerKt.sourceInformationMarkerStart(composer, 320244788, "");
                    // The bitwise | makes both changed calls run every time, so each composition
                    // reads the same slots. With ||, a changed holder would skip the id check and
                    // shift every later slot read.
                    boolean inputsChanged = composer.changedInstance(openBetViewHolder) | composer.changed(strId);
                    Object rememberedEffect = composer.rememberedValue();
                    if (inputsChanged || rememberedEffect == empty) {
                        // The effect function is rebuilt only when the holder instance or the bet
                        // id changes. Otherwise the remembered one is reused.
                        rememberedEffect = new q1(openBetViewHolder, strId, 29);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Function1 effect = (Function1) rememberedEffect;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The bet id goes in as the first argument next to the remembered effect, so a
                    // different id arrives together with a freshly built effect.
                    e0.c(strId, effect, composer);
                    // The container gets a button palette and a tracked content lambda. That
                    // lambda captures the bet model, the holder, both collected maps and the
                    // remembered bet-state holder.
                    MyBetsContainer.Container(new ColorPalette.KdsButtonConfig(0),
                            ComposableLambdaKt.composableLambda(composer, 1688161612, true, new RewardPillContentLambda(liveOpenBetUiModel,
                                    openBetViewHolder, compositionAwareMutableStateOf, mutableState, stateCollector, 3))
, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MarketOfferType marketOfferType = (MarketOfferType) this.primary;
                String label = (String) this.secondary;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label size comes from the shared MarketOfferConstants.labelSize. The
                    // null, 0.0F and flag values 48 and 20 are passed unchanged.
                    MarketOfferLabelKt.MarketOfferLabel(marketOfferType, MarketOfferConstants.labelSize, null, label,
                            0.0F, composer, 48, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MasterV2CardStatus masterV2CardStatus = (MasterV2CardStatus) this.secondary;
                Modifier modifier = (Modifier) this.primary;
                Composer composer = (Composer) obj;
                // The card status and modifier are forwarded unchanged to renderStatusText.
                MasterV2CardStatusKt.renderStatusText(masterV2CardStatus, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                BottomSheetModel bottomSheetModel = (BottomSheetModel) this.secondary;
                Function1 function1 = (Function1) this.primary;
                Composer composer = (Composer) obj;
                // The flags are computed once into a local before the call. The value is the same
                // as in the other no-skip cases.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Modifier.Companion is passed as a plain base modifier, so this body never takes
                // a caller-supplied modifier.
                BottomSheetContent.renderBottomSheet(bottomSheetModel, Modifier.Companion, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 18. The fields must then hold an
            // EditAliasViewModel and a Function0, or the casts fail.
            default: {
                EditAliasViewModel editAliasViewModel = (EditAliasViewModel) this.secondary;
                Function0 function0 = (Function0) this.primary;
                Composer composer = (Composer) obj;
                EditAliasScreen2.EditAliasRoute(editAliasViewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
