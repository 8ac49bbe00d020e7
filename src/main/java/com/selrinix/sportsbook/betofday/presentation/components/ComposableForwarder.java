/*
 * Re-invokes one of seven composables with stored arguments, acting as a Function2 of a composer
 * and an unused Integer. The variant set at construction picks the target. The two typed
 * constructors fix variants 0 and 1, while the general constructor takes the variant from its
 * caller and keeps the modifier in extra. Arguments are held as Objects and cast back in each
 * branch, so a variant paired with the wrong argument types fails with a ClassCastException only
 * when invoked. Targets differ in whether they take the change flags first or last.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionUiModel;
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;
import com.selrinix.sportsbook.betting_common.model.BetDetailsModel;

import common.services.responsible_gaming.risk_level.model.RiskLevelUiModel;
import common.services.responsible_gaming.risk_level.ui.RiskLevelComposables;

import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaBonusComposables;
import gr.valdelor.sportsbook.myBets.ui.body.BetBodyComposables;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.components.notification.normal.NormalNotificationComposables;

import telnoFen.common.ui.composables.TelnoFenComposables;

public final class ComposableForwarder implements Function2 {
    /**
     * Chooses the branch in invoke; 0 and 1 come from the typed constructors, and every other
     * value comes from the general one.
     */
    public final int variant;
    /**
     * In every variant except 1 this holds the caller's change flags. In variant 1 it is a plain
     * first argument to RiskLevelComposables.content.
     */
    public final int intArg;
    public final Object first;
    /**
     * Holds the Modifier in every variant except 1, where it holds a boxed Integer value.
     */
    public final Object extra;
    public final Object second;

    public ComposableForwarder(int intArg, RiskLevelUiModel first, Integer extra, Function1 second, int changed) {
        variant = 1;
        this.intArg = intArg;
        this.first = first;
        this.extra = extra;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    String first = (String) this.first;
                    Modifier modifier = (Modifier) extra;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // OR-ing 1 sets the force bit, so the restarted call runs its body instead of
                    // skipping it.
                    BetOfDayComponents.textButton(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, modifier, first, second);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RiskLevelUiModel first = (RiskLevelUiModel) this.first;
                    Integer value = (Integer) extra;
                    Function1 second = (Function1) this.second;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // This variant passes only the force bit as change flags, because intArg is
                    // used here as a regular argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    RiskLevelComposables.content(intArg, first, value, second, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AccaBonusUiModel first = (AccaBonusUiModel) this.first;
                    Function0 second = (Function0) this.second;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // Uses the same flags-first order as textButton, with the Modifier from extra
                    // after the composer.
                    AccaBonusComposables.content(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, modifier, first, second);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TooltipScope first = (TooltipScope) this.first;
                    BetDetailsModel second = (BetDetailsModel) this.second;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // This target takes the change flags last, after the composer.
                    BetBodyComposables.content(first, second, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    PreEventHeaderComposables.content(RecomposeScopeImplKt.updateChangedFlags(intArg | 1), composer, modifier, first, second);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NotificationUiModel first = (NotificationUiModel) this.first;
                    Function1 second = (Function1) this.second;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    NormalNotificationComposables.content(first,
                            second, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return Unit.INSTANCE;
                }
            // Any variant above 5, including values passed through the general constructor,
            // reaches the TelnoFen path and requires a CommonActionUiModel in `first`.
            default:
                {
                    CommonActionUiModel first = (CommonActionUiModel) this.first;
                    Function0 second = (Function0) this.second;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    TelnoFenComposables.content(first, second, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Serves the variants that have no typed constructor. o1 and o2 must match what the chosen
     * branch casts first and second to, for example a TooltipScope and a BetDetailsModel for
     * variant 3.
     */
    public ComposableForwarder(Object o1, Object o2, Modifier modifier, int intArg, int variant) {
        this.variant = variant;
        first = o1;
        second = o2;
        extra = modifier;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 0, the BetOfDayComponents.textButton path, with the String in first and the
     * Function0 action in second.
     */
    public ComposableForwarder(String first, Modifier modifier, Function0 second, int intArg) {
        variant = 0;
        this.first = first;
        extra = modifier;
        this.second = second;
        this.intArg = intArg;
    }
}
