package master.howToPlay.ui.navigation;

import BranoLio.ui.models.ModelUtils;

import androidx.compose.animation.f;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.z;

import com.selrinix.mvi.CoreViewModel;

import dagger.hilt.android.internal.lifecycle.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import master.howToPlay.ui.MasterV2HowToPlayScreenKt;
import master.howToPlay.ui.MasterV2HowToPlayState;
import master.howToPlay.ui.MasterV2HowToPlayViewModel;

/**
 * Navigation destination body: resolves the Hilt view model, collects its state and draws the
 * screen.
 */
public final class HowToPlayScreenContent implements Function4 {
    public final Function0 onBack;
    public HowToPlayScreenContent(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        f scope = (f) scopeArg;
        z entry = (z) entryArg;
        Composer composer = (Composer) composerArg;
        // The last argument is the changed flags; scope and entry must be non-null.
        ModelUtils.requireNonNullParams((Integer) changedArg, scope, "$this$composable", entry, "it");
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
        // A view model cannot be scoped without an owner, so composition fails here.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        b_2 factory = androidx.hilt.navigation.compose.a_2.a(owner, composer);
        composer.startReplaceableGroup(1729797275);
        // Owners with default creation extras supply them; others use empty extras.
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.a_2.a_3.b;

        ViewModel viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(MasterV2HowToPlayViewModel.class, owner, null, factory, extras, composer);
        // Each X closes one of the two replaceable groups opened above, in reverse order.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        CoreViewModel model = (MasterV2HowToPlayViewModel) viewModel;
        // Reading the value subscribes this composition, so a new state recomposes the screen.
        MasterV2HowToPlayState state = (MasterV2HowToPlayState) androidx.lifecycle.compose.b_2.c(model.stateFlow, composer, 0).getValue();
        ComposerKt.sourceInformationMarkerStart(composer, 1022558068, "");
        boolean changed = composer.changedInstance(model);
        Object cached = composer.rememberedValue();
        // The onEvent reference is rebuilt only when the view model instance changes.
        if (changed || cached == Composer.Companion.getEmpty()) {
            MasterV2HowToPlayNavigationKt$masterV2HowToPlayScreen$1$1$1 onEventReference = new MasterV2HowToPlayNavigationKt$masterV2HowToPlayScreen$1$1$1(1, model, MasterV2HowToPlayViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
            composer.updateRememberedValue(onEventReference);
            cached = onEventReference;
        }

        Function1 onEvent = (Function1) cached;
        ComposerKt.sourceInformationMarkerEnd(composer);


        // Flags 0 and a null modifier argument let the callee use its defaults.
        MasterV2HowToPlayScreenKt.MasterV2HowToPlayScreen(state, onEvent, this.onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
