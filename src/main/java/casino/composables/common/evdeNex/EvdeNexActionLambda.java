/*
 * Wraps one of three composable calls as a Compose content lambda that takes a Composer and a
 * changed-flags int, and kind picks which call runs in invoke. Each constructor fixes kind at 0, 1
 * or 2 and fills primary and secondary with the two objects that call needs. invoke then casts
 * those objects back to their types.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.CountdownTimer;
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel;

import com.selrinix.casino.ui.composables.common.FavouriteStarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class EvdeNexActionLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the animated wrapper, 1 for the favourite star and 2 for
     * the countdown timer. invoke sends any value other than 0 or 1 to the timer.
     */
    public final int kind;
    public final boolean isEnabled;
    /**
     * Holds a Modifier for kinds 0 and 2 and the first callback for kind 1. If its contents did
     * not match kind, the cast in invoke would throw ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public EvdeNexActionLambda(boolean z, Modifier modifier, ComposableLambdaImpl content, int i) {
        this.kind = 0;
        this.isEnabled = z;
        this.primary = modifier;
        this.secondary = content;
    }

    public EvdeNexActionLambda(Function0 function0, Function0 function02, boolean z) {
        this.kind = 1;
        this.isEnabled = z;
        this.primary = function0;
        this.secondary = function02;
    }

    public EvdeNexActionLambda(OfferBannersUiModel offerBannersUiModel, Modifier modifier, boolean z, int i) {
        this.kind = 2;
        this.secondary = offerBannersUiModel;
        this.primary = modifier;
        this.isEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.primary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondary;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // The flags read from p1 are dropped; the wrapper gets a fixed
                // updateChangedFlags(433) instead.
                EvdeNexItemKt.renderAnimatedWrapper(this.isEnabled, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 primaryAction = (Function0) this.primary;
                Function0 secondaryAction = (Function0) this.secondary;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives (2 & 3) != 2 false, which lets the composer skip to the
                // group end, while changed 3 or 0 gives true and the star is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FavouriteStarKt.FavouriteStar(3072, composer,
                            JavaComposeBridge.padding(Modifier.Companion, 8), primaryAction, secondaryAction, this.isEnabled, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2 stores the model in secondary and the modifier in primary; the timer gets
                // them back in model, modifier order.
                OfferBannersUiModel model = (OfferBannersUiModel) this.secondary;
                Modifier modifier = (Modifier) this.primary;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                CountdownTimer.Content(model, modifier, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
