/*
 * Packs four unrelated composable calls into one Function2, chosen by caseIndex, which each
 * constructor fixes at 0 to 3. Case 0 draws a smart-pick card row, case 1 a settled bet card
 * header, case 2 a watchlist participant row, and case 3 a selections grid for a market. The three
 * Object slots mean different things per case, and invoke casts them to match. Cases 1 and 3
 * honour Compose skipping and cache derived values with remember; cases 0 and 2 always call
 * through.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import renlaFen.presentation.screens.MultiActionCallback;
import gr.valdelor.sportsbook.enums.BetFinalResult;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardHeaderRenderer;
import gr.valdelor.sportsbook.myBets.ui.header.MissionOffersCollection;
import gr.valdelor.sportsbook.myBets.ui.header.SettledBetHeaderKt;
import gr.valdelor.sportsbook.preeventpage.MarketUiModel;
import gr.valdelor.sportsbook.ui.composables.WatchlistEventComposables;
import gr.valdelor.sportsbook.viewModels.WatchlistEventParticipant;
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks;

import com.selrinix.sportsbook.selections.Selections;
import com.selrinix.sportsbook.selections.SelectionLayout;
import com.selrinix.sportsbook.selections.SelectionsComposables;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiCaseComposableLambda implements Function2 {
    /**
     * firstArg, secondArg and thirdArg carry the constructor's arguments in a case-specific order,
     * so any new constructor must store them in the slots its case casts.
     */
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final int caseIndex;

    public MultiCaseComposableLambda(Modifier modifier, boolean bl, androidx.compose.foundation.layout.Arrangement.Horizontal e, androidx.compose.ui.Alignment.Vertical c, int n) {
        this.firstArg = modifier;
        this.flag = bl;
        this.secondArg = e;
        this.thirdArg = c;
        this.caseIndex = 0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                Composer $composer = (Composer)object;
                int it = (Integer)object2;
                // The incoming changed Integer is ignored and a fixed mask is passed on, so this
                // row never skips on its own account.
                SmartPickCardSkeletonKt.SmartPickCardRow((Modifier)this.firstArg, this.flag, (androidx.compose.foundation.layout.Arrangement.Horizontal)this.secondArg, (androidx.compose.ui.Alignment.Vertical)this.thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                BetUiModel betUi = (BetUiModel)this.firstArg;
                MyBetsCallbacks callbacks = (MyBetsCallbacks)this.thirdArg;
                Composer $composer = (Composer)object;
                int $changed = (Integer)object2;
                // The body runs unless the low two bits of $changed equal 2, with bit 0 passed as
                // the force flag; otherwise skipToGroupEnd lets the composer keep the previous
                // output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    String string = betUi.betTypeName;
                    BetBonusUiModel betBonus = betUi.betBonus;
                    BetFinalResult betFinalResult = betUi.betFinalResult;
                    String string2 = betUi.finalResultText;
                    String string3 = betUi.collapsedHeaderText;
                    // bl is true only when a secondary-currency total exists, and bl2 shows flex
                    // only when the bet has one and flag is false.
                    boolean bl = betUi.totalAmountFormattedSecondaryCurrency != null;
                    boolean bl2 = betUi.hasFlexBet && !this.flag;
                    Integer offerIcon = null;
                    if (betBonus != null) {
                        // with the flag set, the icon is only shown when the bonus asks for it
                        BetBonusUiModel betBonusUiModel = !betBonus.getShowHeaderIcon() && this.flag ? null : betBonus;
                        // For example, with flag true and showHeaderIcon false, betBonusUiModel is
                        // null and no icon is shown; with flag false the bonus icon is always used
                        // when a bonus exists.
                        if (betBonusUiModel != null) {
                            offerIcon = betBonusUiModel.getOfferIcon();
                        }
                    }
                    boolean useNewOfferIcon = betBonus != null && betBonus.getUseNewOfferIcon();
                    // Odds are hidden once final winnings exist, passing null instead of the
                    // formatted total.
                    String totalOdds = betUi.hasFinalWinnings ? null : betUi.totalOddsFormatted;
                    MissionOffersCollection missionOffers = new MissionOffersCollection(betUi.missionOffers);
                    String betId = betUi.betId;
                    ComposerKt.sourceInformationMarkerStart($composer, -1549066669, "");
                    // The header click callback is remembered keyed on betId, so it is rebuilt
                    // only when the bet id changes or nothing is cached yet; a stale callback
                    // would otherwise act on the old bet.
                    boolean changed = $composer.changed(betId);
                    Object cached = $composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new MultiActionCallback(callbacks, betUi, 14);
                        $composer.updateRememberedValue(cached);
                    }
                    Function0 onHeaderClick = (Function0)cached;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    // secondArg is the String from the constructor, and the header body is a
                    // composable lambda rendered by SettledBetCardHeaderRenderer with the same
                    // flag.
                    SettledBetHeaderKt.SettledBetCardHeader(string, (String)this.secondArg, betFinalResult, string2, this.flag, string3, bl, null, ComposableLambdaKt.composableLambda($composer, 293029764, true, new SettledBetCardHeaderRenderer(this.flag)), null, bl2, totalOdds, missionOffers, onHeaderClick, offerIcon, useNewOfferIcon, $composer, 113246208, 512);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // Slots differ from case 0: secondArg is the participant and thirdArg the String,
                // while firstArg still holds the modifier.
                WatchlistEventComposables.WatchlistEventParticipantRow((WatchlistEventParticipant)this.secondArg, (String)this.thirdArg, (Modifier)this.firstArg, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
        // Default branch, reached for caseIndex 3: firstArg is the selection list, secondArg the
        // market model and thirdArg the callbacks.
        List list = (List)this.firstArg;
        MarketUiModel marketUiModel = (MarketUiModel)this.secondArg;
        MarketCardCallbacks marketCardCallbacks = (MarketCardCallbacks)this.thirdArg;
        Composer $composer2 = (Composer)object;
        int $changed = (Integer)object2;
        int fallbackColumns = 1;
        if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Nothing is drawn when flag is false or the list is empty, but a replace group is
            // still started so the endReplaceGroup below always has a match.
            if (!this.flag || ((Collection)list).isEmpty()) {
                $composer2.startReplaceGroup(395170192);
            } else {
                // A different group key from the empty branch keeps the two branches as separate
                // groups in the composition.
                $composer2.startReplaceGroup(397422373);
                int n = marketUiModel.selectionsMaxColumns;
                ComposerKt.sourceInformationMarkerStart($composer2, 567010106, "");
                boolean bl = $composer2.changed(n);
                Object cached = $composer2.rememberedValue();
                // Column count is remembered keyed on selectionsMaxColumns; a value of 3 gives 3
                // columns, while 0 or any negative value falls back to 1.
                if (bl || cached == Composer.Companion.getEmpty()) {
                    int n2 = marketUiModel.selectionsMaxColumns;
                    cached = n2 >= 1 ? n2 : fallbackColumns;
                    $composer2.updateRememberedValue(cached);
                }
                int columns = ((Number)cached).intValue();
                ComposerKt.sourceInformationMarkerEnd($composer2);
                // Clicks go straight to the market callbacks' onSelectionClick, and the selections
                // are laid out as a grid with the remembered column count.
                Selections selections = new Selections(list, marketCardCallbacks.onSelectionClick, new SelectionLayout.Grid(columns), false, 24);
                SelectionsComposables.SelectionsContent(selections, Modifier.Companion, null, null, 0L, $composer2, 48, 28);
            }
            // Closes whichever replace group one of the two branches opened.
            $composer2.endReplaceGroup();
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 1: firstArg is the bet, secondArg the header String and thirdArg the bet callbacks.
     */
    public MultiCaseComposableLambda(BetUiModel betUiModel, boolean bl, String string, MyBetsCallbacks myBetsCallbacks) {
        this.firstArg = betUiModel;
        this.flag = bl;
        this.secondArg = string;
        this.thirdArg = myBetsCallbacks;
        this.caseIndex = 1;
    }

    /**
     * The trailing int is not stored, and case 2 supplies its own fixed changed mask.
     */
    public MultiCaseComposableLambda(WatchlistEventParticipant watchlistEventParticipant, String string, Modifier modifier, boolean bl, int n) {
        this.secondArg = watchlistEventParticipant;
        this.thirdArg = string;
        this.firstArg = modifier;
        this.flag = bl;
        this.caseIndex = 2;
    }

    /**
     * Case 3: flag gates whether the grid is drawn at all.
     */
    public MultiCaseComposableLambda(boolean bl, List list, MarketUiModel marketUiModel, MarketCardCallbacks marketCardCallbacks) {
        this.flag = bl;
        this.firstArg = list;
        this.secondArg = marketUiModel;
        this.thirdArg = marketCardCallbacks;
        this.caseIndex = 3;
    }
}
