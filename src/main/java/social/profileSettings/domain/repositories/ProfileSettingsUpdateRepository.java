/*
 * Declares a suspending update that sends a ProfilePostModel and yields an ExecutionResult of
 * ValidateAliasResponseModel; from Java it returns that result or a suspension marker.
 */
package social.profileSettings.domain.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.ExecutionResult;
import social.onboarding.domain.models.ValidateAliasResponseModel;
import social.profile.domain.models.ProfilePostModel;

public interface ProfileSettingsUpdateRepository {

    @Nullable
    Object update(@NotNull ProfilePostModel body, @NotNull Continuation<? super ExecutionResult<ValidateAliasResponseModel>> continuation);
}
