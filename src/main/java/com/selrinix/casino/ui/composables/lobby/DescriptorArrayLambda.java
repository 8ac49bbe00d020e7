/*
 * Defers one of several pieces of work until invoke is called: passing a stored model and position
 * to a two-argument callback, building an array of serial descriptors from a name prefix, or
 * calling Http2Connection.n with a stream number and error code. The constructor chosen fixes
 * kind, and kind decides how the shared fields are cast. As a result, prefix and serializer hold
 * different types for each kind, and count is the position, the array length or the stream number.
 */
package com.selrinix.casino.ui.composables.lobby;

import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.casino.ui.uimodels.TopWinUiModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.f0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DescriptorArrayLambda implements Function0 {
    public final int kind;
    /**
     * Holds the Function2 for kinds 0 to 2, the name prefix String for kind 3, and the
     * Http2Connection for kind 4.
     */
    public final Object prefix;
    public final int count;
    public final Object serializer;

    /**
     * Used for kinds 0 to 2: obj is the model handed to function2, and i is passed alongside it as
     * a boxed Integer.
     */
    public DescriptorArrayLambda(Function2 function2, Object obj, int i, int i2) {
        this.kind = i2;
        this.prefix = function2;
        this.serializer = obj;
        this.count = i;
    }

    public DescriptorArrayLambda(Http2Connection http2Connection, int i, ErrorCode errorCode) {
        this.kind = 4;
        this.prefix = http2Connection;
        this.count = i;
        this.serializer = errorCode;
    }

    public DescriptorArrayLambda(int i, String str, f0 descriptor) {
        this.kind = 3;
        this.count = i;
        this.prefix = str;
        this.serializer = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function2) this.prefix).invoke((TopWinUiModel) this.serializer, Integer.valueOf(this.count));
                return Unit.INSTANCE;
            case 1:
                ((Function2) this.prefix).invoke((GameCardModel) this.serializer, Integer.valueOf(this.count));
                return Unit.INSTANCE;
            case 2:
                ((Function2) this.prefix).invoke((SmartPickCardUiModel) this.serializer, Integer.valueOf(this.count));
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.prefix;
                PluginGeneratedSerialDescriptor descriptor = (f0) this.serializer;
                int i = this.count;
                // Builds count descriptors, and element i2 gets the name formed from prefix, a dot
                // and descriptor.e[i2]. For example, prefix "Bet" with entry "odds" gives
                // "Bet.odds", and count 0 yields an empty array.
                kotlinx.serialization.descriptors.SerialDescriptor[] elements = new kotlinx.serialization.descriptors.f[i];
                for (int i2 = 0; i2 < i; i2++) {
                    elements[i2] = kotlinx.serialization.descriptors.j.c(str + '.' + descriptor.e[i2],
                            kotlinx.serialization.descriptors.l.d.a, new kotlinx.serialization.descriptors.f[0]);
                }
                return elements;
            default:
                Http2Connection http2Connection = (Http2Connection) this.prefix;
                ErrorCode errorCode = (ErrorCode) this.serializer;
                // This branch returns the value of the connection call itself rather than Unit.
                return Http2Connection.n(http2Connection, this.count, errorCode);
        }
    }
}
