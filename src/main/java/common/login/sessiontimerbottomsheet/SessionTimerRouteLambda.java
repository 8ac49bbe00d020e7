/*
 * Captures the full argument list of one of three composables (a session timer sheet, a navigation
 * graph or a post finalizing screen) and replays it on invoke. Each constructor fixes kind and
 * spreads its arguments over shared fields whose declared types are broad enough for all three.
 * invoke then casts each field back to what the chosen branch expects. None of the constructors
 * keeps its trailing int, and every branch passes updateChangedFlags(1).
 */
package common.login.sessiontimerbottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import master.common.MasterCommonViewModel;
import master.common.models.MasterV2LaunchParcel;
import master.common.navigation.MasterV2NavGraphScreen;

import social.createPost.finalizePost.presentation.models.FinalizePostUiModel;
import social.createPost.ui.components.FinalizePostContentKt;

public final class SessionTimerRouteLambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Declared as kotlin.Function because kinds 0 and 1 store a Function0 here and kind 2 stores a
     * Function1.
     */
    public final kotlin.Function onCancel;
    /**
     * Holds a Function0 for kind 0, the launch parcel for kind 1 and a Function3 for kind 2.
     */
    public final Object parcel;
    /**
     * Holds a String for kind 0, the view model for kind 1 and a Function1 for kind 2.
     */
    public final Object viewModel;
    public final Modifier modifier;
    // Selects which composable this lambda recomposes
    public final int kind;
    /**
     * Holds the first argument of each constructor: the timer UI model, the navigation controller
     * or the finalize post UI model.
     */
    public final Object state;

    /**
     * Kind 1; the trailing int is dropped, as in the other constructors.
     */
    public SessionTimerRouteLambda(NavHostController p0Var, Function0 function0, Function1 function1, Function0 function02, Modifier modifier, MasterV2LaunchParcel masterV2LaunchParcel, MasterCommonViewModel masterCommonViewModel, int i) {
        this.kind = 1;
        this.state = p0Var;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.onCancel = function02;
        this.modifier = modifier;
        this.parcel = masterV2LaunchParcel;
        this.viewModel = masterCommonViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The third and fourth Function0 callbacks come from onCancel and parcel, matching
                // the constructor order of function02 then function03.
                SessionTimerBottomSheetKt.SessionTimerBottomSheet((SessionTimerUiModel) this.state, this.modifier, this.onDismiss, (Function0) this.onCancel, (Function0) this.parcel, this.onSelect, (String) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                MasterV2NavGraphScreen.MasterV2NavGraph((NavHostController) this.state, this.onDismiss, this.onSelect, (Function0) this.onCancel, this.modifier, (MasterV2LaunchParcel) this.parcel, (MasterCommonViewModel) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                FinalizePostContentKt.FinalizePostContent((FinalizePostUiModel) this.state, this.onSelect, this.onDismiss, (Function1) this.onCancel, (Function3) this.parcel, (Function1) this.viewModel, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0, SessionTimerBottomSheet. The trailing int is ignored, so invoke always uses RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public SessionTimerRouteLambda(SessionTimerUiModel sessionTimerUiModel, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, Function1 function1, String str, int i) {
        this.kind = 0;
        this.state = sessionTimerUiModel;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.onCancel = function02;
        this.parcel = function03;
        this.onSelect = function1;
        this.viewModel = str;
    }

    /**
     * Kind 2, which invoke reaches through its default branch.
     */
    public SessionTimerRouteLambda(FinalizePostUiModel finalizePostUiModel, Function1 function1, Function0 function0, Function1 function12, Function3 function3, Function1 function13, Modifier modifier, int i) {
        this.kind = 2;
        this.state = finalizePostUiModel;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onCancel = function12;
        this.parcel = function3;
        this.viewModel = function13;
        this.modifier = modifier;
    }
}
