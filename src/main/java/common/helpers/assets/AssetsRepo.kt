/*
 * Loads region, league, team and player asset maps from a static content API and merges them into
 * one AssetsModel inside an AssetsState flow. fetchAssets cancels any earlier fetch and reads the
 * paths and API version from the cached territory configuration. It then runs four requests in
 * parallel, and each request merges its own slice into assetsState as soon as it completes.
 * handleFinalResults switches the state to AssetsError only when none of the requests succeeded.
 * The suspend getters pass the current fetch job to the join helper before they read the state,
 * while the companion turns a model into logo, flag and jersey image URLs.
 */
package common.helpers.assets

import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import com.selrinix.network.states.ResultState.ErrorState
import com.selrinix.network.states.ResultState.SuccessState
import com.selrinix.sportsbook.network.model.LeagueAssetsOuterDto
import com.selrinix.sportsbook.network.model.RegionAssetsDto
import com.selrinix.sportsbook.network.model.TeamAssets
import com.selrinix.sportsbook.network.model.TeamAssetsDto
import com.selrinix.ui.utils.isColorSimilar
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.join
import common.helpers.TerritoryManager
import common.helpers.assets.AssetsState.AssetsError
import common.helpers.assets.AssetsState.AssetsLoaded
import common.models.assets.AssetsModel
import common.models.assets.AssetsVersion
import common.models.assets.TeamAssetsModel
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches run in a scope owned by this repository, so they are not tied to any caller; a running
 * fetch is cancelled by the next fetchAssets call, and the scope itself is never cancelled here.
 */
