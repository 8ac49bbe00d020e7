/*
 * Fetches the configuration for a named onboarding step as a suspend call, where the caller passes
 * a Continuation and the result arrives as an ExecutionResult of ValidateAliasResponseModel.
 */
package social.onboarding.domain.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import social.core.helpers.ExecutionResult;
import social.onboarding.domain.models.ValidateAliasResponseModel;

public interface StepConfigRepository {
	
	@Nullable
	Object getStepConfig(
			@NotNull String stepName,
			@NotNull Continuation<? super ExecutionResult<ValidateAliasResponseModel>> continuation
	);
}
