/*
 * Adapts an error callback to coroutine code. When invoked with a VolleyError, it resumes the
 * stored continuation with an AppsFlyerResult.Failure that wraps that error, so the suspended
 * caller gets the failure as its result instead of an exception.
 */
package common.helpers.appsflyer.adapters;

import com.android.volley.VolleyError;
import com.selrinix.appsflyer.port.AppsFlyerResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeOnError implements Function1 {
    public final CancellableContinuation continuation;

    public ResumeOnError(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VolleyError, or this cast throws ClassCastException and the
        // continuation is never resumed.
        VolleyError it = (VolleyError) obj;
        Result.Companion companion = Result.Companion;
        AppsFlyerResult.Failure failure = new AppsFlyerResult.Failure(it);
        this.continuation.resumeWith(failure);
        return Unit.INSTANCE;
    }
}
