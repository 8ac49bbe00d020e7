/*
 * Supplies the composable content for the winners navigation destination. On each invocation,
 * MasterV2WinnersScreen looks up the current view-model store owner and a factory for it, then
 * obtains a WinnersViewModel scoped to that owner. It reads the latest WinnersState from the view
 * model's stateFlow and renders WinnersScreen with that state, a remembered reference to the view
 * model's onEvent and the click callback it was built with. The two replaceable groups opened
 * during the view-model lookup are closed in reverse order before the screen is drawn.
 */
package master.winners.ui.navigation;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import com.selrinix.mvi.CoreViewModel;

import dagger.hilt.android.internal.lifecycle.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import master.winners.ui.WinnersScreenKtKt;
import master.winners.ui.WinnersState;
import master.winners.ui.WinnersViewModel;

public final class MasterV2WinnersScreen implements Function4 {
    /**
     * Held for the instance's lifetime and passed unchanged to WinnersScreen as its third argument
     * on every invocation.
     */
    public final Function0 $onClick;

    public MasterV2WinnersScreen(Function0 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped as the destination scope, the back stack entry, the
        // composer and the change flags. The flags, scope and entry go to requireNonNullParams
        // with their parameter names before any group is opened.
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ModelUtils.requireNonNullParams((Integer) obj4, composable, "$this$composable", it, "it");
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
        // Without a store owner no view model can be scoped, so composition stops with an
        // IllegalStateException instead of continuing.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        b_2 factory = androidx.hilt.navigation.compose.a_2.a(viewModelStoreOwner, composer);
        composer.startReplaceableGroup(1729797275);
        // Owners that provide default creation extras pass them on; any other owner falls back to
        // the value a_3.b.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.a_2.a_3.b;
        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(WinnersViewModel.class, viewModelStoreOwner, null,
                factory, defaultViewModelCreationExtras, composer);
        // Closes the inner group first, then the outer one, matching the order in which they were
        // opened.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        CoreViewModel winnersViewModel = (WinnersViewModel) viewModel;
        // WinnersScreen receives the state value read at this composition.
        WinnersState state = (WinnersState) androidx.lifecycle.compose.b_2.c(winnersViewModel.stateFlow, composer, 0)
                .getValue();
        ComposerKt.sourceInformationMarkerStart(composer, -724076375, "");
        // The onEvent reference is rebuilt only when a different view-model instance arrives or
        // the slot is empty, so WinnersScreen keeps receiving the same function object across
        // recompositions.
        boolean changed = composer.changedInstance(winnersViewModel);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            MasterV2WinnersNavigationKt$masterV2WinnersScreen$1$1$1 onEvent = new MasterV2WinnersNavigationKt$masterV2WinnersScreen$1$1$1(1,
                    winnersViewModel, WinnersViewModel.class, "onEvent",
                    "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
            composer.updateRememberedValue(onEvent);
            cached = onEvent;
        }
        Function1 function1 = (Function1) cached;
        ComposerKt.sourceInformationMarkerEnd(composer);
        WinnersScreenKtKt.WinnersScreen(state, function1, $onClick, null, composer, 0);
        return Unit.INSTANCE;
    }
}
