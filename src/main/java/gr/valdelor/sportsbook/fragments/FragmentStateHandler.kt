/*
 * Routes each value sent to this callback into one of three handlers, chosen by the id fixed at
 * construction: sport selection in the league picker, rendering of the missions home state, or
 * passing a search string to the search fragment. Each branch casts both the fragment and the
 * value to the types it expects, so a mismatched pairing fails with a ClassCastException. The
 * missions branch does the most work. It switches the loader and error views, can set up a
 * Wi-Fi-only header video and the header buttons, and then builds new mission and history adapters
 * from the state's data.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.LinearLayoutManager
import casino.adapters.ActionClickListener
import com.betano.sportsbook.R
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.operation.footer.FooterLoader
import common.views.balance.BalanceClickListener
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.HistoryAdapter
import gr.valdelor.sportsbook.adapters.MissionListAdapter
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.viewModels.SportViewModel
import gr.valdelor.sportsbook.viewModels.missions.HomeAction
import gr.valdelor.sportsbook.viewModels.missions.HomeState
import BranoLio.ui.TaggedLambda

/**
 * Shared callback for several fragments; [id] selects the behaviour:
 * 0 = league picker sport selection, 1 = missions state rendering, otherwise = search action.
 */
class FragmentStateHandler(
    @JvmField val fragment: BaseFragment,
    @JvmField val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Both casts throw ClassCastException if id 0 was paired with another fragment or
                // the value is not a SportsIdDto.
                val pickerFragment = fragment as LeaguePickerFragment
                val sportsIdDto = value as SportsIdDto
                val adapter = pickerFragment.leagueAdapter
                adapter.notifyDataSetChanged()
                val viewModel = adapter.viewModel
                val pinnedItems = viewModel.pinnedItems
                val sportsById = viewModel.sportsById
                val currentSport = viewModel.sport
                // Caches the sport shown so far under its id before it is replaced, so a later
                // switch back finds it in sportsById and does not fall back to pinnedItems.
                if (currentSport != null) {
                    sportsById[currentSport.sportsIdDto.sportId] = currentSport
                }
                val sportViewModel = sportsById[sportsIdDto.sportId]
                // A sport seen before rebuilds its leagues from the cached model, and a new one
                // starts from pinnedItems. Example: switching from sport 3 to sport 5 caches 3 and
                // looks up 5; if 5 is absent, leagues are the pinned items.
                val leagues = if (sportViewModel != null) viewModel.toLeagueItems(sportViewModel) else pinnedItems
                val sport = SportViewModel(sportsIdDto, leagues)
                viewModel.sport = sport
                // Changes the view model's pinned list in place, so the removal carries over to
                // later sport selections.
                pinnedItems.removeAll(sport.selectedLeagueIds)
                // Only an existing selection is refreshed; with none, the adapter is just redrawn.
                if (adapter.selection != null) {
                    adapter.refreshSelection()
                }
                adapter.notifyDataSetChanged()
                pickerFragment.loaderView.visibility = View.GONE
                pickerFragment.leaguesRecyclerView.visibility = View.VISIBLE
            }
            1 -> {
                val missionsFragment = fragment as MissionsFragment
                val state = value as HomeState
                // Each state hides whichever of the loader and error view it does not use, so the
                // screen is consistent whatever state came before.
                when (state) {
                    is HomeState.Loading -> {
                        missionsFragment.errorView.makeGone()
                        missionsFragment.loader.makeVisible()
                    }
                    is HomeState.Error -> {
                        missionsFragment.loader.makeGone()
                        val errorView = missionsFragment.errorView
                        errorView.makeVisible()
                        errorView.showError(state.errorModel)
                    }
                    is HomeState.Content -> {
                        missionsFragment.errorView.makeGone()
                        missionsFragment.loader.makeGone()
                        val updateHeader = state.setUpHeader
                        val data = state.data
                        // Header setup runs only when the state asks for it; otherwise the current
                        // header, video and buttons stay as they are while the lists below are
                        // rebuilt.
                        if (updateHeader) {
                            // When data is null, headerModel is null, so no video plays and no
                            // header buttons are wired.
                            val headerModel = data?.getHeader()
                            // Hidden at the start of every header setup; nothing in this method
                            // makes it visible again.
                            missionsFragment.headerVideoContainer.visibility = View.GONE
                            // Without a context on the local event manager, this throws and stops
                            // the rest of the Content rendering, with loader and error view
                            // already hidden.
                            val context = missionsFragment.localEventManager.context
                                ?: throw IllegalStateException("setContext() must be called before reading connectionType")
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // A null active network maps to -1, which never equals TYPE_WIFI, so
                            // with no connection the video is skipped.
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            // The header video is only played on Wi-Fi
                            if ((activeNetworkInfo?.type ?: -1) == ConnectivityManager.TYPE_WIFI) {
                                val headerVideoUrl = headerModel?.getHeaderVideoUrl()
                                // A null or empty URL skips the video. The headerModel check
                                // always holds once the URL is non-null, because the URL is read
                                // through headerModel.
                                if (!(headerVideoUrl == null || headerVideoUrl.length == 0) && headerModel != null) {
                                    val appContext = AppUtils.appContext
                                    // Every media request carries a user agent built from the app
                                    // name.
                                    val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(
                                        Util.getUserAgent(appContext, AppUtils.getAppName())
                                    )
                                    // A progressive source with the default extractors, meaning a
                                    // single media file rather than an adaptive stream.
                                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                                        .createMediaSource(MediaItem.fromUri(Uri.parse(headerModel.getHeaderVideoUrl())))
                                    val player = missionsFragment.player
                                    // With no player, no source or listener is set, but the view
                                    // below is still given the null player.
                                    if (player != null) {
                                        player.setRepeatMode(0)
                                        player.D(true)
                                        player.E0()
                                        player.P(0.0f)
                                        player.prepare()
                                        player.b(mediaSource)
                                        // Keeps the registered listener on the fragment; each
                                        // header setup that has a video replaces it with a new
                                        // one.
                                        val missionPlayerListener = MissionPlayerListener(missionsFragment, headerModel)
                                        missionsFragment.playerListener = missionPlayerListener
                                        player.l.a(missionPlayerListener)
                                    }
                                    missionsFragment.videoPlayer.player = player
                                }
                            }
                            missionsFragment.bindHeader(headerModel)
                            if (headerModel != null) {
                                // The views are looked up in the fragment's view again on every
                                // header setup, and setOnClickListener replaces any earlier
                                // listener, so repeated setups do not stack handlers.
                                missionsFragment.v.findViewById<View>(R.id.how_to_play_button)
                                    .setOnClickListener(ActionClickListener(missionsFragment, headerModel, 3))
                                missionsFragment.v.findViewById<View>(R.id.terms_button)
                                    .setOnClickListener(BalanceClickListener(missionsFragment, headerModel, 2))
                            }
                        }
                        // With null data all three sections are empty, which leads to the
                        // empty-missions layout below.
                        val missionOffers = data?.getAvailableMissionOfferCards(missionsFragment.megaOddsFormatter)
                            ?: emptyList()
                        val inProgressOffers = data?.getInProgressMissionOfferCards(missionsFragment.megaOddsFormatter)
                            ?: emptyList()
                        val upcomingOffers = data?.getUpcomingMissionOfferCards() ?: emptyList()
                        val upcomingMissionsEmpty = upcomingOffers.isEmpty()
                        // Sent on every Content state, even when there are no upcoming offers.
                        missionsFragment.viewModel.onAction(HomeAction.StartTimer(upcomingOffers))
                        val noMissions = missionOffers.isEmpty() && inProgressOffers.isEmpty() && upcomingMissionsEmpty
                        val items = ArrayList<MissionListItem>()
                        // Example: 0 live, 0 in progress and 0 upcoming gives just
                        // [EmptyMissionsModel, FooterModel]; any non-empty section gives the
                        // sectioned list.
                        if (noMissions) {
                            items.add(MissionListItem.EmptyMissionsModel)
                            items.add(MissionListItem.FooterModel)
                        } else {
                            // The live and in-progress headers appear only when their section has
                            // cards; the upcoming header is always added in the non-empty case.
                            if (!missionOffers.isEmpty()) {
                                items.add(
                                    MissionListItem.AvailableMissionsHeaderModel(
                                        missionsFragment.getString(R.string.missions_home_page___live_missions),
                                        R.dimen.generic_padding_xxxxlarge
                                    )
                                )
                            }
                            items.addAll(missionOffers)
                            if (!inProgressOffers.isEmpty()) {
                                items.add(
                                    MissionListItem.AvailableMissionsHeaderModel(
                                        missionsFragment.getString(R.string.missions_home_page___in_progress),
                                        R.dimen.sb_mission_list_header_margin_top
                                    )
                                )
                            }
                            items.addAll(inProgressOffers)
                            val title = missionsFragment.getString(R.string.missions_home_page___upcoming_missions)
                            val subtitle = missionsFragment.getString(R.string.missions_home_page___check_the_upcoming_missions)
                            // The upcoming header's dimensions depend on whether that section is
                            // empty. With live cards but no upcoming ones it gets the xxlarge
                            // radius, the xxl top margin, xxxxlarge padding and the xxxxlarge
                            // padding dimension as bottom margin. With upcoming cards it gets no
                            // radius, the list-header top margin, xxl padding and the xxlarge
                            // bottom margin.
                            val radius = if (upcomingMissionsEmpty) R.dimen.generic_radius_xxlarge else R.dimen.no_radius
                            val marginTop = if (upcomingMissionsEmpty) R.dimen.generic_margin_xxl else R.dimen.sb_mission_list_header_margin_top
                            val padding = if (upcomingMissionsEmpty) R.dimen.generic_padding_xxxxlarge else R.dimen.generic_padding_xxl
                            val marginBottom = if (!upcomingMissionsEmpty) R.dimen.generic_margin_xxlarge else R.dimen.generic_padding_xxxxlarge
                            items.add(MissionListItem.UpcomingMissionsHeaderModel(title, subtitle, radius, marginTop, padding, marginBottom))
                            items.addAll(upcomingOffers)
                            items.add(MissionListItem.FooterModel)
                        }
                        // A null data or URL becomes an empty string, which is passed on to the
                        // image loader as is.
                        val backgroundImageUrl = data?.backgroundImageUrl ?: ""
                        val imageLoader = missionsFragment.imageUtils
                        val footerLoader = FooterLoader(missionsFragment.serviceController)
                        val viewFactory = missionsFragment.viewFactory
                        val dateFormatHelper = missionsFragment.chronosTimer
                        val timeWrapper = missionsFragment.timeWrapper
                        // A new adapter and layout manager are created on every Content state,
                        // replacing the previous adapter and its items rather than updating them.
                        missionsFragment.missionsAdapter = MissionListAdapter(
                            imageLoader, footerLoader, viewFactory, dateFormatHelper, timeWrapper, TaggedLambda(missionsFragment, 14)
                        )
                        missionsFragment.missionsFragmentRecycler.layoutManager = LinearLayoutManager(missionsFragment.context)
                        missionsFragment.missionsFragmentRecycler.adapter = missionsFragment.missionsAdapter
                        missionsFragment.imageUtils.loadUrlWithContext(
                            missionsFragment.context, backgroundImageUrl, missionsFragment.missionsRecyclerBg
                        )
                        missionsFragment.missionsAdapter?.r(items)
                        val missions = data?.getHistoryMissions() ?: emptyList()
                        // The fragment's historyItems list goes to the new adapter and is then
                        // cleared and refilled with this state's history. Example: 4 history
                        // missions give notifyItemRangeInserted(0, 4).
                        val historyItems = missionsFragment.historyItems
                        missionsFragment.historyAdapter = HistoryAdapter(
                            historyItems, FragmentActionFunction4(missionsFragment, 2), missionsFragment.chronosTimer
                        )
                        missionsFragment.historyRecycler.layoutManager = LinearLayoutManager(missionsFragment.context)
                        missionsFragment.historyRecycler.adapter = missionsFragment.historyAdapter
                        historyItems.clear()
                        historyItems.addAll(missions)
                        missionsFragment.historyAdapter.notifyItemRangeInserted(0, missions.size)
                    }
                }
            }
            else -> {
                // Runs for every id other than 0 and 1; the value must be a String. The host
                // activity must be an SbActivity, and requireActivity throws IllegalStateException
                // if the fragment is not attached.
                val searchFragment = fragment as SearchFragment
                val searchString = value as String
                searchFragment.actionHelper.handle(searchFragment.requireActivity() as SbActivity, searchString, 0)
            }
        }
    }
}
