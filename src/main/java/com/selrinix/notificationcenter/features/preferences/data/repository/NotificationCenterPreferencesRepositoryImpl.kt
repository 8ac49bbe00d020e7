/*
 * Keeps the notification preferences and snooze setting in one observable state and syncs them
 * with the remote service. Each public call first writes an in-progress value into the shared
 * MutableStateFlow, then sends the request, and on success replaces that value with the server's
 * data mapped to the domain model. On failure the status is set to ERROR, or for a preference
 * toggle the failure is handed to PreferencesRetryAction. Every success clears the force-login
 * flag, and an Unauthorized API error sets it.
 */
package com.selrinix.notificationcenter.features.preferences.data.repository

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.StatusCode
import com.selrinix.network.utils.mapSuspend
import com.selrinix.network.utils.onError
import com.selrinix.network.utils.onSuccess
import com.selrinix.notificationcenter.core.data.auth.NotificationCenterAuthStateHolder
import com.selrinix.notificationcenter.core.data.service.NotificationCenterService
import com.selrinix.notificationcenter.core.domain.model.OperationStatus
import com.selrinix.notificationcenter.features.preferences.data.mappers.PreferenceMapper
import com.selrinix.notificationcenter.features.preferences.data.mappers.PreferenceUpdateMapper
import com.selrinix.notificationcenter.features.preferences.data.model.request.PreferenceUpdateDto
import com.selrinix.notificationcenter.features.preferences.data.model.request.PreferencesUpdateDto
import com.selrinix.notificationcenter.features.preferences.data.model.request.SnoozeUpdateDto
import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.notificationcenter.features.preferences.domain.repository.PreferencesRepository
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class NotificationCenterPreferencesRepositoryImpl(
    private val service: NotificationCenterService,
    private val preferencesMapper: PreferenceMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val authStateHolder: NotificationCenterAuthStateHolder,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) : PreferencesRepository {

    /**
     * Only updateSnooze runs in this scope's context; the other suspend calls switch to the
     * default dispatcher instead.
     */
    private val coroutineScope = customCoroutineScopeProvider.defaultScope
    /**
     * Single source of truth for the repository, starting from MessagePreferencesData's defaults
     * until fetchPreferences loads real data.
     */
    private val preferencesState = MutableStateFlow(MessagePreferencesData())

    /**
     * The same flow, exposed as a read-only StateFlow so that callers can observe it but only this
     * class can write to it.
     */
    override val preferences: StateFlow<MessagePreferencesData> =
        preferencesState

    private fun handleResponseError(error: NetworkTag) {
        // Only an ApiError whose code equals Unauthorized triggers a forced login; network or
        // other errors leave the flag as it is.
        if (error is ApiError && error.code == StatusCode.Unauthorized.code) {
            authStateHolder.setForceLogin(forceLogin = true)
        }
    }

    /**
     * The default nulls are passed on to PreferenceMapper.withUpdatedMute as they are, so omitting an
     * argument clears that field rather than keeping it.
     */
    private fun updateSnoozeState(
        muteOptionId: Int? = null,
        mutedUntil: Long? = null,
        status: OperationStatus,
    ) {
        preferencesState.update { preferencesState ->
            PreferenceMapper.withUpdatedMute(
                currentPreferences = preferencesState,
                optionId = muteOptionId,
                mutedUntil = mutedUntil,
                operationStatus = status,
            )
        }
    }

    /**
     * Rebuilds only the group whose id matches groupId. For groups 1 and 2 with groupId 2, group 1
     * is kept as it is and group 2 goes through PreferenceUpdateMapper. If no group matches, the
     * groups stay unchanged but updatingPreferenceId is still set.
     */
    fun updatePreferenceState(
        groupId: Int,
        preferenceId: Int,
        isEnable: Boolean,
        isUpdating: Int?,
    ) {
        preferencesState.update { preferencesState ->
            val updatedPreferencesGroup =
                preferencesState.groups.map { preference ->
                    if (preference.id != groupId) {
                        preference
                    } else {
                        // The mapper is built for this one preference and then invoked as a
                        // function on the group.
                        PreferenceUpdateMapper(
                            mapper = preferencesMapper,
                            preferenceId = preferenceId,
                            enabled = isEnable,
                        )(preference)
                    }
                }
            preferencesState.copy(
                groups = updatedPreferencesGroup,
                updatingPreferenceId = isUpdating,
            )
        }
    }

    override suspend fun updatePreference(
        groupId: Int,
        preferenceId: Int,
        enabled: Boolean,
    ): Result2<MessagePreferencesData> = withContext(dispatcherProvider.defaultDispatcher) {
        // Show the toggled value right away while the request is in flight
        updatePreferenceState(
            groupId = groupId,
            preferenceId = preferenceId,
            isEnable = !enabled,
            isUpdating = preferenceId,
        )
        // The request carries the same negated value that was just written to the state, and sends
        // no mute change.
        val response =
            service.updatePreferences(
                requestDto =
                    PreferencesUpdateDto(
                        preferences =
                            listOf(
                                PreferenceUpdateDto(
                                    id = preferenceId,
                                    isEnabled = !enabled,
                                ),
                            ),
                        mute = null,
                    ),
            )
        val preferencesDataResult = response
            .onSuccess {
                authStateHolder.setForceLogin(false)
            }
            .onError { error, _ ->
                this@NotificationCenterPreferencesRepositoryImpl.handleResponseError(error)
            }
            .mapSuspend { dto ->
                val preferencesData = with(PreferenceMapper) { dto.data.toDomain() }
                // The whole state is replaced by the server copy, which drops any local change.
                // The returned value is the mapped data without this status and marker override.
                preferencesState.update {
                    preferencesData.copy(status = OperationStatus.SUCCESS, updatingPreferenceId = null)
                }
                return@mapSuspend preferencesData
            }
        // On failure the state is not rolled back here; the retry action gets this repository and
        // the original arguments and is invoked with the failure's exception.
        if (preferencesDataResult is Result2.Failure) {
            PreferencesRetryAction(
                this@NotificationCenterPreferencesRepositoryImpl,
                groupId,
                preferenceId,
                enabled,
            ).invoke(preferencesDataResult.exception)
        }
        return@withContext preferencesDataResult
    }

    override suspend fun updateSnooze(muteOptionId: Int?): Result2<MessagePreferencesData> =
        withContext(coroutineScope.coroutineContext) {
            // The previous mute time is captured before the optimistic update so that the error
            // branch can restore it.
            val originalMute = preferencesState.value.mute
            val originalMutedUntil = originalMute?.mutedUntil
            // The new option is shown at once with the old expiry and an UPDATING status until the
            // server answers.
            updateSnoozeState(
                muteOptionId = muteOptionId,
                mutedUntil = originalMutedUntil,
                status = OperationStatus.UPDATING,
            )
            val response = service.updatePreferences(
                requestDto = PreferencesUpdateDto(
                    mute = SnoozeUpdateDto(muteOptionId = muteOptionId),
                ),
            )
            val preferencesDataResult = response
                .onSuccess {
                    authStateHolder.setForceLogin(false)
                }
                .onError { error, _ -> handleResponseError(error) }
                .mapSuspend { dto ->
                    val preferencesData = with(PreferenceMapper) { dto.data.toDomain() }
                    // On success the expiry comes from the server response, while the option id is
                    // the one that was requested.
                    updateSnoozeState(
                        muteOptionId = muteOptionId,
                        mutedUntil = preferencesData.mute?.mutedUntil,
                        status = OperationStatus.SUCCESS,
                    )
                    return@mapSuspend preferencesData
                }
            if (preferencesDataResult is Result2.Failure) {
                // On failure the requested option id stays in the state, with the original expiry
                // and an ERROR status.
                updateSnoozeState(
                    muteOptionId = muteOptionId,
                    mutedUntil = originalMutedUntil,
                    status = OperationStatus.ERROR,
                )
            }
            return@withContext preferencesDataResult
        }

    /**
     * Passes a null option and a null mute time to withUpdatedMute, keeping the current mute
     * status, or SUCCESS when there is no mute, then returns a snapshot of the state that results.
     */
    override fun getState(): Result2.Success<MessagePreferencesData> {
        preferencesState.update { current ->
            val muteStatus = current.mute?.operationStatus ?: OperationStatus.SUCCESS
            PreferenceMapper.withUpdatedMute(
                currentPreferences = current,
                optionId = null,
                mutedUntil = null,
                operationStatus = muteStatus,
            )
        }
        return Result2.Success(preferencesState.value)
    }

    override suspend fun fetchPreferences(forceRefresh: Boolean) {
        // All loading runs on the default dispatcher; the method suspends until the request
        // finishes and writes its result only into the state.
        withContext(dispatcherProvider.defaultDispatcher) {
            loadPreferences(forceRefresh)
        }
    }

    private suspend fun loadPreferences(forceRefresh: Boolean) {
        preferencesState.update {
            // A forced refresh discards the current data and shows LOADING. Otherwise the current
            // data stays visible with an UPDATING status.
            if (forceRefresh) {
                MessagePreferencesData(status = OperationStatus.LOADING)
            } else {
                it.copy(status = OperationStatus.UPDATING)
            }
        }
        service.getPreferences()
            .onSuccess { response ->
                authStateHolder.setForceLogin(false)
                // Success replaces the whole state, so any updatingPreferenceId or mute status set
                // earlier is overwritten.
                preferencesState.update {
                    with(PreferenceMapper) { response.data.toDomain() }
                        .copy(status = OperationStatus.SUCCESS)
                }
            }
            .onError { error, _ ->
                handleResponseError(error)
                // Failure keeps whatever data was there and only marks the status as ERROR.
                preferencesState.update { it.copy(status = OperationStatus.ERROR) }
            }
    }
}
