/*
 * Stores six argument slots and, when Compose invokes it with a Composer and change flags, runs
 * one of three composables chosen by kind. Kind 0 wraps a nested filter-section lambda in the KDS
 * theme provider. Kind 1 draws the pre-event carousel section, and any other kind, including 2,
 * draws a dismissible tooltip. Each constructor fixes kind itself and fills the slots in its own
 * order, so the casts in invoke must match the constructor that built the instance.
 */
package common.services.responsible_gaming.player_area_change.ui;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.filters.FilterSectionLambda;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel;
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionCallbacks;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;
import gr.valdelor.sportsbook.ui.composables.tooltip.TooltipKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

// Restartable composable lambda shared by several call sites; kind selects which composable is invoked.
public final class PlayerAreaChangeLambda implements Function2 {
    /**
     * 0 and 1 have their own branches; any other value, including the 2 from the tooltip
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For kinds 0 and 1, the constructors put their fifth argument here and their fourth argument
     * in fifthArg.
     */
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Holds a Modifier for kinds 1 and 2 but a Function1 for kind 0, so its cast depends on kind.
     */
    public final Object sixthArg;

    /**
     * Tooltip case with kind 2: three strings, then two callbacks, with the Modifier last in
     * sixthArg; changed is not stored.
     */
    public PlayerAreaChangeLambda(int changed, Modifier modifier, String arg1, String arg2, String arg3, Function0 arg4, Function0 arg5) {
        this.kind = 2;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.sixthArg = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (kind) {
            case 0:
                ColorPalette colorPalette = (ColorPalette) this.firstArg;
                StateFlow c0Var = (StateFlow) this.secondArg;
                ComposeView composeView = (ComposeView) this.thirdArg;
                ViewGroup viewGroup = (ViewGroup) this.fifthArg;
                Function0 function0 = (Function0) this.fourthArg;
                Function1 function1 = (Function1) this.sixthArg;
                Composer composer = (Composer) obj;
                // Kind 0 is the only branch that reads the flags; for example, i = 3 gives (i & 3)
                // == 3, so shouldExecute gets true and the body runs.
                i = ((Integer) obj2).intValue();
                // Skips the work when the flags say the inputs are unchanged and skipping is
                // allowed, and calls composer.skipToGroupEnd() instead.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Only the palette and three fixed values are passed explicitly; the state
                    // flow, view, container and both callbacks reach the content through a nested
                    // lambda remembered under a fixed key.
                    KdsTheme.KdsThemeProvider(colorPalette, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1150198071, true, new FilterSectionLambda(c0Var, composeView, viewGroup, function0, function1)), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // The renderer comes from fifthArg and the callbacks from fourthArg, undoing the
                // swap made by the kind 1 constructor.
                PreEventTopSectionKt.CarouselSection((PreEventTopSectionUiModel) this.firstArg, (List) this.secondArg, (PromotionMarketsListUiModel) this.thirdArg, (PromotionMarketListRenderer) this.fifthArg, (PreEventTopSectionCallbacks) this.fourthArg, (Modifier) this.sixthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                Function0 function02 = (Function0) this.fourthArg;
                Function0 function03 = (Function0) this.fifthArg;
                Modifier modifier = (Modifier) this.sixthArg;
                Composer composer2 = (Composer) obj;
                // DismissibleTooltipContent takes the flags and composer first, then the modifier,
                // the three strings and the two callbacks.
                TooltipKt.DismissibleTooltipContent(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier, str, str2, str3, function02, function03);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0; the ViewGroup goes to fifthArg and the Function0 to fourthArg, matching the
     * casts in branch 0.
     */
    public PlayerAreaChangeLambda(ColorPalette arg1, StateFlow arg2, ComposeView arg3, ViewGroup arg4, Function0 arg5, Function1 arg6) {
        this.kind = 0;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fifthArg = arg4;
        this.fourthArg = arg5;
        this.sixthArg = arg6;
    }

    /**
     * Sets kind 1 and drops changed; the renderer and callbacks are swapped into fifthArg and
     * fourthArg.
     */
    public PlayerAreaChangeLambda(PreEventTopSectionUiModel arg1, List arg2, PromotionMarketsListUiModel arg3, PromotionMarketListRenderer arg4, PreEventTopSectionCallbacks arg5, Modifier modifier, int changed) {
        this.kind = 1;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fifthArg = arg4;
        this.fourthArg = arg5;
        this.sixthArg = modifier;
    }
}
