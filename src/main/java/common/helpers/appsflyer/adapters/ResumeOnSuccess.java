/*
 * A no-argument callback that resumes the stored continuation with the shared
 * AppsFlyerResult.Success object. Together with ResumeOnError, it gives the waiting coroutine
 * either a success or a failure result.
 */
package common.helpers.appsflyer.adapters;

import com.selrinix.appsflyer.port.AppsFlyerResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnSuccess implements Function0 {
    public final CancellableContinuation continuation;

    public ResumeOnSuccess(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Result.Companion companion = Result.Companion;
        // Success carries no data, so the single INSTANCE is reused on every call.
        AppsFlyerResult.Success success = AppsFlyerResult.Success.INSTANCE;
        this.continuation.resumeWith(success);
        return Unit.INSTANCE;
    }
}
