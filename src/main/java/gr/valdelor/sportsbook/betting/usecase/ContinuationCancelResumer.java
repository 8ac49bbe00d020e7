package gr.valdelor.sportsbook.betting.usecase;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.k;

/**
 * Function0 callback that resumes the held continuation with BookCodeOutcome.SuccessOutcome when
 * invoked.
 */
public final class ContinuationCancelResumer implements Function0 {
    public final k continuation;

    public ContinuationCancelResumer(k continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        k cont = this.continuation;
        // Resumes only while s() returns true; otherwise the call returns Unit and leaves the
        // continuation untouched.
        if (cont.s()) {
            Result.Companion companion = Result.Companion;
            cont.resumeWith(BookCodeOutcome.SuccessOutcome.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
