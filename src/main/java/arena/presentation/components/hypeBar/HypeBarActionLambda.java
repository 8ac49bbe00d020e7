/*
 * Shares one Function2 among five composables that each take the flags, a Composer, a Modifier and
 * an onClick. caseId picks the target: 0 particles, 1 BattleScreenContent.HypeBar, 2
 * SmartPicksHeader, 3 AddToBetSlipContent, and anything else ConfettiOverlay. Each branch passes a
 * literal 1 through updateChangedFlags, not the incoming flags.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.screens.battle.BattleScreenContent;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksHeaderKt;

import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.AddToBetSlipSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.ConfettiOverlayKt;

public final class HypeBarActionLambda implements Function2 {
    public final int caseId;
    public final Function0 $onClick;
    /**
     * Carries the modifier for every case, not only the particles one.
     */
    public final Modifier $particleModifier;

    /**
     * Fixes caseId at 4, which lands in the default branch and draws ConfettiOverlay.
     */
    public HypeBarActionLambda(Modifier modifier, Function0 onClick, int changed) {
        this.caseId = 4;
        this.$particleModifier = modifier;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                HypeBarKt.particles(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$particleModifier, this.$onClick);
                return Unit.INSTANCE;
            case 1:
                Composer battleComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                BattleScreenContent.HypeBar(RecomposeScopeImplKt.updateChangedFlags(1), battleComposer, this.$particleModifier, this.$onClick);
                return Unit.INSTANCE;
            case 2:
                Composer headerComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                SmartPicksHeaderKt.SmartPicksHeader(RecomposeScopeImplKt.updateChangedFlags(1), headerComposer, this.$particleModifier, this.$onClick);
                return Unit.INSTANCE;
            case 3:
                Composer betSlipComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                AddToBetSlipSection.AddToBetSlipContent(RecomposeScopeImplKt.updateChangedFlags(1), betSlipComposer, this.$particleModifier, this.$onClick);
                return Unit.INSTANCE;
            default:
                Composer confettiComposer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                ConfettiOverlayKt.ConfettiOverlay(RecomposeScopeImplKt.updateChangedFlags(1), confettiComposer, this.$particleModifier, this.$onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Accepts any caseId; values outside 0 to 3 also end in ConfettiOverlay.
     */
    public HypeBarActionLambda(Function0 onClick, Modifier modifier, int changed, int caseId) {
        this.caseId = caseId;
        this.$onClick = onClick;
        this.$particleModifier = modifier;
    }
}
