package gr.valdelor.sportsbook.betting.usecase;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Function2 callback taking a Boolean flag and a String message, which it turns into a
 * BookCodeOutcome.Error for the held continuation.
 */
public final class ContinuationResultResumer implements Function2 {
    public final CancellableContinuationImpl continuation;

    public ContinuationResultResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flagArg, Object messageArg) {
        // Both casts throw on a wrong argument type, and unboxing the flag throws on null; the
        // message may be null and is passed on as is.
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        String errorMessage = (String) messageArg;
        CancellableContinuationImpl cont = this.continuation;
        // When isActive() returns false the outcome is dropped and nothing is resumed.
        if (!cont.isActive()) {
            return Unit.INSTANCE;
        }
        Result.Companion companion = Result.Companion;
        cont.resumeWith(new BookCodeOutcome.Error(errorMessage, booleanValue));
        return Unit.INSTANCE;
    }
}
