/*
 * Keeps the jackpot feature's state (status, pools, details and the player's participation) in
 * state flows that other code observes. refresh() fetches a full snapshot, maps it on the default
 * dispatcher and publishes it, while startUpdates() overlays pushed pool amounts onto the pools
 * already loaded. Opt-in and opt-out calls replace only the participation state, and getWinners()
 * returns its list without storing it. Feature-flag and login flows collected in init can force
 * the status to Disabled or reset participation at any time.
 */
package com.selrinix.casino.betanojackpots.data

import android.util.Log
import casino.di.UserStateHolder
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWinner
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsAbout
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsContent
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepositoryContract
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsApi
import com.selrinix.casino.betanojackpots.network.BetanoJackpotsRemoteDataSource
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsDataDto
import com.selrinix.casino.betanojackpots.network.model.BetanoJackpotsOptInStatusDto
import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.logging.logError
import com.selrinix.logging.logInfo
import com.selrinix.network.utils.NetworkResponse
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class BetanoJackpotsRepository(
    private val remoteDataSource: BetanoJackpotsRemoteDataSource,
    private val pushDataSource: BetanoJackpotsApi,
    sessionStateProvider: UserStateHolder,
    private val featureFlagProvider: BetanoJackpotsPort,
    private val dispatcherProvider: DispatcherProvider,
    coroutineScopeProvider: CoroutineScopeProvider,
) : BetanoJackpotsRepositoryContract {
    /**
     * Flag and login collectors and the push-update job all run in this scope.
     */
    private val coroutineScope = coroutineScopeProvider.mainScope

    /**
     * Holds every mapped value together, so that mapping can finish on a background dispatcher
     * before any flow is written.
     */
    private data class Snapshot(
        val pools: List<BetanoJackpotPool>,
        val details: BetanoJackpotsDetails,
        val participationState: ContributionStatus,
    )

    /**
     * The first status depends on the flag at construction time; the isEnabled collector below
     * corrects it later.
     */
    private val statusFlow = MutableStateFlow(
        if (featureFlagProvider.isActive) BetanoJackpotsState.Initializing.instance else BetanoJackpotsState.Disabled.instance,
    )
    override val status: StateFlow<BetanoJackpotsState> = statusFlow.asStateFlow()

    private val poolsFlow = MutableStateFlow<List<BetanoJackpotPool>>(emptyList())
    override val pools: StateFlow<List<BetanoJackpotPool>> = poolsFlow.asStateFlow()

    private val participationStateFlow = MutableStateFlow<ContributionStatus>(ContributionStatus.NotApplicable)
    private val participationState = participationStateFlow.asStateFlow()

    private val detailsFlow = MutableStateFlow<BetanoJackpotsDetails?>(null)
    override val details: StateFlow<BetanoJackpotsDetails?> = detailsFlow.asStateFlow()

    /**
     * Set by the login collector and cleared after any successful fetch or participation command,
     * so it is true only while a login has not yet been followed by a server answer. onFetchFailed
     * uses it to decide whether participation becomes Unknown.
     */
    @Volatile
    private var sessionActive: Boolean = false

    private val mutex = Mutex()
    private var updatesJob: Job? = null

    init {
        // Enabling only moves Disabled back to Initializing and does not fetch; a later refresh()
        // call is still needed. Disabling also cancels the push updates.
        featureFlagProvider.isEnabled.onEach { isEnabled ->
            if (isEnabled) {
                if (statusFlow.value == BetanoJackpotsState.Disabled.instance) {
                    statusFlow.value = BetanoJackpotsState.Initializing.instance
                }
            } else {
                stopUpdates()
                statusFlow.value = BetanoJackpotsState.Disabled.instance
            }
        }.launchIn(coroutineScope)

        // distinctUntilChanged keeps a repeated login value from re-arming sessionActive or wiping
        // participation again.
        sessionStateProvider.userState
            .distinctUntilChanged()
            .onEach { isLoggedIn ->
                if (isLoggedIn) {
                    sessionActive = true
                } else {
                    // After logout any earlier opt-in no longer applies, so participation returns
                    // to NotApplicable.
                    participationStateFlow.value = ContributionStatus.NotApplicable
                    sessionActive = false
                }
            }.launchIn(coroutineScope)
    }

    override fun getParticipationState(): StateFlow<ContributionStatus> = participationState

    override suspend fun refresh() {
        // The flag is checked on every call, so a refresh while disabled also pushes the status to
        // Disabled.
        if (!featureFlagProvider.isActive) {
            statusFlow.value = BetanoJackpotsState.Disabled.instance
            return
        }

        // A refresh that is already running is not started again
        if (!mutex.tryLock()) return

        // tryLock does not suspend, so a second caller returns at once without waiting for the
        // running fetch.
        try {
            when (val result = remoteDataSource.getData().toExecutionResult()) {
                is ExecutionResult.Failure -> onFetchFailed(result.exception)
                is ExecutionResult.Success -> onSnapshotFetched(result.data)
            }
        } finally {
            // Unlocking in finally frees the mutex even if the fetch throws or the coroutine is
            // cancelled.
            mutex.unlock()
        }
    }

    override fun startUpdates() {
        if (featureFlagProvider.isActive) {
            // Calling again while the job runs does nothing; a finished or cancelled job is
            // replaced with a new one.
            if (updatesJob != null && updatesJob!!.isActive) return

            updatesJob = pushDataSource
                .getJackpotMultipliers()
                .onEach { updates -> applyPoolAmountUpdates(updates) }
                .launchIn(coroutineScope)
        }
    }

    /**
     * Safe to call with no job running; clearing the field lets startUpdates launch a fresh job.
     */
    override fun stopUpdates() {
        updatesJob?.cancel()
        updatesJob = null
    }

    /**
     * Data loaded earlier stays in place; only participation and, when nothing was ever loaded,
     * the status change.
     */
    private fun onFetchFailed(exception: Exception) {
        logInfo(Log.INFO, TAG, "Failed to fetch Betano Jackpots data: ${exception.message}")
        exception.logError()

        // A player who logged in but has no confirmed participation yet is shown Unknown instead
        // of a stale value.
        if (sessionActive) participationStateFlow.value = ContributionStatus.Unknown

        // A first fetch that fails gives Unavailable, while a failure after a successful fetch
        // keeps the previous status.
        if (detailsFlow.value == null) statusFlow.value = BetanoJackpotsState.Unavailable.instance
    }

    private suspend fun onSnapshotFetched(response: BetanoJackpotsDataDto) {
        val snapshot = withContext(dispatcherProvider.defaultDispatcher) {
            response.mapToSnapshot()
        }

        // Data flows are written before the status, so an observer reacting to Ready already finds
        // pools and details set.
        poolsFlow.value = snapshot.pools
        detailsFlow.value = snapshot.details
        participationStateFlow.value = snapshot.participationState
        sessionActive = false

        // With contribution amounts [5.0, 0.0, 10.0] the filter keeps [5.0, 10.0]; size 2 gives
        // Ready, while [5.0] alone gives Unavailable.
        statusFlow.value = if (snapshot.details.availableContributionAmounts.size < MIN_AVAILABLE_CONTRIBUTIONS) {
            BetanoJackpotsState.Unavailable.instance
        } else {
            BetanoJackpotsState.Ready.instance
        }
    }

    private suspend fun BetanoJackpotsDataDto.mapToSnapshot(): Snapshot {
        // Pools whose id maps to UNKNOWN or whose value is zero or negative are dropped.
        val mappedPools = pools.mapNotNull { dto ->
            val id = BetanoJackpotPoolId.fromValue(dto.id)
            if (id == BetanoJackpotPoolId.UNKNOWN || dto.currentValue <= 0.0) return@mapNotNull null

            BetanoJackpotPool(
                id = id,
                name = dto.name,
                value = dto.currentValue,
            )
        }

        val about = BetanoJackpotsAbout(
            imageUrl = about.imageUrl,
            termsUrl = about.termsUrl,
        )

        // The local name shadows the DTO property; only positive amounts are kept.
        val contributions = contributions.filter { it > 0.0 }

        val content = BetanoJackpotsContent(
            lobbyGames = content.lobbyGames.map { it.toCasinoGameViewModel() },
            slug = content.slug,
            tabId = content.tabId,
        )

        val currentDetails = BetanoJackpotsDetails(
            about = about,
            availableContributionAmounts = contributions,
            content = content,
        )

        // A null opt-in block means NotApplicable; optedIn false gives NotOptedIn whatever the
        // contribution field holds.
        val participationState = when (val dto = optInStatus) {
            null -> ContributionStatus.NotApplicable
            else -> if (dto.optedIn) {
                ContributionStatus.OptedIn(
                    contributionAmount = dto.contribution,
                    playerId = dto.playerId,
                )
            } else {
                ContributionStatus.NotOptedIn
            }
        }

        return Snapshot(
            pools = mappedPools,
            details = currentDetails,
            participationState = participationState,
        )
    }

    /**
     * Push updates only change values of pools already loaded by refresh; ids not in the current
     * list are ignored, so they never add or remove pools.
     */
    private suspend fun applyPoolAmountUpdates(updates: Map<String, Double>) {
        val poolAmountUpdates = withContext(dispatcherProvider.defaultDispatcher) {
            updates.mapNotNull { (poolId, amount) ->
                val jackpotPoolId = BetanoJackpotPoolId.fromValue(poolId)
                // The same validity rule as the snapshot mapping applies, so a pushed amount of
                // 0.0 leaves the old value.
                if (jackpotPoolId == BetanoJackpotPoolId.UNKNOWN || amount <= 0.0) {
                    return@mapNotNull null
                }
                jackpotPoolId to amount
            }.toMap()
        }

        // With no valid entries the pool list is left untouched.
        if (poolAmountUpdates.isEmpty()) return

        // update re-runs the lambda if the list changed meanwhile, so a snapshot written by a
        // concurrent refresh is not overwritten by an older list.
        poolsFlow.update { currentPools ->
            currentPools.map { pool ->
                val updatedAmount = poolAmountUpdates[pool.id]
                if (updatedAmount != null) {
                    pool.copy(value = updatedAmount)
                } else {
                    pool
                }
            }
        }
    }

    /**
     * Both commands share the flag check, logging and state update of runParticipationCommand.
     */
    override suspend fun optIn(contributionAmount: Double): ExecutionResult<Unit> {
        return runParticipationCommand {
            remoteDataSource.optIn(contributionAmount)
        }
    }

    override suspend fun optOut(): ExecutionResult<Unit> {
        return runParticipationCommand {
            remoteDataSource.optOut()
        }
    }

    /**
     * Nothing is stored; each call fetches again and only the returned list carries the result.
     */
    override suspend fun getWinners(): ExecutionResult<List<BetanoJackpotWinner>> {
        if (!featureFlagProvider.isActive) {
            return ExecutionResult.Failure(IllegalStateException("Betano Jackpots feature is disabled"))
        }

        return when (val result = remoteDataSource.getWinners().toExecutionResult()) {
            is ExecutionResult.Failure -> {
                logInfo(level = Log.INFO, tag = TAG, message = "Failed to fetch winners: ${result.exception.message}")
                result.exception.logError()
                result
            }

            is ExecutionResult.Success -> {
                val mapped = withContext(dispatcherProvider.defaultDispatcher) {
                    result.data.mapNotNull { dto ->
                        if (!(dto.winAmount <= 0.0) && dto.timestamp > 0L) {
                            BetanoJackpotWinner(
                                poolName = dto.poolName,
                                winAmount = dto.winAmount,
                                userName = dto.username,
                                timestampMillis = dto.timestamp,
                            )
                        } else {
                            null
                        }
                    }
                }
                ExecutionResult.Success(mapped)
            }
        }
    }

    /**
     * On failure the participation state is left unchanged and the failure is returned; on success
     * the response replaces the participation state and sessionActive is cleared, so a later
     * failed fetch does not turn it into Unknown.
     */
    private suspend fun runParticipationCommand(
        operation: suspend () -> NetworkResponse<BetanoJackpotsOptInStatusDto>,
    ): ExecutionResult<Unit> {
        if (!featureFlagProvider.isActive) {
            return ExecutionResult.Failure(IllegalStateException("Betano Jackpots feature is disabled"))
        }

        return when (val result = operation().toExecutionResult()) {
            is ExecutionResult.Failure -> {
                logInfo(level = Log.INFO, tag = TAG, message = "Failed to execute participation command: ${result.exception.message}")
                result.exception.logError()
                result
            }

            is ExecutionResult.Success -> {
                val mappedStatus = withContext(dispatcherProvider.defaultDispatcher) {
                    val dto = result.data
                    if (dto.optedIn) {
                        ContributionStatus.OptedIn(
                            contributionAmount = dto.contribution,
                            playerId = dto.playerId,
                        )
                    } else {
                        ContributionStatus.NotOptedIn
                    }
                }

                participationStateFlow.value = mappedStatus
                sessionActive = false
                ExecutionResult.Success(Unit)
            }
        }
    }

    private companion object {
        const val TAG = "BetanoJackpotsRepository"

        // Fewer contribution amounts than this leave the feature unavailable
        const val MIN_AVAILABLE_CONTRIBUTIONS = 2
    }
}
