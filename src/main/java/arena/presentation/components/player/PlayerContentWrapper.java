/*
 * One Function2 class serves four composables. Each constructor fixes `plugin` at 0 to 3 and
 * stores its arguments in the shared fields. invoke casts those fields back and forwards them,
 * with the composer, to the composable that `plugin` selects. The stored `themePalette` carries
 * the caller's changed flags, and invoke ORs it with 1 before updateChangedFlags. A field's type
 * depends on `plugin`, so each constructor and its switch case must use the same field mapping, or
 * the casts in invoke throw ClassCastException.
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betofday.presentation.components.MarketComposables;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import ralmeTec.ui.composables.DashboardComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.HowToPlayKt;

/** Restart lambda that re-invokes the composable selected by {@code plugin}. */
public final class PlayerContentWrapper implements Function2 {
    /**
     * Set only by the four constructors: 0 is the player card, 1 the market row, 2 the offers
     * header, and 3 the how-to-play sheet, which takes the default branch.
     */
    public final int plugin;
    public final boolean buttonContent;
    /**
     * Holds a PlayerCardUIModel for 0, a RoundedCornerShape for 1, a Function1 for 2 or a String
     * for 3. `pagerStateHolder` holds a Function0 except under plugin 1, where it holds the
     * PromotionMarketDetails.
     */
    public final Object loadingCompleteCallback;
    public final Object pagerStateHolder;
    public final Modifier variant;
    public final int themePalette;

    public PlayerContentWrapper(Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, BetOfDayUiModel.PromotionMarketDetails promotionMarketDetails, boolean buttonContent, int themePalette) {
        this.plugin = 1;
        this.variant = modifier;
        this.loadingCompleteCallback = shape;
        this.pagerStateHolder = promotionMarketDetails;
        this.buttonContent = buttonContent;
        this.themePalette = themePalette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The OR sets bit 0 before updateChangedFlags is applied: 6 becomes 7, and 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.themePalette | 1);
        switch (this.plugin) {
            case 0:
                PlayerComponents.PlayerCard((arena.presentation.models.PlayerCardUIModel) this.loadingCompleteCallback, this.buttonContent, (Function0) this.pagerStateHolder, this.variant, composer, updatedChanged);
                break;
            case 1:
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.loadingCompleteCallback;
                MarketComposables.marketRow(this.variant, shape, (BetOfDayUiModel.PromotionMarketDetails) this.pagerStateHolder, this.buttonContent, composer, updatedChanged);
                break;
            case 2:
                DashboardComposables2.OffersCenterHeader((Function0) this.pagerStateHolder, this.buttonContent, this.variant, (Function1) this.loadingCompleteCallback, composer, updatedChanged);
                break;
            default:
                // Reached for plugin 3. HowToPlaySheet takes flags and composer first, then
                // modifier, text, action and boolean.
                HowToPlayKt.HowToPlaySheet(updatedChanged, composer, this.variant, (String) this.loadingCompleteCallback, (Function0) this.pagerStateHolder, this.buttonContent);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Plugin 2 stores the Function0 in `pagerStateHolder` and the Function1 in
     * `loadingCompleteCallback`, matching the casts in case 2.
     */
    public PlayerContentWrapper(Function0 onAction, boolean buttonContent, Modifier modifier, Function1 onChange, int themePalette) {
        this.plugin = 2;
        this.pagerStateHolder = onAction;
        this.buttonContent = buttonContent;
        this.variant = modifier;
        this.loadingCompleteCallback = onChange;
        this.themePalette = themePalette;
    }

    public PlayerContentWrapper(int themePalette, Modifier modifier, String text, Function0 onAction, boolean buttonContent) {
        this.plugin = 3;
        this.buttonContent = buttonContent;
        this.loadingCompleteCallback = text;
        this.pagerStateHolder = onAction;
        this.variant = modifier;
        this.themePalette = themePalette;
    }

    public PlayerContentWrapper(arena.presentation.models.PlayerCardUIModel playerCardUIModel, boolean buttonContent, Function0 onAction, Modifier modifier, int themePalette) {
        this.plugin = 0;
        this.loadingCompleteCallback = playerCardUIModel;
        this.buttonContent = buttonContent;
        this.pagerStateHolder = onAction;
        this.variant = modifier;
        this.themePalette = themePalette;
    }
}
