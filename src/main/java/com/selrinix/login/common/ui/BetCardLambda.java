/*
 * Replays one of two stored composable calls when invoked with a Composer and a changed-flags
 * integer. The constructor used fixes kind, and kind decides how the shared Object fields are cast
 * back. Kind 0 passes a flag, a string, two Function1 callbacks and a Modifier to TermsCheckbox.
 * Kind 1 reads a BetUiModel, derives the header inputs (summary, flex-bet marker, bonus value) and
 * renders SettledBetHeader with a nested SettledBetLambda as slot content. Each field must hold
 * the type its branch casts to, or invoke fails with a ClassCastException.
 */
package com.selrinix.login.common.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.enums.BetFinalResult;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration;
import gr.valdelor.sportsbook.myBets.ui.SettledBetLambda;
import gr.valdelor.sportsbook.myBets.ui.header.SettledBetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetCardLambda implements Function2 {
    public final int kind;
    /**
     * Holds the BetUiModel for kind 1 or the first Function1 for kind 0; invoke casts it according
     * to kind.
     */
    public final Object value;
    public final boolean expanded;
    public final String title;
    /**
     * Holds a Function0 (kind 1, passed on as the header's callback) or the second Function1 (kind
     * 0).
     */
    public final kotlin.Function action;
    /**
     * Holds a SettledBetCardConfiguration for kind 1 or the Modifier for kind 0.
     */
    public final Object configuration;

    public BetCardLambda(BetUiModel betUiModel, boolean z, String str, Function0 function0,
            SettledBetCardConfiguration settledBetCardConfiguration) {
        // Any kind other than 0 reaches the default branch of invoke, so this constructor always
        // yields the settled-bet header path.
        this.kind = 1;
        this.value = betUiModel;
        this.expanded = z;
        this.title = str;
        this.action = function0;
        this.configuration = settledBetCardConfiguration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Function1 function1 = (Function1) this.value;
                    Function1 function12 = (Function1) this.action;
                    Modifier modifier = (Modifier) this.configuration;
                    Composer composer = (Composer) obj;
                    ((java.lang.Number) obj2).intValue();
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    TermsCheckboxKt.TermsCheckbox(expanded, title, function1, function12, modifier, composer, i2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BetUiModel betUiModel = (BetUiModel) this.value;
                    Function0 function02 = (Function0) this.action;
                    SettledBetCardConfiguration settledBetCardConfiguration = (SettledBetCardConfiguration) this.configuration;
                    Composer composer2 = (Composer) obj;
                    int intValue = ((java.lang.Number) obj2).intValue();
                    // Runs the body unless the force bit is clear and the low two bits read
                    // exactly 2 (unchanged). For example, intValue 2 skips, while 0, 1 or 3 runs
                    // the body.
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String betTypeName = betUiModel.betTypeName;
                        BetBonusUiModel betBonusUiModel = betUiModel.betBonus;
                        BetFinalResult betFinalResult = betUiModel.betFinalResult;
                        String finalResultText = betUiModel.finalResultText;
                        boolean hasSecondaryCurrency;
                        // True whenever a secondary-currency total string exists, even if it is
                        // empty.
                        if (betUiModel.totalAmountFormattedSecondaryCurrency != null) {
                            hasSecondaryCurrency = true;
                        } else {
                            hasSecondaryCurrency = false;
                        }
                        String collapsedHeaderText = betUiModel.collapsedHeaderText;
                        String summary = betUiModel.cartViewModel.summary.b;
                        // The summary reaches the header only when the configuration's b flag is
                        // set; otherwise null is passed.
                        if (!settledBetCardConfiguration.b) {
                            summary = null;
                        }
                        boolean hasFlexBet = betUiModel.hasFlexBet;
                        boolean isExpanded = this.expanded;
                        Integer bonusValue;
                        boolean showFlexBet;
                        // The flex-bet marker shows only while collapsed. For example, hasFlexBet
                        // true and expanded false gives showFlexBet true, and expanding turns it
                        // off. bonusValue starts as null on both paths and may be set below.
                        if (hasFlexBet && !isExpanded) {
                            bonusValue = null;
                            showFlexBet = true;
                        } else {
                            bonusValue = null;
                            showFlexBet = false;
                        }
                        if (betBonusUiModel != null) {
                            BetBonusUiModel shownBonus;
                            // While expanded, a bonus with visibleWhenExpanded false is hidden and
                            // bonusValue stays null; while collapsed, any bonus supplies its
                            // bonusValue.
                            if (!betBonusUiModel.visibleWhenExpanded && isExpanded) {
                                shownBonus = null;
                            } else {
                                shownBonus = betBonusUiModel;
                            }
                            if (shownBonus != null) {
                                bonusValue = shownBonus.bonusValue;
                            }
                        }
                        // False when there is no bonus, whatever the expansion state; otherwise it
                        // copies the bonus's h flag.
                        boolean bonusFlag = betBonusUiModel != null && betBonusUiModel.h;
                        // Wraps a SettledBetLambda carrying the expansion state in a tracked
                        // composable lambda under a fixed key, so it keeps its identity across
                        // recompositions and can be passed as the header's slot content.
                        androidx.compose.runtime.internal.ComposableLambda b = ComposableLambdaKt.composableLambda(composer2, -1616396488, true,
                                new SettledBetLambda(isExpanded, 0));
                        // The stored title is the header's second argument; the nulls fill
                        // optional slots, and the two trailing ints are the changed and defaults
                        // masks for this call.
                        SettledBetHeaderKt.SettledBetHeader(betTypeName, this.title, betFinalResult, finalResultText,
                                isExpanded, collapsedHeaderText, hasSecondaryCurrency, summary, b, null, showFlexBet,
                                null, null, function02, bonusValue, bonusFlag, composer2, 100663296, 6656);
                    } else {
                        // Leaves the previously emitted header in place when nothing changed.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 0 instance for TermsCheckbox; the trailing int parameter is not stored.
     */
    public BetCardLambda(boolean z, String str, Function1 function1, Function1 function12, Modifier modifier,
            int i) {
        this.kind = 0;
        this.expanded = z;
        this.title = str;
        this.value = function1;
        this.action = function12;
        this.configuration = modifier;
    }
}
