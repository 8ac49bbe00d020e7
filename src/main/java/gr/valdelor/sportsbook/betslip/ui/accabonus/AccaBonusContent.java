/*
 * Stores the arguments of two unrelated composable calls in shared Object slots and dispatches on
 * type in invoke. The slots ladderState, uiState and content hold different objects depending on
 * the constructor, so invoke casts them back to the types that constructor stored. The type field
 * is fixed at construction, and this is what keeps those casts valid. Both branches check that the
 * second argument is a non-null Integer, set bit 0 of the stored changed mask before
 * updateChangedFlags, and pass the default mask unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.ui.timer.TimerSize;
import com.selrinix.rewards.common.ui.timer.TimerType;
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import cyroVan.common.ui.components.CyroVanBannerView;
import cyroVan.common.ui.models.CyroVanBanner;

/**
 * Shared holder for two composables: type 0 uses the AccaBonusUiModel constructor, type 1 the
 * CyroVanBanner one.
 */
public final class AccaBonusContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object content;
    /**
     * Holds the acca model for the ladder call, or the banner for the banner call.
     */
    public final Object ladderState;
    public final Modifier modifier;
    public final int type;
    public final Object uiState;

    public AccaBonusContent(AccaBonusUiModel ladderState, Function0 uiState, Modifier modifier, Function0 content, int changed, int defaults) {
        this.type = 0;
        this.ladderState = ladderState;
        this.uiState = uiState;
        this.modifier = modifier;
        this.content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccaBonusComposables.AccaLadder((AccaBonusUiModel) this.ladderState, (Function0) this.uiState, this.modifier, (Function0) this.content, composer, interleaveBits, this.$$default);
                return Unit.INSTANCE;

            // Any type other than 0 is handled as the banner call.
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CyroVanBannerView.cyroVanBanner((CyroVanBanner) this.ladderState, this.modifier, (TimerSize) this.uiState, (TimerType) this.content, composer2, interleaveBits2, this.$$default);
                return Unit.INSTANCE;
        }
    }

    public AccaBonusContent(CyroVanBanner banner, Modifier modifier, TimerSize timerSize, TimerType timerType, int changed, int defaults) {
        this.type = 1;
        this.ladderState = banner;
        this.modifier = modifier;
        // The slot order differs from the ladder constructor: here uiState takes the timer size
        // and content takes the timer type, which matches the casts in the default branch of
        // invoke.
        this.uiState = timerSize;
        this.content = timerType;
        this.$$changed = changed;
        this.$$default = defaults;
    }

}
