/*
 * Packs one of two composable calls, with their arguments, into a function of a Composer and a
 * changed value. The constructor used fixes kind, and invoke switches on it to call either the
 * grid pagination composable or the session limits form with the stored fields. The second
 * argument passed to invoke is never read.
 */
package com.selrinix.ui.utils.scroll;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.composables.sessionlimits.SessionLimitsScreenKt;
import common.viewmodels.sessionlimits.SessionLimitsFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaginationLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final int number;
    public final kotlin.Function callback;

    /**
     * The changed parameter is not stored; number here is a pagination argument, not a flags
     * value.
     */
    public PaginationLambda(LazyGridState subject, boolean flag, int number, Function0 callback, int changed) {
        kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.number = number;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    LazyGridState state = (LazyGridState) subject;
                    Function0 onLoadMore = (Function0) callback;
                    Composer composer = (Composer) composerObject;
                    // The grid branch always passes updateChangedFlags(1), whatever the stored
                    // fields hold.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LazyListPaginationKt.lazyGridPagination(state, flag, number, onLoadMore, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SessionLimitsFormData formData = (SessionLimitsFormData) subject;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerObject;
                    // Here number holds the caller's changed flags, and 1 is ORed in before
                    // updateChangedFlags; for example, flags 6 become 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    SessionLimitsScreenKt.sessionLimitsForm(formData, flag, onChange, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order differs from the grid constructor: the callback comes before the flags
     * value.
     */
    public PaginationLambda(SessionLimitsFormData subject, boolean flag, Function1 callback, int number) {
        kind = 1;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.number = number;
    }
}
