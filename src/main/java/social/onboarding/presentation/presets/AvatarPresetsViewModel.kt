/*
 * Holds the state of the avatar preset screen. On creation it loads the presets and the palette
 * types on the default dispatcher, then stores both with isLoading cleared. After that it reacts
 * to intents: a preset tap looks the preset up by id in the loaded list, and Next sends the id of
 * the current selectedAvatar to the avatar update use case. Each intent is then passed to the
 * analytics tracker together with the state. Failures in the launched coroutines are only logged,
 * through the shared exception handler.
 */
package social.onboarding.presentation.presets

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.fragments.DispatchingFunction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import social.helpers.analytics.EventTracker
import social.onboarding.analytics.PresetsAnalytics
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.domain.usecases.LoadAvatarPresetsUseCase
import social.onboarding.domain.usecases.ObserveAvatarPresetsUseCase
import social.onboarding.domain.usecases.SelectAvatarUseCase
import social.onboarding.domain.usecases.UpdateAvatarSelectionUseCase

class AvatarPresetsViewModel(
    private val getAvatarPresetsUseCase: ObserveAvatarPresetsUseCase,
    internal val getAvatarPalettesUseCase: LoadAvatarPresetsUseCase,
    private val setUserAvatarUseCase: UpdateAvatarSelectionUseCase,
    internal val setAvatarPaletteUseCase: SelectAvatarUseCase,
    private val dispatchers: DispatcherProvider,
    private val analyticsHelper: EventTracker,
    private val analyticsMapper: PresetsAnalytics
) : CoreViewModel<AvatarPresetsIntent, AvatarPresetsState, MviIntent>(AvatarPresetsState()) {

    internal val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Logger.log(4, "AvatarPresetsViewModel", "Error: $e")
    }

    init {
        initState()
    }

    override suspend fun handleEvent(event: AvatarPresetsIntent) {
        when (event) {
            is AvatarPresetsIntent.OnPresetSelected -> {
                // A tap whose id is not in the loaded presets leaves the state unchanged. This
                // includes any tap that arrives before loading finishes, while the list is still
                // empty.
                val selected = getState().presets.find { it.id == event.id }
                if (selected != null) {
                    updateState { DispatchingFunction(selected, 13).invoke(this) as AvatarPresetsState }
                }
            }

            AvatarPresetsIntent.OnCLickNext -> {
                // With no selected avatar, Next only reaches the analytics call.
                getState().selectedAvatar?.let {
                    setAvatarAndGoToNext(it)
                }
            }

            AvatarPresetsIntent.OnCloseOnboarding -> {

            }
        }

        // This runs for every intent, including OnCloseOnboarding, after the when block. It reads
        // the state as it stands at that point.
        analyticsHelper.track(event, getState(), analyticsMapper)
    }

    private fun initState() {
        viewModelScope.launch(dispatchers.defaultDispatcher + exceptionHandler) {
            val presets = getAvatarPresetsUseCase()
            // Both use cases run one after the other, and the state is written once, only after
            // both return.
            val avatarTypes = getAvatarPalettesUseCase()
            updateState { copy(isLoading = false, presets = presets, avatarPaletteTypes = avatarTypes) }
        }
    }

    private fun setAvatarAndGoToNext(preset: SocialAvatarModel) {
        viewModelScope.launch(dispatchers.defaultDispatcher + exceptionHandler) {
            setUserAvatarUseCase(preset.id)
        }
    }
}
