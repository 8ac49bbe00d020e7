/*
 * Provides one Function2 that runs any of six two-argument composables again when a recompose
 * scope calls it with a composer. The content and modifierOrCallback fields hold the two
 * arguments, and their types depend on caseIndex. On invoke, the code casts both back, ORs the
 * force bit into the stored changed mask, passes the result through updateChangedFlags and calls
 * the chosen composable. The second constructor fixes the index for the IconWithContent case.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState;
import com.selrinix.casino.model.moregameinfo.GameInfo;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.iconCardSlider.MyDashboardIconCardSlider;

import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFabKt;
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState;
import gr.valdelor.sportsbook.myBets.ui.footer.FooterComponents;

import telnoFen.common.domain.model.StakeOfferProgressState;
import telnoFen.common.ui.composables.StakeProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared recompose lambda for two-argument composables; caseIndex selects the target.
public final class GameplayMixedLambda implements Function2 {
    /**
     * The first argument, which is a tab state, game info, dashboard section, Function3 content,
     * error collection or settlement state, depending on caseIndex.
     */
    public final Object content;
    /**
     * The second argument, which is a Modifier in every case except 2, where it is a Function1
     * callback.
     */
    public final Object modifierOrCallback;
    public final int changed;
    /**
     * Values 0 to 4 pick their own branch, and any other value reaches the StakeProgress branch.
     */
    public final int caseIndex;

    /**
     * Nothing checks that the two objects match caseIndex; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public GameplayMixedLambda(Object content, Object modifierOrCallback, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.modifierOrCallback = modifierOrCallback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                BetanoJackpotsTabState.JackpotsTabState jackpotsTabState = (BetanoJackpotsTabState.JackpotsTabState) this.content;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GamePlayComposablesKt.OptInStatusTitle(jackpotsTabState, (Modifier) this.modifierOrCallback, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GameInfoMoreInfoSectionKt.LastNumbers((GameInfo.LastNumbers) this.content, (Modifier) this.modifierOrCallback, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MyDashboardIconCardSlider.ModelContent((DashboardSection.IconCardSlider) this.content, (Function1) this.modifierOrCallback, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // IconWithContent takes its arguments in a different order, with flags and
                // composer first, and its content comes from the content field as a Function3.
                BetslipFabKt.IconWithContent(changedFlags4, composer4, (Modifier) this.modifierOrCallback, (Function3) this.content);
                return Unit.INSTANCE;
            case 4:
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FooterComponents.renderSelections((MyBetsState.SavedBets.ErrorMessageCollection) this.content, (Modifier) this.modifierOrCallback, composer5, changedFlags5);
                return Unit.INSTANCE;
            // Reached for index 5 and for any value outside 0 to 4.
            default:
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                StakeProgressBar.StakeProgress((StakeOfferProgressState.Settlement) this.content, (Modifier) this.modifierOrCallback, composer6, changedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the modifier and the Function3 into the shared slots and pins caseIndex to 3, so the
     * casts in that branch line up.
     */
    public GameplayMixedLambda(Modifier modifier, Function3 function3, int changed) {
        this.caseIndex = 3;
        this.modifierOrCallback = modifier;
        this.content = function3;
        this.changed = changed;
    }
}
