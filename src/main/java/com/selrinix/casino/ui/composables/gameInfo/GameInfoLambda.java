/*
 * Keeps the arguments of one of three composables (the provider label, the acca bonus onboarding
 * view or the participant rows) and calls it again with a Composer on invoke. Each constructor has
 * its own parameter order and fixes caseId. The shared fields action, title and subtitle hold
 * different types in each case. All branches discard the int argument and use
 * updateChangedFlags(changedFlags | 1).
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameProvider;

import gr.valdelor.sportsbook.betslip.ui.accabonus.AccaBonusOnboardingView;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCards;
import gr.valdelor.sportsbook.ui.themedevent.SixPackEventStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for the provider label, the acca bonus onboarding or the top event rows, chosen by caseId
public final class GameInfoLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor runs; invoke treats any value other than 0 and 1
     * as 2.
     */
    public final int caseId;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Case 0: action holds the GameProvider and title and subtitle the two strings, which are cast
     * back in invoke in the same order.
     */
    public GameInfoLambda(boolean z, GameProvider gameProvider, String str, String str2, Modifier modifier, int iArg) {
        this.caseId = 0;
        this.enabled = z;
        this.action = gameProvider;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changedFlags = iArg;
    }

    /**
     * Case 1: the int comes first in this overload, and action holds the Function0 click handler.
     */
    public GameInfoLambda(int iArg, Modifier modifier, String str, String str2, Function0 function0, boolean z) {
        this.caseId = 1;
        this.title = str;
        this.subtitle = str2;
        this.action = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = iArg;
    }

    /**
     * Case 2: action holds the first list and title the second, and subtitle carries the
     * SixPackEventStyle, so ParticipantRows gets the lists in constructor order.
     */
    public GameInfoLambda(List list, List list2, boolean z, SixPackEventStyle sixPackEventStyle, Modifier modifier, int iArg) {
        this.caseId = 2;
        this.action = list;
        this.title = list2;
        this.enabled = z;
        this.subtitle = sixPackEventStyle;
        this.modifier = modifier;
        this.changedFlags = iArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                GameInfoComposableKt.ProviderLabel(this.enabled, (GameProvider)this.action, (String)this.title, (String)this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Number)obj2).intValue();
                // renderOnboarding takes the flags and the Composer first and the boolean last,
                // unlike the constructor order.
                AccaBonusOnboardingView.renderOnboarding(changed, composer, this.modifier, (String)this.title, (String)this.subtitle, (Function0)this.action, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                TopEventCards.ParticipantRows((List)this.action, (List)this.title, this.enabled, (SixPackEventStyle)this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
