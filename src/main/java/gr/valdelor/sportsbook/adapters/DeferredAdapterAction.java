/*
 * Holds a call whose branch is fixed when it is built and run later through invoke(). The
 * constructor takes arg first and kind second, so new DeferredAdapterAction(5, 0, adapter)
 * refreshes row 5 of that ItemAdapter when invoked.
 */
package gr.valdelor.sportsbook.adapters;

import io.getstream.chat.android.client.api.internal.DistinctChatApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Notifies an adapter item change (kind 0) or delegates to [DistinctChatApi] (any other kind).
 */
public final class DeferredAdapterAction implements Function0 {
    public final int kind;
    public final Object target;
    public final int arg;

    public DeferredAdapterAction(int i10, int i11, Object obj) {
        this.kind = i11;
        this.target = obj;
        this.arg = i10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 returns Unit because the notify call has no result; other kinds return the
            // delegate's result.
            case 0:
                ((ItemAdapter) this.target).notifyItemChanged(this.arg);
                return Unit.INSTANCE;
            default:
                return DistinctChatApi.d((DistinctChatApi) this.target, this.arg);
        }
    }
}
