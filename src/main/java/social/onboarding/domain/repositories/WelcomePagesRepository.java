/*
 * Supplies the welcome pages model as a suspend call, taking a Continuation and producing an
 * ExecutionResult of WelcomeModel.
 */
package social.onboarding.domain.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import social.core.helpers.ExecutionResult;
import social.onboarding.domain.models.WelcomeModel;

public interface WelcomePagesRepository {
	
	@Nullable
	Object getWelcomePages(@NotNull Continuation<? super ExecutionResult<WelcomeModel>> continuation);
}
