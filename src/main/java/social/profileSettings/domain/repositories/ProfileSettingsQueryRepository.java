package social.profileSettings.domain.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.RequestResult;
import social.onboarding.domain.models.ProfileDetails;

/**
 * Read side of profile settings, kept apart from the update repository.
 */
public interface ProfileSettingsQueryRepository {

    /**
     * Suspend function seen from Java: returns the RequestResult when finished, or a suspension
     * marker when the call suspends.
     */
    @Nullable
    Object fetchSettings(@NotNull Continuation<? super RequestResult<ProfileDetails>> continuation);
}
