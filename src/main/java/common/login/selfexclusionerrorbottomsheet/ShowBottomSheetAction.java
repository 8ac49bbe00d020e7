/*
 * Starts a coroutine on the captured scope that works on the sheet state. Once that coroutine
 * ends, it hands the visibility state, ComposeView, container and dismiss callback to a
 * DelegatingAction. invoke returns Unit right away without waiting for the coroutine.
 */
package common.login.selfexclusionerrorbottomsheet;

import kotlinx.coroutines.BuildersKt;
import ag.obraria.virtualstadium.datasdk.services.DelegatingAction;

import android.view.ViewGroup;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ShowBottomSheetAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final SheetState $sheetState;
    public final MutableState $sheetVisibleState$delegate;
    public final ComposeView $composeView;
    public final ViewGroup $container;
    public final Function0 $onDismiss;

    public ShowBottomSheetAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState sheetVisibleState,
            ComposeView composeView, ViewGroup container, Function0 onDismiss) {
        this.$coroutineScope = coroutineScope;
        this.$sheetState = sheetState;
        this.$sheetVisibleState$delegate = sheetVisibleState;
        this.$composeView = composeView;
        this.$container = container;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // The block gets the sheet state and a null second argument.
        SelfExclusionErrorComposeFunctionsKt$displaySelfExclusionErrorBottomSheet$3$1$1$2$1$1$1 block = new SelfExclusionErrorComposeFunctionsKt$displaySelfExclusionErrorBottomSheet$3$1$1$2$1$1$1(
                this.$sheetState, null);
        // invokeOnCompletion runs the DelegatingAction whether the job completes normally, fails
        // or is cancelled. It also runs at once if the job has already finished, so the follow-up
        // with the view, container and onDismiss happens in every case.
        BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block).invokeOnCompletion(
                new DelegatingAction(this.$sheetVisibleState$delegate, this.$composeView, this.$container,
                        this.$onDismiss, 3));
        return Unit.INSTANCE;
    }
}
