package social.profileSettings.domain.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.RequestResult;
import social.onboarding.domain.models.ProfileUpdateResult;
import social.profile.domain.models.ProfileUpdateRequest;

/**
 * Write side of profile settings; reads go through ProfileSettingsQueryRepository.
 */
public interface ProfileSettingsUpdateRepository {

    @Nullable
    Object updateSettings(@NotNull ProfileUpdateRequest request, @NotNull Continuation<? super RequestResult<ProfileUpdateResult>> continuation);
}
