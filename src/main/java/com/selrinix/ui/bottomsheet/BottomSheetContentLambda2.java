package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls RaltefenBottomSheet again with the exact arguments captured from
 * the first call.
 */
public final class BottomSheetContentLambda2 implements Function2 {
    public final boolean isDismissible;
    public final boolean isExpanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final BottomSheetStyle sheetState;
    public final boolean showDragHandle;
    public final boolean skipPartialExpansion;
    public final ComposableLambdaImpl sheetContent;
    public final int changed;
    public final int defaultFlags;

    public BottomSheetContentLambda2(BottomSheetStyle sheetState, boolean isExpanded, Function0 onDismissRequest,
            ComposableLambdaImpl sheetContent, Modifier modifier, boolean showDragHandle, boolean isDismissible,
            boolean skipPartialExpansion, int changed, int defaultFlags) {
        this.sheetState = sheetState;
        this.isExpanded = isExpanded;
        this.onDismissRequest = onDismissRequest;
        this.sheetContent = sheetContent;
        this.modifier = modifier;
        this.showDragHandle = showDragHandle;
        this.isDismissible = isDismissible;
        this.skipPartialExpansion = skipPartialExpansion;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        // Setting bit 0 marks the call as forced, so the restarted composition does not skip it;
        // updateChangedFlags then adjusts the flags for the restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1);
        // Argument order must match RaltefenBottomSheet; defaultFlags passes through unchanged so
        // parameters that were defaulted stay defaulted.
        BottomSheetKt.RaltefenBottomSheet(this.sheetState, this.isExpanded, this.onDismissRequest, this.sheetContent, this.modifier, this.showDragHandle, this.isDismissible, this.skipPartialExpansion, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
