/*
 * Binds a league header row to a ComposeView by turning list data into a LeagueHeaderUiState and
 * routing the composable's clicks to the fragment. The content is set once in init and reads a
 * Compose state holder. bind then writes a new snapshot into that holder on each rebind, so the
 * same composition redraws for whichever league the row now shows.
 */
package gr.valdelor.sportsbook.live.adapter.league

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.selrinix.android_utils.adapters.BaseViewHolder
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem
import gr.valdelor.sportsbook.live.adapter.helpers.LiveSportListBuilder
import gr.valdelor.sportsbook.live.adapter.listitems.LiveLeagueHeaderItem

class LeagueHeaderViewHolder(
    composeView: ComposeView,
    listener: LiveOverviewFragmentRefactoring,
    val flagUrlProvider: LeagueNameResolver
) : BaseViewHolder<LiveAdapterItem>(composeView) {
    /**
     * Exposes the fragment only through the LeagueHeaderListener callbacks that the click lambdas
     * below call.
     */
    val listener: LeagueHeaderListener = listener
    /**
     * Compose state, so a new value from bind redraws the header; the default structural policy
     * skips a redraw when an equal data class is assigned.
     */
    private val _uiState = mutableStateOf(LeagueHeaderUiState())

    init {
        // Set once per holder; each lambda reads _uiState at click time, so it sees the most
        // recently bound row rather than the one that existed at creation.
        composeView.setContent {
            LeagueHeaderContainer(
                uiState = _uiState.value,
                onAddClick = { args -> this.listener.addLeagueToStarred(args) },
                onRemoveClick = { args -> this.listener.removeStarredLeague(args) },
                onLongClick = { },
                onDoubleClick = { this.listener.onLeagueHeaderDoubleClick(it?.sportId, it?.id) },
                onClick = { args ->
                    if (_uiState.value.isExpandCollapseVisible) {
                        // Forwards sport, region and league ids from the click args, with null as
                        // the second argument and the expansion flag of the current snapshot.
                        this.listener.onLeagueHeaderClick(
                            args?.sportId,
                            null,
                            args?.regionId,
                            args?.id,
                            _uiState.value.isExpanded
                        )
                    } else {
                        this.listener.onLeagueHeaderClick(
                            args?.sportId, 
                            null, 
                            args?.regionId, 
                            args?.id, 
                            _uiState.value.isExpanded
                        )
                    }
                }
            )
        }
    }

    /**
     * A null item, missing liveLeagueData or a non-header item returns early and leaves the
     * previous snapshot on screen.
     */
    override fun bind(item: LiveAdapterItem?) {
        if (item == null) return
        val leagueData = item.liveLeagueData ?: return
        val headerItem = (leagueData.item as? LiveLeagueHeaderItem) ?: return

        val leagueId = leagueData.leagueId
        val regionId = leagueData.regionId
        val regionName = leagueData.regionName
        val isVirtual = leagueData.isVirtual

        // Virtual leagues show the bare description; otherwise region "Greece" and description
        // "Cup" give "Greece - Cup", a null region gives "Cup", an empty description gives
        // "Greece", and both null give "".
        var leagueText = leagueData.leagueDescription ?: ""
        if (!isVirtual) {
            val description = leagueData.leagueDescription
            // Non-virtual leagues are prefixed with the region name
            leagueText = String.format(
                "%s%s",
                regionName ?: "",
                if (!description.isNullOrEmpty()) {
                    String.format("%s%s", if (regionName != null) " - " else "", description)
                } else {
                    ""
                }
            )
        }

        // Any filter other than starred or loading, including null, shows as unstarred.
        val starState = when (headerItem.leagueFilter) {
            is LiveSportListBuilder.StarState.StarredState -> LeagueStarUi.STARRED
            is LiveSportListBuilder.StarState.LoadingState -> LeagueStarUi.LOADING
            else -> LeagueStarUi.UNSTARRED
        }

        val filter = headerItem.sportFilter
        // Long-tap lock depends on the sport filter, not the league filter used for the star.
        val isLongTappedLocked = filter is LiveSportListBuilder.LockState.StarredLeague
        val isExpandCollapseVisible = headerItem.isExpandCollapseVisible
        val isExpanded = leagueData.isExpanded
        // Exact string match, so the logo flag is false for every other id, including an empty
        // one.
        val showNflLogo = "1611" == leagueId

        // A fresh snapshot per bind replaces every field, so no value from a previously bound
        // league survives.
        _uiState.value = LeagueHeaderUiState(
            leagueId = leagueId,
            regionId = regionId,
            leagueText = leagueText,
            starState = starState,
            isLongTappedLocked = isLongTappedLocked,
            isExpandCollapseVisible = isExpandCollapseVisible,
            isExpanded = isExpanded,
            showNflLogo = showNflLogo,
            isVirtual = isVirtual
        )
    }
}
