/*
 * Defines the coroutine-style contract for fetching the user's eligibility; its single method
 * takes a Continuation and reports success or failure as an ExecutionResult with no payload.
 */
package social.eligibility.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.ExecutionResult;

public interface EligibilityRepository {
    Object getUserEligibility(@NotNull Continuation<? super ExecutionResult<Unit>> continuation);
}
