/*
 * Result callback for a territory lookup that hands the TerritoryDto to a newly built
 * TerritoryResultHandler. It carries over the context, result and error callbacks, user helper,
 * the three runnables, the weakly held errors callback and the redirection flag. Whether that
 * handler returns or throws, the user helper's request-in-progress flag is cleared afterwards.
 */
package common.helpers;

import android.content.Context;

import common.models.TerritoryDto;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TerritoryCallback extends ResultCallbackTask {
    public final SbCasinoUserHelper sbCasinoUserHelper;
    public final Context context;
    public final WeakReference<LoginHelper.LoginErrorsCallback> loginWeakReference;
    public final boolean loginRedirectionNeeded;
    public final Runnable onAccept;
    public final Runnable onDecline;
    public final Runnable onDismiss;
    public final ResultCallbackTask<String> resultCallbackTask;
    public final ResultCallbackTask<String> resultErrorCallbackTask;

    public TerritoryCallback(Context context, ResultCallbackTask<String> callback, ResultCallbackTask<String> resultErrorCallbackTask, SbCasinoUserHelper sbCasinoUserHelper, Runnable runnable, Runnable runnable2, Runnable runnable3, WeakReference<LoginHelper.LoginErrorsCallback> weakReference, boolean z6) {
        this.context = context;
        this.resultCallbackTask = callback;
        this.resultErrorCallbackTask = resultErrorCallbackTask;
        this.sbCasinoUserHelper = sbCasinoUserHelper;
        this.onAccept = runnable;
        this.onDecline = runnable2;
        this.onDismiss = runnable3;
        this.loginWeakReference = weakReference;
        this.loginRedirectionNeeded = z6;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        TerritoryDto territoryDto = (TerritoryDto) obj;
        SbCasinoUserHelper sbCasinoUserHelper = this.sbCasinoUserHelper;
        // The flag object is read once before the handler runs, and that same object is cleared in
        // finally.
        AtomicBoolean atomicBoolean = sbCasinoUserHelper.requestInProgress;
        try {
            // The handler receives onDecline before onAccept, the opposite order from this
            // constructor, which stores runnable as onAccept and runnable2 as onDecline.
            new TerritoryResultHandler(this.context, this.resultCallbackTask, this.resultErrorCallbackTask, this.sbCasinoUserHelper, this.onDecline, this.onAccept, this.onDismiss, this.loginWeakReference, this.loginRedirectionNeeded).onResult(territoryDto);
        } finally {
            atomicBoolean.set(false);
        }
    }
}
