/*
 * Stores up to four arguments and replays one of eight composable calls, selected by kind, when
 * invoked with a composer and changed flags. The four slots have no fixed meaning. Each
 * constructor places its parameters into them, and the matching branch in invoke casts them back,
 * often in an order that differs from the slot numbers, so a constructor and its branch must be
 * changed together. Most branches forward to a composable with fixed flags, while kinds 3 and 5
 * draw content themselves and use the incoming flags to decide whether to skip. Kind 2 is the only
 * branch that returns the callee's result instead of Unit.
 */
package casino.composables.reliablefreespins;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import renlaFen.presentation.helpers.ActionFunction;

import com.betano.sportsbook.R;
import com.google.accompanist.permissions.PermissionState;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoContentLambda;
import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabsHost;
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButtonData;
import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetContainerKt;
import com.bellera.sdk.internal.CameraPermissionKt;
import com.bellera.sdk.model.UiConfig;

import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType;
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet;
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderKt;
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoLoadingKt;
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.DataState;
import gr.valdelor.sportsbook.statistics.StatisticsComposables;
import gr.valdelor.sportsbook.statistics.StatisticsEntryPopup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.reaction.ReactionUiModel;
import social.ui.components.reactions.ReactionItemKt;

import telnoFen.common.domain.model.StakeOfferBadge;
import telnoFen.common.domain.model.StakeOfferBanner;
import telnoFen.common.ui.composables.StakeOfferContentKt;

public final class ScreenContentLambda implements Function2 {

    /**
     * Branch selector: 0 to 6 are specific calls, and any other value falls through to the
     * stake-offer card.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds the modifier for kinds 0, 1, 4, 6 and the default, the context for kind 2, the second
     * button for kind 3 and the popup-visibility state for kind 5.
     */
    public final Object arg4;

    /**
     * Puts the modifier in arg4, which suits the branches that read a Modifier from that slot.
     */
    public ScreenContentLambda(int flags, int kind, Modifier modifier, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = modifier;
    }

