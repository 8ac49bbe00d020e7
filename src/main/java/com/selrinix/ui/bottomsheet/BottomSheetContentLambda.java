/*
 * Restart lambda for ModalBottomSheetContent. It captures the seven arguments at construction, and
 * each time the recompose scope re-runs it, it calls ModalBottomSheetContent again with those
 * values and the Composer it is handed. The incoming changed mask is not consulted, so the values
 * passed on every re-run are exactly those captured.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {

    /**
     * The captured values are final and never replaced, so a change of arguments needs a new
     * lambda instance.
     */
    public final BottomSheetStyle $sheetState;

    public final boolean $isExpanded;

    public final DismissActionState $dragState;

    public final boolean $isDismissible;

    public final Modifier $modifier;

    public final Function2 $content;

    public final ComposableLambdaImpl $header;

    // The trailing flags argument is not stored; recomposition always uses fixed flags
    public BottomSheetContentLambda(BottomSheetStyle sheetState, boolean isExpanded, DismissActionState dragState,
            boolean isDismissible, Modifier modifier, Function2 content, ComposableLambdaImpl header, int changed) {
        this.$sheetState = sheetState;
        this.$isExpanded = isExpanded;
        this.$dragState = dragState;
        this.$isDismissible = isDismissible;
        this.$modifier = modifier;
        this.$content = content;
        this.$header = header;
    }

    /**
     * The second argument is the boxed changed mask. It is only touched through getClass, which
     * throws on null, and its value is not used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(12582919);
        // The arguments are passed in the order they were captured, with the Composer and the
        // computed flags last.
        RaltefenBottomSheetKt.ModalBottomSheetContent(this.$sheetState, this.$isExpanded, this.$dragState,
                this.$isDismissible, this.$modifier, this.$content, this.$header, composer, flags);
        return Unit.INSTANCE;
    }
}