class AssetsRepo(
    private val networkServiceController: SportsbookApi,
    private val localConfiguration: TerritoryManager,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * Holds only the most recent fetch job; the getters pass this job to the join helper, and it
     * stays null until the first fetch that gets past the enablement check.
     */
    private var fetchJob: Job? = null

    /**
     * SupervisorJob keeps the scope usable after a failed fetch job, so a later fetchAssets can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * Set at the start of every fetch, before the teams request reads it to choose between the V2
     * and V2_2 team endpoints.
     */
    var version: AssetsVersion = AssetsVersion.V2

    // Single StateFlow for all assets data
    internal val assetsState = MutableStateFlow<AssetsState>(AssetsState.Loading())
    /**
     * Read-only view that the getters use; only this class writes through assetsState.
     */
    internal val assetsFlow: StateFlow<AssetsState> = assetsState

    // Separate state flows for different data types
    private val regionsState = MutableStateFlow<Map<String, RegionAssetsDto>>(emptyMap())
    /**
     * Each of these mirrors the latest result of one request, and a failed request leaves an empty
     * map.
     */
    private val leaguesState = MutableStateFlow<Map<String, LeagueAssetsOuterDto>>(emptyMap())
    private val leaguesFlow: StateFlow<Map<String, LeagueAssetsOuterDto>> = leaguesState

    private val teamsState = MutableStateFlow<Map<String, Map<String, TeamAssetsDto>>>(emptyMap())
    private val playersState = MutableStateFlow<Map<String, Any>>(emptyMap())

    /**
     * Called after all four children have been launched; awaitAll suspends until every request has
     * finished, and the merging into state has already happened inside each child.
     */
    private suspend fun handleFinalResults(deferredResults: List<Deferred<ResultState<*>>>) =
        with(deferredResults.awaitAll()) {
            // With four deferreds the list is never empty here, so in practice this branch runs
            // when every request failed; a partial success keeps whatever AssetsLoaded the
            // successful children built.
            if (isEmpty() || all { it !is SuccessState }) {
                // The exception of the first ErrorState is used, and a generic exception is built
                // when no result is an ErrorState.
                filterIsInstance<ErrorState<*>>().firstOrNull()
                    .let { it?.exception ?: Exception("All Assets API calls failed") }.let {
                        // This overwrites any AssetsLoaded that the failed children created,
                        // because the merge blocks below also run on failure.
                        assetsState.value = AssetsError(it)
                        Logger3.logError(
                            "Debug",
                            message = "All Assets API calls failed."
                        )
                    }

                // The message is logged even when no ErrorState exists, in which case it reads as
                // "null".
                Logger3.logError(
                    "Debug",
                    message = "${filterIsInstance<ErrorState<*>>().firstOrNull()?.exception?.message}"
                )
            }
        }

    /**
     * The previous job is cancelled before the enablement check, so disabling the API stops an
     * ongoing fetch, while the last assetsState value stays as it was.
     */
    fun fetchAssets() {
        fetchJob?.cancel()

        if (localConfiguration.getCachedConfiguration()?.staticContentApi?.isEnabled != true)
            return

        // assetsState is not reset to Loading, so a new fetch merges into the model that the
        // previous fetch left behind.
        fetchJob = scope.launch {
            val apiVersion = localConfiguration.getCachedConfiguration().staticContentApi?.getApiVersion().orEmpty()
            version = AssetsVersion.getVersion(apiVersion)

            // A missing path for any one of the four assets ends the launch before any request is
            // made, and the state is left untouched.
            val urls = ApiUrls(
                regionsUrl = localConfiguration.getCachedConfiguration()?.staticContentApi?.getRegionsPath()
                    ?: return@launch,
                leaguesUrl = localConfiguration.getCachedConfiguration()?.staticContentApi?.getLeaguesPath()
                    ?: return@launch,
                teamsUrl = localConfiguration.getCachedConfiguration()?.staticContentApi?.getTeamsPath()
                    ?: return@launch,
                playersUrl = localConfiguration.getCachedConfiguration()?.staticContentApi?.playerPath
                    ?: return@launch,
            )

            // The four requests run in parallel as children of the fetch job; each merges its own
            // slice into the shared state, so the final model depends on which ones succeed, not
            // on their order.
            val deferreds = listOf(
                async {
                    // apply returns the ResultState itself, so the deferred yields the raw result
                    // for handleFinalResults, whether or not the merge ran.
                    networkServiceController.resolveUrl(urls.regionsUrl)
                        .apply {
                            (this as? SuccessState)?.data?.getRegions().also {
                                regionsState.value = it.orEmpty()
                                // update performs an atomic read-modify-write, so the four
                                // children merging different fields at the same time do not lose
                                // each other's writes. Copy keeps the other fields, and a Loading
                                // or Error state is replaced by a fresh model that holds only this
                                // slice.
                                assetsState.update { current ->
                                    (current as? AssetsLoaded)?.let { loaded ->
                                        AssetsLoaded(loaded.assetsModel.copy(regions = it))
                                    } ?: AssetsLoaded(AssetsModel(regions = it))
                                }
                            }
                        }
                },
                async {
                    // Runs the same way as the regions block: on failure, also still runs with
                    // null, which writes an empty leaguesState and a null leagues field.
                    networkServiceController.resolveUrl(urls.leaguesUrl)
                        .apply {
                            (this as? SuccessState)?.data?.getLeagues().also {
                                leaguesState.value = it.orEmpty()
                                assetsState.update { current ->
                                    (current as? AssetsLoaded)?.let { loaded ->
                                        AssetsLoaded(loaded.assetsModel.copy(leagues = it))
                                    } ?: AssetsLoaded(AssetsModel(leagues = it))
                                }
                            }
                        }
                },
                async {

                    // The teams request depends on the version set earlier in this launch; V2
                    // fills the teams field, and V2_2 fills teamsV2.
                    when (version) {
                        AssetsVersion.V2 -> {
                            networkServiceController.resolveUrl(urls.teamsUrl).apply {
                                (this as? SuccessState)?.data?.getTeams().also {
                                    teamsState.value = it.orEmpty()
                                    assetsState.update { current ->
                                        (current as? AssetsLoaded)?.let { loaded ->
                                            AssetsLoaded(
                                                loaded.assetsModel.copy(
                                                    teams = it
                                                )
                                            )
                                        }
                                            ?: AssetsLoaded(AssetsModel(teams = it))
                                    }
                                }
                            }
                        }

                        // The V2_2 branch does not write teamsState; its result reaches only the
                        // combined model.
                        AssetsVersion.V2_2 -> {
                            networkServiceController.fetchTeamAssetsV2_2(urls.teamsUrl).apply {
                                (this as? SuccessState)?.data?.teams.also {
                                    // V2_2 team entries are mapped to the common team model without a base URL
                                    val teamsMap = it?.mapValues { (_, value) ->
                                        TeamAssetsModel(
                                            "",
                                            value.getTeamId(),
                                            value.getJerseyColorHome(),
                                            value.getJerseyColorAway(),
                                            value.getJerseyHome(),
                                            value.getJerseyHomeSmall(),
                                            value.getJerseyAway(),
                                            value.getJerseyAwaySmall(),
                                            value.getTeamLogoImage(),
                                            value.getTeamLogoImageSmall()
                                        )
                                    }

                                    // Only teamsV2 is replaced, so the teams field keeps its
                                    // earlier value. On failure, teamsMap is null and clears
                                    // teamsV2.
                                    assetsState.update { current ->
                                        (current as? AssetsLoaded)?.let { loaded ->
                                            AssetsLoaded(
                                                loaded.assetsModel.copy(
                                                    teamsV2 = teamsMap
                                                )
                                            )
                                        }
                                            ?: AssetsLoaded(
                                                AssetsModel(
                                                    teamsV2 = teamsMap
                                                )
                                            )
                                    }
                                }
                            }
                        }
                    }
                },
                async {
                    // The players request runs like the regions block, and playersState ends up
                    // empty when it fails.
                    networkServiceController.resolveUrl(urls.playersUrl)
                        .apply {
                            (this as? SuccessState)?.data?.getPlayers().also {
                                playersState.value = it.orEmpty()
                                assetsState.update { current ->
                                    (current as? AssetsLoaded)?.let { loaded ->
                                        AssetsLoaded(loaded.assetsModel.copy(players = it))
                                    } ?: AssetsLoaded(AssetsModel(players = it))
                                }
                            }
                        }

                }

            )

            handleFinalResults(deferredResults = deferreds)
        }
    }

    /**
     * Returns the model when the state is AssetsLoaded after the join helper returns. Otherwise it
     * calls onFetch and returns null, for example while the state is still Loading or after all
     * requests failed.
     */
    suspend fun getAssets(onFetch: suspend () -> Unit = {}): AssetsModel? {
        fetchJob.join(onFetch) {}
        assetsFlow.value.let {
            if (it is AssetsLoaded) {
                return it.assetsModel
            }
        }
        onFetch()
        return null
    }

    /**
     * The value returned by the join helper is reported as jobWasCancelled. When it is true and
     * nothing is loaded, onFetch is skipped; when it is false, onFetch runs just as it does in
     * getAssets.
     */
    suspend fun getAssetsWithCancellation(onFetch: suspend () -> Unit): GetAssetsWithCancellationResult =
        fetchJob.join(onFetch) {}.let { handledJob ->
            if (assetsFlow.value is AssetsLoaded) {
                GetAssetsWithCancellationResult(assetsModel = (assetsFlow.value as AssetsLoaded).assetsModel, jobWasCancelled = false)
            } else {
                if (handledJob) {
                    GetAssetsWithCancellationResult(assetsModel = null, jobWasCancelled = true)
                } else {
                    onFetch()
                    GetAssetsWithCancellationResult(assetsModel = null, jobWasCancelled = false)
                }
            }
        }

    /**
     * Gives null when assets are not loaded or the league id is absent, and onFetch has already
     * run in the first case.
     */
    suspend fun getLeagueAssets(leagueId: String, onFetch: suspend () -> Unit) =
        getAssets(onFetch)?.getLeagues()?.get(leagueId)

    suspend fun getRegionAssets(regionId: String, onFetch: suspend () -> Unit) =
        getAssets(onFetch)?.getRegions()?.get(regionId)

    /**
     * Takes a snapshot without waiting, calling onFetch or joining the fetch job.
     */
    fun getCurrentAssets(): AssetsModel? =
        assetsFlow.value.let { if (it is AssetsLoaded) it.assetsModel else null }

    /**
     * Coroutines cancellation aware.
     */
    internal suspend fun getTeamAssets(
        teamId: String,
        leagueId: String,
        onFetch: suspend () -> Unit
    ): TeamAssets? = getAssets(onFetch)?.getTeams(leagueId, teamId)

    /**
     * Suffix that is appended before the .webp extension to pick an image density.
     */
    enum class ImageQuality(val extension: String) {
        X1("_x1"),
        X2("_x2"),
        X3("_x3")
    }

    companion object {

        /**
         * For example, "logos/team1" becomes "logos/team1_x3.webp" at the default quality. A null
         * or empty url gives null, so callers never get a bare ".webp".
         */
        fun buildWebpUrl(url: String?, imageQuality: ImageQuality = ImageQuality.X3): String? =
            url?.takeIf { it.isNotEmpty() }
                ?.let { it + imageQuality.extension + ".webp" }

        fun getLeagueLogoPath(assetsModel: AssetsModel?, leagueId: String): String? =
            assetsModel?.getLeagues()?.get(leagueId)?.logoImagePath

        fun buildImageUrl(url: String?, imageQuality: ImageQuality = ImageQuality.X3): String? =
            buildWebpUrl(url, imageQuality)

        fun getRegionFlagTemplate(assetsModel: AssetsModel?, regionId: String): String? =
            assetsModel?.getRegions()?.get(regionId)?.flagImagePathTemplate

        /**
         * The same lookup as the member getTeamAssets, but it works on an already held model and
         * never waits or triggers onFetch.
         */
        fun getTeamAssets(
            assetsModel: AssetsModel?,
            teamId: String?,
            leagueId: String?
        ): TeamAssets? = assetsModel?.getTeams(leagueId, teamId)

        /**
         * Both ids must be non-null, or the result is null before any lookup.
         */
        fun getTeamLogoUrl(
            assetsModel: AssetsModel?,
            teamId: String?,
            leagueId: String?
        ): String? =
            teamId?.let {
                // The team's logo template goes through buildImageUrl, so a missing or empty
                // template also yields null.
                leagueId?.let {
                    buildImageUrl(getTeamAssets(assetsModel, teamId, leagueId)?.teamLogoImagePathTemplate)
                }
            }

        /**
         * Null ids, a missing team or a missing jersey colour all collapse to null.
         */
        fun getJerseyColorHex(
            assetsModel: AssetsModel?,
            teamId: String?,
            leagueId: String?
        ): String? =
            teamId?.let { leagueId?.let { getTeamAssets(assetsModel, teamId, leagueId)?.jerseyColor?.hex } }

        /**
         * The home team always gets its small home jersey. The away team gets its small away
         * jersey only when isColorSimilar reports the two jersey colours as similar, and otherwise
         * its small home jersey.
         */
        fun getJerseyImageUrls(
            assetsModel: AssetsModel?,
            homeTeamId: String?,
            awayTeamId: String?,
            leagueId: String?
        ): Pair<String?, String?> {
            // leagueId may be null here and is passed through unchanged to the model's team
            // lookup.
            val homeTeamAssets = homeTeamId?.let { getTeamAssets(assetsModel, it, leagueId) }
            val awayTeamAssets = awayTeamId?.let { getTeamAssets(assetsModel, it, leagueId) }

            return buildImageUrl(homeTeamAssets?.jerseyHomeFrontSmall) to
                    if (isColorSimilar(
                            homeTeamAssets?.jerseyColor?.hex,
                            awayTeamAssets?.jerseyColor?.hex
                        )
                    ) {
                        // Both URLs use the X3 suffix, since the home call relies on the default
                        // and this call passes X3 explicitly.
                        buildImageUrl(awayTeamAssets?.jerseyAwayFrontSmall, ImageQuality.X3)
                    } else {
                        buildImageUrl(awayTeamAssets?.jerseyHomeFrontSmall, ImageQuality.X3)
                    }
        }
    }
}
