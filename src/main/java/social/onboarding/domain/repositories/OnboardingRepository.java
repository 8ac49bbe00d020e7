/*
 * Declares the source of onboarding avatar presets and avatar palettes. Both methods are Kotlin
 * suspend functions seen from Java: the caller supplies a Continuation and receives either the
 * finished ExecutionResult or the coroutine suspension marker.
 */
package social.onboarding.domain.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.ExecutionResult;
import social.onboarding.domain.models.SocialPresetsModel;
import social.profile.domain.models.AvatarPalette;

public interface OnboardingRepository {
	
	@Nullable
	Object getPresets(@NotNull Continuation<? super ExecutionResult<SocialPresetsModel>> continuation);
	
	@Nullable
	Object getAvatarPalettes(@NotNull Continuation<? super ExecutionResult<List<AvatarPalette>>> continuation);
}
