package gr.valdelor.sportsbook.betting.usecase;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Function0 callback that resumes the held continuation with BookCodeOutcome.Success when
 * invoked.
 */
public final class ContinuationCancelResumer implements Function0 {
    public final CancellableContinuationImpl continuation;

    public ContinuationCancelResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CancellableContinuationImpl cont = this.continuation;
        // Resumes only while isActive() returns true; otherwise the call returns Unit and leaves the
        // continuation untouched.
        if (cont.isActive()) {
            Result.Companion companion = Result.Companion;
            cont.resumeWith(BookCodeOutcome.Success.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
