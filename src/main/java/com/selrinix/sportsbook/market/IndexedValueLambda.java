/*
 * Deferred action holding an index and a target, whose kind picks what invoke does: call a
 * Function1 with the index, pass target and index to StreamMediaPlayer.a, or read the value stored
 * under the index in a SnapshotStateMap.
 */
package com.selrinix.sportsbook.market;

import io.getstream.chat.android.client.audio.StreamMediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedValueLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Parameters come in the order index, kind, target, unlike the fields.
     */
    public IndexedValueLambda(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function1) target).invoke(index);
                    return Unit.INSTANCE;
                }
            case 1:
                return StreamMediaPlayer.a((StreamMediaPlayer) target, index);
            default:
                return (Integer) ((androidx.compose.runtime.snapshots.SnapshotStateMap) target).get(index);
        }
    }
}
