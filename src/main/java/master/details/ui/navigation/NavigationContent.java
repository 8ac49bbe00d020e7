/*
 * Re-runs MasterV2DetailsScreen when Compose restarts that screen's scope. The constructor
 * captures the state flow, screen, two-factor state and four navigation callbacks. Each invoke
 * passes them back unchanged with the given Composer, so the recomposed call sees exactly what the
 * first call received.
 */
package master.details.ui.navigation;

import renlaFen.presentation.screens.DeferredAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContent implements Function2 {
    public final kotlinx.coroutines.flow.b_2 $state;
    public final DeferredAction $screen;
    public final TwoFactorAuthActionLambda $twoFactorState;
    public final Function1 $onNavigate;
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function0 $onRetry;

    /**
     * Only the seven screen arguments are kept; the trailing int plays no part in invoke.
     */
    public NavigationContent(kotlinx.coroutines.flow.b_2 b_2Var, DeferredAction deferredAction, TwoFactorAuthActionLambda twoFactorAuthActionLambda, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i1) {
        this.$state = b_2Var;
        this.$screen = deferredAction;
        this.$twoFactorState = twoFactorAuthActionLambda;
        this.$onNavigate = function1;
        this.$onBack = function0;
        this.$onClose = function02;
        this.$onRetry = function03;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The changed flags always come from the constant 1, and the Integer argument of invoke is
        // not read.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
        MasterV2DetailsScreenKt.MasterV2DetailsScreen(this.$state, this.$screen, this.$twoFactorState, this.$onNavigate, this.$onBack, this.$onClose, this.$onRetry, composer2, interleaveBits);
        return Unit.INSTANCE;
    }
}