    @Override
    public final Object invoke(Object arg7, Object arg8) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.arg1;
                    Function1 function1 = (Function1) this.arg2;
                    Function0 function0 = (Function0) this.arg3;
                    Modifier modifier = (Modifier) this.arg4;
                    Composer $composer = (Composer) arg7;
                    // No changed value is stored, so this branch and the other forwarding branches
                    // pass a fixed flags constant through updateChangedFlags instead of the
                    // caller's flags.
                    ReliableFreeSpinsScreens.RewardList(list, function1, function0, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Calls with state, list, callback and modifier, the constructor's order, even
                    // though state sits in arg3 and list in arg1.
                    BookCodeState bookCodeState = (BookCodeState) this.arg3;
                    List sportsBookBookCodeCallback = (List) this.arg1;
                    Function1 function11 = (Function1) this.arg2;
                    Modifier modifier = (Modifier) this.arg4;
                    Composer $composer = (Composer) arg7;
                    BookCodeTabsHost.BookCodeTabs(bookCodeState, sportsBookBookCodeCallback, function11, modifier,
                            $composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 2:
                // Forwards the incoming flags unchanged and returns whatever the camera-permission
                // content returns.
                return CameraPermissionKt.CameraPermissionContent((UiConfig) this.arg1, (Function0) this.arg3,
                        (PermissionState) this.arg2, (Context) this.arg4, (Composer) arg7, ((Integer) arg8).intValue());
            case 3:
                {
                    BetslipInsufficientBalanceBottomSheet betslipInsufficientBalanceBottomSheet = (BetslipInsufficientBalanceBottomSheet) this.arg1;
                    BetslipInsufficientBalanceWarningType warningType = (BetslipInsufficientBalanceWarningType) this.arg2;
                    BottomSheetButtonData firstButton = (BottomSheetButtonData) this.arg3;
                    BottomSheetButtonData secondButton = (BottomSheetButtonData) this.arg4;
                    Composer $composer = (Composer) arg7;
                    int $changed = (Integer) arg8;
                    // Skips unless flag bits 0-1 differ from 2; for example, arg8 of 2 skips,
                    // while 0 or 3 draws the sheet.
                    if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.betslip___insufficient_funds_title, $composer, 0);
                        ComposerKt.sourceInformationMarkerStart($composer, -1617578950, "");
                        // The dismiss callback is remembered. It is rebuilt only when the
                        // bottom-sheet instance differs from the last composition or the slot is
                        // still empty, so recompositions with the same sheet reuse one callback
                        // object.
                        boolean changed = $composer.changedInstance(betslipInsufficientBalanceBottomSheet);
                        Object obj = $composer.rememberedValue();
                        if (changed || obj == Composer.Companion.getEmpty()) {
                            obj = new ActionFunction(betslipInsufficientBalanceBottomSheet, 26);
                            $composer.updateRememberedValue(obj);
                        }
                        Function0 onDismiss = (Function0) obj;
                        ComposerKt.sourceInformationMarkerEnd($composer);
                        // The sheet body is a tracked composable lambda under a fixed key that
                        // carries the warning type and both buttons.
                        BottomSheetContainerKt.BottomSheetContainer(title, onDismiss, null,
                                ComposableLambdaKt.composableLambda($composer, 2006650791, true,
                                new GameInfoContentLambda(warningType, 2, firstButton, secondButton)),
                                $composer, 3072, 4);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function0 onDeleteClicked = (Function0) this.arg3;
                    Function0 onClosePopup = (Function0) this.arg1;
                    Modifier modifier = (Modifier) this.arg4;
                    String betId = (String) this.arg2;
                    Composer $composer = (Composer) arg7;
                    BetslipHeaderKt.HeaderActionButtons(RecomposeScopeImplKt.updateChangedFlags(3073), $composer, modifier, betId, onDeleteClicked,
                            onClosePopup);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    StatisticsEntryPopup statisticsEntryPopup = (StatisticsEntryPopup) this.arg1;
                    View composeView = (ComposeView) this.arg2;
                    State stateNetworkLoading = (State) this.arg3;
                    MutableState isPopupShowing = (MutableState) this.arg4;
                    Composer $composer = (Composer) arg7;
                    int $changed = (Integer) arg8;
                    if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                        // Reading the state here means a change to it recomposes this lambda,
                        // which then takes one of three branches.
                        DataState dataStateStateNetworkLoading = (DataState) stateNetworkLoading.getValue();
                        if (dataStateStateNetworkLoading instanceof DataState.Loading) {
                            // Each branch uses its own replace-group key, so switching state
                            // replaces the previous branch's content instead of reusing its slots.
                            $composer.startReplaceGroup(44982749);
                            DetailedInfoLoadingKt.Loading(48, $composer, null);
                            $composer.endReplaceGroup();
                        } else if (dataStateStateNetworkLoading instanceof DataState.Success) {
                            $composer.startReplaceGroup(44986759);
                            DetailedInfoStatistics data = (DetailedInfoStatistics) ((DataState.Success) dataStateStateNetworkLoading).getData();
                            // A success without data shows an empty list instead of failing on the
                            // null.
                            List statisticsGroups = data != null ? data.statisticsGroups : EmptyList.INSTANCE;
                            // The same 12 is applied to all four sides of the list's padding.
                            float padding = 12;
                            StatisticsComposables.StatisticsList(statisticsGroups,
                                    arch.compose.JavaComposeBridge.paddingValues(padding, padding, padding, padding), $composer, 48);
                            $composer.endReplaceGroup();
                        } else {
                            // Any state other than loading or success emits an empty group and
                            // hides the popup by clearing its flag. It then shows the generic
                            // error text through the toast displayer and calls the presenter's
                            // show.
                            $composer.startReplaceGroup(1394849001);
                            $composer.endReplaceGroup();
                            isPopupShowing.setValue(Boolean.FALSE);
                            statisticsEntryPopup.toastDisplayer.showMessage(
                                    composeView.getResources().getString(R.string.generic___error));
                            statisticsEntryPopup.presenter.show();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ReactionUiModel reactionUiModel = (ReactionUiModel) this.arg1;
                    Function0 function0_2 = (Function0) this.arg3;
                    Function0 function0_3 = (Function0) this.arg2;
                    Modifier modifier = (Modifier) this.arg4;
                    Composer $composer = (Composer) arg7;
                    // arg3 goes before arg2, matching the reaction constructor, which stores its
                    // first callback in arg3.
                    ReactionItemKt.ReactionItem(reactionUiModel, function0_2, function0_3, modifier, $composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    StakeOfferBanner stakeOffer = (StakeOfferBanner) this.arg1;
                    StakeOfferBadge badge = (StakeOfferBadge) this.arg2;
                    TimerSize timerSize = (TimerSize) this.arg3;
                    Modifier modifier = (Modifier) this.arg4;
                    Composer $composer = (Composer) arg7;
                    // Default branch: kind 7 or any unmatched kind renders the stake-offer card
                    // from the banner, badge, timer size and modifier.
                    StakeOfferContentKt.StakeOfferCard(stakeOffer, badge, timerSize, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 4 puts onClosePopup in arg1 and onDeleteClicked in arg3; the branch passes modifier,
     * betId, onDeleteClicked and onClosePopup in that order.
     */
    public ScreenContentLambda(int changed, Modifier modifier, String betId, Function0 onDeleteClicked,
            Function0 onClosePopup) {
        this.kind = 4;
        this.arg3 = onDeleteClicked;
        this.arg1 = onClosePopup;
        this.arg4 = modifier;
        this.arg2 = betId;
    }

    public ScreenContentLambda(BookCodeState bookCodeState, List list, Function1 function1, Modifier modifier,
            int changed) {
        this.kind = 1;
        this.arg3 = bookCodeState;
        this.arg1 = list;
        this.arg2 = function1;
        this.arg4 = modifier;
    }

    /**
     * Kind 2 keeps the context in arg4, the slot the other kinds use for a modifier.
     */
    public ScreenContentLambda(UiConfig config, Function0 function0, PermissionState permissionState,
            Context context) {
        this.kind = 2;
        this.arg1 = config;
        this.arg3 = function0;
        this.arg2 = permissionState;
        this.arg4 = context;
    }

    /**
     * Suits kinds 3 and 5, whose branches read arg1 through arg4 in slot order and have no
     * Modifier slot.
     */
    public ScreenContentLambda(Object arg1_in, Object arg2_in, Object arg3_in, Object arg4_in, int kind_in) {
        this.kind = kind_in;
        this.arg1 = arg1_in;
        this.arg2 = arg2_in;
        this.arg3 = arg3_in;
        this.arg4 = arg4_in;
    }

    public ScreenContentLambda(ReactionUiModel reactionUiModel, Function0 function0, Function0 function02,
            Modifier modifier, int changed) {
        this.kind = 6;
        this.arg1 = reactionUiModel;
        this.arg3 = function0;
        this.arg2 = function02;
        this.arg4 = modifier;
    }
}
