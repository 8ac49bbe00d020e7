/*
 * Captures a Modifier and a String label in a Function2 over a Composer and an Integer. On invoke,
 * id picks one of five composables, each called as (flags, composer, modifier, label). invoke
 * checks the Integer's type but never reads its value, and each branch passes a fixed
 * changed-flags value rather than one taken from its caller.
 */
package com.selrinix.sportsbook.date;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.rewards.ActiveRewardCardComposables;

import gr.valdelor.sportsbook.betslip.ui.collapsed.DynamicContentActivationKt2;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.CountDownTimerKt;
import gr.valdelor.sportsbook.ui.composables.MatchHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 3 select their own cases, and any other value,
     * negative ones included, falls through to TeamLogo.
     */
    public final int id;
    public final Modifier modifier;
    public final String label;

    /**
     * The int argument is ignored and id is always 3, so every instance built here renders
     * CountDownTimer.
     */
    public DateComposableLambda(int i, Modifier modifier, String label) {
        this.id = 3;
        this.modifier = modifier;
        this.label = label;
    }

    /**
     * i2 becomes id and i is not stored; the label comes first here, unlike in the other
     * constructor.
     */
    public DateComposableLambda(String str, Modifier modifier, int i, int i2) {
        this.id = i2;
        this.label = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to Composer, which throws ClassCastException for any other
        // non-null type.
        switch (this.id) {
            case 0:
                // obj2 must be a non-null Integer: the cast throws for other types and getClass
                // throws NullPointerException for null. Its value is then discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier = this.modifier;
                String str = this.label;
                DateHeader.showDateHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier2 = this.modifier;
                String str2 = this.label;
                // The section title receives RecomposeScopeImplKt.updateChangedFlags(49), while every other branch here receives
                // RecomposeScopeImplKt.updateChangedFlags(1).
                ActiveRewardCardComposables.SectionTitle(RecomposeScopeImplKt.updateChangedFlags(49), composer2, modifier2, str2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier3 = this.modifier;
                String str3 = this.label;
                DynamicContentActivationKt2.ActivationTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier3, str3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier4 = this.modifier;
                String str4 = this.label;
                // Case 3 passes 7, unlike the 1 used by cases 0, 2 and default and the 49 used by
                // case 1.
                CountDownTimerKt.CountDownTimer(RecomposeScopeImplKt.updateChangedFlags(7), composer4, modifier4, str4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier modifier5 = this.modifier;
                String str5 = this.label;
                MatchHeaderKt.TeamLogo(RecomposeScopeImplKt.updateChangedFlags(1), composer5, modifier5, str5);
                return Unit.INSTANCE;
        }
    }
}
