package social.profileSettings.domain.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.ExecutionResult;
import social.onboarding.domain.models.SocialPresetsModel;

/**
 * Read side of profile settings, kept apart from the update repository.
 */
public interface ProfileSettingsQueryRepository {

    /**
     * Suspend function seen from Java: returns the ExecutionResult when finished, or a suspension
     * marker when the call suspends.
     */
    @Nullable
    Object fetchAvailable(@NotNull Continuation<? super ExecutionResult<SocialPresetsModel>> continuation);
}
