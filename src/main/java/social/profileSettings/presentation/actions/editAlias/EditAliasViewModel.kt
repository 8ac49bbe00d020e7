/*
 * Backs an alias-editing screen: each typed alias goes into a state flow that is debounced,
 * checked against the minimum length and then validated remotely, with any validation errors
 * written into screen state. Saving posts the alias through the update use case and, when that
 * succeeds with no errors, clears the stored profile id and emits a close effect. A shared
 * exception handler is attached to the validation flow and the save coroutine; it logs failures
 * and shows them as errors unless they are redirections. A user listener registered in init and
 * removed in onCleared keeps the current profile in state.
 */
package social.profileSettings.presentation.actions.editAlias

import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.helpers.socialHandler.SocialErrorHandler
import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.onboarding.domain.usecases.ValidateAliasUseCase
import social.onboarding.presentation.createAlias.RedirectionException
import social.profile.domain.models.Profile
import social.profile.domain.models.ProfilePostModel
import social.profileSettings.domain.usecases.UpdateAliasUseCase

@OptIn(FlowPreview::class)
class EditAliasViewModel(
    private val validateAliasUseCase: ValidateAliasUseCase,
    private val dispatchers: DispatcherProvider,
    private val socialUserHelper: SocialUserRepository,
    private val updateAliasUseCase: UpdateAliasUseCase,
    private val socialHandler: SocialHandler,
) : CoreViewModel<EditAliasIntent, EditAliasState, EditAliasEffect>(EditAliasState()), SocialErrorHandler by socialHandler {

    /**
     * Source of the debounced validation flow; only the OnAliasChanged intent writes to it.
     */
    private val aliasState = MutableStateFlow("")

    /**
     * Turns uncaught coroutine failures into a log entry plus a ShowError effect carrying the
     * exception message.
     */
    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A redirection shows no generic error
            if (exception !is RedirectionException) {
                Logger.logWarn(
                    4,
                    tag = "EditAliasViewModel",
                    message = exception.message,
                )
                setEffect {
                    EditAliasEffect.ShowError(exception.message)
                }
            }
        }
    }

    private val exceptionHandler = ExceptionHandler()

    /**
     * Only the value left after a 400 ms pause is checked: typing "ab" then "abc" within 400 ms
     * validates only "abc". Below the minimum length, errors are cleared and the result is false
     * without a remote call. aliasRange is read from state at each emission, so the range set in
     * init applies to later checks.
     */
    private val aliasValidity = aliasState.debounce(400).map {
        if (it.length < getState().aliasRange.first) {
            updateState {
                this.copy(
                    aliasValidationErrors = emptyList(),
                )
            }
            false
        } else {
            isAliasValid(it)
        }
    }.stateIn(viewModelScope + exceptionHandler, SharingStarted.WhileSubscribed(), false)

    /**
     * Returns true only when the remote call succeeds and its response has null or empty errors. A
     * failed call clears the errors and shows the message. A redirection goes to onError, which is
     * delegated to socialHandler.
     */
    private suspend fun isAliasValid(alias: String): Boolean {
        val result =
            validateAliasUseCase.validateRepo.validateAlias(alias)
                .onSuccess { result ->
                    updateState {
                        this.copy(
                            aliasValidationErrors = result?.errors.orEmpty(),
                        )
                    }
                }
                .onError { _, _, errorMessage ->
                    updateState {
                        this.copy(
                            aliasValidationErrors = emptyList(),
                        )
                    }
                    setEffect {
                        EditAliasEffect.ShowError(errorMessage)
                    }
                }.onRedirection {
                    onError(it)
                }

        return if (result is ExecutionResult.Success) {
            result.value?.errors.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * Stores the whole Success result in updatedUser and returns true only if its response lists
     * no errors. A failed call shows its message and returns false.
     */
    private suspend fun updateAccountAndProceed(alias: String): Boolean {
        val result =
            updateAliasUseCase(ProfilePostModel(alias = alias))
                .onError { _, _, errorMessage ->
                    setEffect {
                        EditAliasEffect.ShowError(errorMessage)
                    }
                }.onRedirection {
                    onError(it)
                }

        return if (result is ExecutionResult.Success) {
            updateState {
                this.copy(
                    updatedUser = result,
                )
            }
            result.value?.errors.isNullOrEmpty()
        } else {
            false
        }
    }

    /**
     * A null profile is ignored, so currentUser keeps its last value.
     */
    private val userChangeListener =
        object : SocialUserRepository.UserStateListener {
            override fun onProfileChanged(profile: Profile?) {
                profile?.let {
                    updateState {
                        this.copy(
                            currentUser = profile,
                        )
                    }
                }
            }
        }

    /**
     * With no config, aliasRange keeps the default from EditAliasState.
     */
    init {
        socialUserHelper.getConfig()?.let {
            val aliasRules = it.aliasRules
            val minLength = aliasRules.aliasMinLength
            val maxLength = aliasRules.aliasMaxLength
            updateState {
                this.copy(
                    aliasRange = minLength..maxLength,
                )
            }
        }

        // Collecting here keeps the WhileSubscribed flow active; without a collector the debounced
        // validation would never run.
        aliasValidity.launchIn(viewModelScope + exceptionHandler)

        socialUserHelper.addListener(userChangeListener)
    }

    override fun onCleared() {
        // Pairs with addListener in init so the repository does not keep calling back into a
        // cleared view model.
        socialUserHelper.removeListener(userChangeListener)
        super.onCleared()
    }

    override suspend fun handleEvent(intent: EditAliasIntent) {
        when (intent) {
            is EditAliasIntent.OnAliasChanged -> {
                // isValid is reset to null and the alias is stored before the debounced check is
                // triggered through aliasState.
                updateState {
                    this.copy(
                        isValid = null,
                        alias = intent.alias,
                    )
                }
                aliasState.value = intent.alias
            }

            is EditAliasIntent.OnSaveClick -> {
                // Runs on the default dispatcher with the shared handler, so an exception thrown
                // during the update surfaces as a ShowError effect. The screen closes with updated
                // = true only after the save succeeds without errors, and the profile id is
                // cleared first.
                viewModelScope.launch(dispatchers.defaultDispatcher + exceptionHandler) {
                    if (updateAccountAndProceed(intent.alias)) {
                        socialUserHelper.setProfileId(null)
                        setEffect {
                            EditAliasEffect.CloseEditAlias(updated = true)
                        }
                    }
                }
            }

            EditAliasIntent.OnCloseEditAlias -> {
                // Closes without saving, marked as not updated.
                setEffect {
                    EditAliasEffect.CloseEditAlias(updated = false)
                }
            }
        }
    }
}
