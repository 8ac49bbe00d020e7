/*
 * One Function0 type covers two unrelated deferred calls, and kind picks between them when invoke
 * runs. The constructor takes index, target, argument and kind in that order, which differs from
 * the order of the fields.
 */
package com.selrinix.sportsbook.sportpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

// Shared Function0: kind 0 reports a tab selection, any other kind forwards to an Http2Connection call.
public final class DispatchCall implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public DispatchCall(int index, Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target and argument are cast according to kind, so a wrong pairing fails with a
        // ClassCastException when invoke runs, not when the object is built.
        switch (this.kind) {
            case 0: {
                Function2 callback = (Function2) this.target;
                SportPickerUiTab tab = (SportPickerUiTab) this.argument;
                // index is boxed to an Integer to fit the two-argument callback.
                callback.invoke(this.index, tab);
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection connection = (Http2Connection) this.target;
                ErrorCode errorCode = (ErrorCode) this.argument;
                return Http2Connection.c(connection, this.index, errorCode);
            }
        }
    }
}
