/*
 * Shows one special-competition participant: a header with images and up to three info pairs, a
 * two-column statistics table and a market list. The arguments from newInstance go to
 * TeamPlayerViewModel in onViewCreated, which fetches the data. Each value its LiveData emits
 * reaches bindTeamPlayer, which hides the loader, fills the header and stat rows and attaches an
 * EventsAdapter. Swipe-to-refresh reruns the same fetch, and the next emission stops the spinner.
 * After the header is laid out, an AppBarLayout offset listener shifts and scales the header views
 * as the app bar collapses.
 */
package gr.valdelor.sportsbook.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.helpers.SpecialCompetitionImageHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueBlockDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionDetailedTeamPlayerDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionHeaderDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionImageDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionStatisticsDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionStatsCategoryDto
import gr.valdelor.sportsbook.viewModels.TeamPlayerViewModel
import gr.valdelor.sportsbook.viewModels.factories.TeamPlayerViewModelFactory

class SpecialCompetitionTeamPlayerFragment : BaseFragment() {

    /**
     * These three are filled by injection in onAttach; if the host activity is not a
     * DiActivityComponent they stay unset, and their first read, in onViewCreated or setupMarkets,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var networkServiceController: NetworkServiceController
    lateinit var imageUtils: ImageUtilsIf
    lateinit var analyticsEngine: AnalyticsEngine

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var headerHolder: AppBarLayout
    private lateinit var topHeaderViewParent: View
    private lateinit var topHeaderView: View
    private lateinit var loader: View
    private lateinit var content: View
    /**
     * Child 0 of this holder is the column title row; children from index 1 on are stat rows that
     * populateDetailedStats reuses, adds or removes on each bind.
     */
    private lateinit var detailedStatsView: ViewGroup

    private lateinit var topHeaderPrimaryImage: ImageView
    private lateinit var topHeaderSecondaryImage: ImageView
    private lateinit var topHeaderJerseyNumber: TextView
    private lateinit var topHeaderTitle: TextView
    private lateinit var topHeaderSubtitle: TextView
    private lateinit var topHeaderTopInfoTitleFirst: TextView
    private lateinit var topHeaderTopInfoSubtitleFirst: TextView
    private lateinit var topHeaderTopInfoTitleSecond: TextView
    private lateinit var topHeaderTopInfoSubtitleSecond: TextView
    private lateinit var topHeaderTopInfoTitleThird: TextView
    private lateinit var topHeaderTopInfoSubtitleThird: TextView

    private lateinit var marketsRecyclerView: RecyclerView
    private lateinit var teamPlayerViewModel: TeamPlayerViewModel

    /**
     * Converted from 16dp to pixels once per instance; the app bar can collapse by this many
     * pixels before the offset listener starts translating the header parent.
     */
    private val topHeaderOffset = AppUtils.dpToPx(16)

    companion object {

        // The subdomain, participant type and id travel in the arguments bundle; onViewCreated
        // reads them back with defaults of "" and -1 when a key is missing.
        fun newInstance(subDomain: String, id: String, participantType: Int): SpecialCompetitionTeamPlayerFragment {
            val teamPlayerFragment = SpecialCompetitionTeamPlayerFragment()
            val bundle = Bundle()
            bundle.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
            bundle.putInt(PARTICIPANT_TYPE, participantType)
            bundle.putString(PARTICIPANT_ID, id)
            teamPlayerFragment.arguments = bundle

            return teamPlayerFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        if (activity is DiActivityComponent) {
            activity.fragmentComponent.inject(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.fragment_special_competition_teamplayer, container, false)
        trackScreen("SpecialCompetitionTeamPlayer")

        marketsRecyclerView = rootView.findViewById(R.id.rv_markets)
        marketsRecyclerView.layoutManager = LinearLayoutManager(activity)

        swipeRefreshLayout = rootView.findViewById(R.id.srl_refresh)
        // Refresh only asks for the data again; the spinner is turned off in bindTeamPlayer, so it
        // keeps spinning until the next value arrives.
        swipeRefreshLayout.setOnRefreshListener { this@SpecialCompetitionTeamPlayerFragment.refreshTeamPlayer() }

        headerHolder = rootView.findViewById(R.id.abl_header_holder)
        loader = rootView.findViewById(R.id.loader)
        content = rootView.findViewById(R.id.ncl_content)
        topHeaderViewParent = rootView.findViewById(R.id.fl_top_header_holder)
        topHeaderView = rootView.findViewById(R.id.cl_top_header_holder)
        // Posting queues onHeaderLaidOut on the view's message queue instead of running it now, so
        // the offset listener is registered after this method returns the view.
        topHeaderView.post { onHeaderLaidOut() }
        detailedStatsView = rootView.findViewById(R.id.ll_detailed_stats_holder)

        // Header children are looked up inside topHeaderView rather than the root view, so their
        // ids only need to be unique within the header.
        bindHeaderViews(topHeaderView)

        return rootView
    }

    private fun bindHeaderViews(view: View) {
        topHeaderPrimaryImage = view.findViewById(R.id.iv_teamplayer)
        topHeaderSecondaryImage = view.findViewById(R.id.iv_team_flag)
        topHeaderJerseyNumber = view.findViewById(R.id.tv_number)
        topHeaderTitle = view.findViewById(R.id.tv_title)
        topHeaderSubtitle = view.findViewById(R.id.tv_subtitle)
        topHeaderTopInfoTitleFirst = view.findViewById(R.id.tv_first_info_title)
        topHeaderTopInfoSubtitleFirst = view.findViewById(R.id.tv_first_info_subtitle)
        topHeaderTopInfoTitleSecond = view.findViewById(R.id.tv_sec_info_title)
        topHeaderTopInfoSubtitleSecond = view.findViewById(R.id.tv_sec_info_subtitle)
        topHeaderTopInfoTitleThird = view.findViewById(R.id.tv_third_info_title)
        topHeaderTopInfoSubtitleThird = view.findViewById(R.id.tv_third_info_subtitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = TeamPlayerViewModelFactory(networkServiceController)
        // The provider is keyed to this fragment, so the same TeamPlayerViewModel is returned
        // while the fragment lives, and the factory hands it the injected network controller.
        teamPlayerViewModel = ViewModelProvider(this, factory).get(TeamPlayerViewModel::class.java)
        // The observer is tied to the fragment's view lifecycle, so it is dropped when the view is
        // destroyed.
        teamPlayerViewModel.getTeamPlayer().observe(viewLifecycleOwner, Observer { this.bindTeamPlayer(it) })

        // Without arguments no request is sent, and nothing is bound until a value is emitted some
        // other way.
        arguments?.let {
            val subDomain = it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val participantType = it.getInt(PARTICIPANT_TYPE, -1)
            val participantId = it.getString(PARTICIPANT_ID, "")
            teamPlayerViewModel.setRequestParams(subDomain, participantType, participantId)
            // The params are set before the first fetch; refreshTeamPlayer later calls
            // getTeamPlayerData without passing them again.
            teamPlayerViewModel.getTeamPlayerData()
        }
    }

    private fun refreshTeamPlayer() {
        teamPlayerViewModel.getTeamPlayerData()
    }

    private fun onHeaderLaidOut() {
        topHeaderView.width
        topHeaderView.x
        registerOffsetListener()
    }

    private fun bindTeamPlayer(teamPlayer: SpecialCompetitionDetailedTeamPlayerDto) {
        // Each check reads the current state first, so a repeated emission changes nothing that is
        // already in the bound state.
        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
        if (loader.visibility == View.VISIBLE) loader.visibility = View.GONE
        if (content.visibility == View.GONE) content.visibility = View.VISIBLE

        bindStatistics(teamPlayer.statistics)

        // If blocks is empty or sport is null, the market adapter from an earlier bind, if any,
        // stays attached.
        if (teamPlayer.blocks.isNotEmpty() && teamPlayer.sport != null) {
            setupMarkets(teamPlayer.blocks, teamPlayer.sport!!)
        }
    }

    private fun setupMarkets(markets: List<LeagueBlockDto>, sport: SportDto) {
        // A new adapter is built on each bind and replaces the previous one on the RecyclerView.
        val adapter = EventsAdapter(context, 7, imageUtils, analyticsEngine)
        adapter.setOnUrlClickListener { s -> getFlowProvider().commonFlow.openPromotion(s, "", true) }

        val leagueIdDto = LeagueIdDto()
        leagueIdDto.leagueBlocks = markets as ArrayList<LeagueBlockDto>
        leagueIdDto.setAvailableSports(sport)
        // When the sport carries no sportId, the adapter is given "FOOT" instead.
        adapter.setLeagueData(leagueIdDto, leagueIdDto.availableSport.sportId ?: "FOOT")

        // The click's second argument is ignored; only the first, third and live flag reach
        // openMarket.
        adapter.setOnMarketClickListener { s, _, s1, live -> openMarket(s, s1, live) }

        marketsRecyclerView.adapter = adapter

    }

    private fun bindStatistics(statistics: SpecialCompetitionStatisticsDto) {
        bindHeader(statistics.header)

        bindColumnTitles(statistics.columnTitles)

        populateDetailedStats(statistics.rows)
    }

    private fun bindColumnTitles(columnTitle: List<String>) {
        // An empty list leaves the titles from an earlier bind; with a single title the right view
        // gets null, which a TextView shows as empty text.
        if (columnTitle.isEmpty()) return

        val leftTitle = detailedStatsView.findViewById<TextView>(R.id.tv_left_title)
        val rightTitle = detailedStatsView.findViewById<TextView>(R.id.tv_right_title)

        leftTitle.text = columnTitle[0]
        rightTitle.text = columnTitle.getOrNull(1)
    }


    private fun populateDetailedStats(list: List<SpecialCompetitionStatsCategoryDto>) {
        // An empty list returns before the holder is trimmed, so rows from an earlier bind stay on
        // screen.
        if (context == null || list.isEmpty()) return
        // The first child of the holder is the column title row; one stat row follows per category
        if (list.size > detailedStatsView.childCount - 1) {
            // Example: childCount 3 (title plus two rows) and five categories gives c = 5 - 2 = 3,
            // so three rows are inflated without attaching and then added at the end.
            val c = list.size - (detailedStatsView.childCount - 1)
            if (c > 0) {
                for (i in 0 until c) {
                    detailedStatsView.addView(
                        LayoutInflater.from(context).inflate(
                            R.layout.row_special_competition_detail,
                            detailedStatsView,
                            false
                        )
                    )
                }
            }
        } else if (detailedStatsView.childCount - 1 > list.size) {
            // Example: childCount 5 (title plus four rows) and two categories gives start 4 and
            // end 3, so indices 4 and 3 are removed, last first, keeping the lower indices valid.
            val start = detailedStatsView.childCount - 1
            val end = list.size + 1

            for (i in start downTo end) {
                detailedStatsView.removeViewAt(i)
            }
        }

        for (i in 0 until list.size) {
            // The i + 1 skips the title row, so category i binds to row i + 1.
            val statRow = detailedStatsView.getChildAt(i + 1)
            val stat = list[i]

            val textLeft = statRow.findViewById<TextView>(R.id.tv_left_title)
            val textRight = statRow.findViewById<TextView>(R.id.tv_right_title)
            val textDesc = statRow.findViewById<TextView>(R.id.tv_description)
            val statsHolder = statRow.findViewById<LinearLayout>(R.id.ll_ball_possesion_holder)
            val pbLeft = statRow.findViewById<ProgressBar>(R.id.pb_left)
            val pbRight = statRow.findViewById<ProgressBar>(R.id.pb_right)

            textDesc.text = stat.title

            // Example: values ["45.5", "54.5"] show "45.5%" and "54.5%" with progress 45 and 54,
            // because toInt truncates. A missing value shows just "%" with progress 0, and a value
            // that is not numeric makes toFloat throw NumberFormatException.
            if (stat.isPercentage) {
                statsHolder.visibility = View.VISIBLE

                textLeft.text = String.format("%s%%", stat.values.getOrNull(0) ?: "")
                textRight.text = String.format("%s%%", stat.values.getOrNull(1) ?: "")

                pbLeft.progress = stat.values.getOrNull(0)?.toFloat()?.toInt() ?: 0
                pbRight.progress = stat.values.getOrNull(1)?.toFloat()?.toInt() ?: 0
            } else {
                // Plain rows hide the progress bars, and a missing value leaves that side's text
                // empty.
                statsHolder.visibility = View.GONE
                textLeft.text = stat.values.getOrNull(0)
                textRight.text = stat.values.getOrNull(1)
            }
        }
    }

    private fun bindHeader(header: SpecialCompetitionHeaderDto) {
        // Returns when detached; the later context!! calls here and in bindSecondaryImage rely on
        // this check having passed.
        context ?: return

        topHeaderPrimaryImage.setImageDrawable(
            SpecialCompetitionImageHelper.getImageDrawable(
                context!!,
                header.primaryImage.id,
                header.primaryImage.type
            )
        )

        bindSecondaryImage(header.secondaryImage)
        // The jersey number is taken from the primary image's info field, not from a field of the
        // header itself.
        bindJerseyNumber(header.primaryImage.info)

        topHeaderTitle.text = header.title
        topHeaderSubtitle.text = header.subtitle

        // With no information entries the three info pairs keep whatever text an earlier bind set.
        if (header.information.isEmpty()) return

        // Each entry's description goes into the title view and its title into the subtitle view;
        // a missing second or third entry sets both views of that pair to null, shown as empty.
        bindInfoPair(
            topHeaderTopInfoTitleFirst,
            topHeaderTopInfoSubtitleFirst,
            header.information[0].description,
            header.information[0].title
        )
        bindInfoPair(
            topHeaderTopInfoTitleSecond,
            topHeaderTopInfoSubtitleSecond,
            header.information.getOrNull(1)?.description,
            header.information.getOrNull(1)?.title
        )
        bindInfoPair(
            topHeaderTopInfoTitleThird,
            topHeaderTopInfoSubtitleThird,
            header.information.getOrNull(2)?.description,
            header.information.getOrNull(2)?.title
        )
    }

    private fun bindSecondaryImage(image: SpecialCompetitionImageDto) {
        // An empty id hides the secondary image instead of asking the helper for a drawable.
        if (image.id.isEmpty()) {
            topHeaderSecondaryImage.visibility = View.GONE
        } else {
            topHeaderSecondaryImage.visibility = View.VISIBLE
            topHeaderSecondaryImage.setImageDrawable(
                SpecialCompetitionImageHelper.getImageDrawable(
                    context!!,
                    image.id,
                    image.type
                )
            )
        }
    }

    private fun bindJerseyNumber(jerseyNumber: String) {
        // An empty string hides the number view rather than showing a blank badge.
        if (jerseyNumber.isEmpty()) {
            topHeaderJerseyNumber.visibility = View.GONE
        } else {
            topHeaderJerseyNumber.visibility = View.VISIBLE
            topHeaderJerseyNumber.text = jerseyNumber
        }
    }

    private fun bindInfoPair(
            title: TextView,
            subtitle: TextView,
            titleText: String?,
            subtitleText: String?
    ) {
        title.text = titleText
        subtitle.text = subtitleText
    }

    /**
     * Runs once per created view, from onHeaderLaidOut; verticalOffset is 0 when the app bar is
     * fully expanded and grows negative as it collapses.
     */
    private fun registerOffsetListener() {

        headerHolder.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            run {
                // Example: with topHeaderOffset 48px and verticalOffset -100, translationY = -(48
                // - 100) = 52, so the parent moves down by the 52 pixels scrolled past the
                // threshold. Up to -48 it stays at 0.
                if (verticalOffset < -topHeaderOffset) {
                    topHeaderViewParent.translationY =
                        (-(topHeaderOffset + verticalOffset)).toFloat()
                } else {
                    topHeaderViewParent.translationY = 0f
                }

                // Example: measuredHeight 600 and verticalOffset -30 give 600 / 570 ≈ 1.053; at
                // offset 0 the result is exactly 1.
                val scaling: Float =
                    appBarLayout.measuredHeight / (appBarLayout.measuredHeight + verticalOffset).toFloat()

                val scaleXAnimTopView: ObjectAnimator
                val scaleYAnimTopView: ObjectAnimator
                val scaleXAnimTopViewParent: ObjectAnimator
                val scaleYAnimTopViewParent: ObjectAnimator

                // The parent grows and the inner header shrinks by the complement, so together
                // they nearly cancel. Example: scaling 1.053 gives parent 1.053 and header 0.947.
                // At offset -60 scaling is 1.111, so the parent is capped at 1.06 and the header
                // floored at 0.94.
                if (scaling > 1) {
                    scaleXAnimTopViewParent = ObjectAnimator.ofFloat(
                        topHeaderViewParent,
                        "scaleX",
                        if (scaling > 1.06f) 1.06f else scaling
                    )
                    scaleYAnimTopViewParent = ObjectAnimator.ofFloat(
                        topHeaderViewParent,
                        "scaleY",
                        if (scaling > 1.06f) 1.06f else scaling
                    )

                    val scaled = 2 - scaling

                    scaleXAnimTopView =
                        ObjectAnimator.ofFloat(
                            topHeaderView,
                            "scaleX",
                            if (scaled < 0.94f) 0.94f else scaled
                        )
                    scaleYAnimTopView =
                        ObjectAnimator.ofFloat(
                            topHeaderView,
                            "scaleY",
                            if (scaled < 0.94f) 0.94f else scaled
                        )
                } else {
                    // When scaling is not above 1, as in the fully expanded case, both views are
                    // reset to scale 1 so no scaling from an earlier callback remains.
                    scaleXAnimTopViewParent = ObjectAnimator.ofFloat(
                        topHeaderViewParent,
                        "scaleX",
                        1f
                    )
                    scaleYAnimTopViewParent = ObjectAnimator.ofFloat(
                        topHeaderViewParent,
                        "scaleY",
                        1f
                    )

                    scaleXAnimTopView = ObjectAnimator.ofFloat(topHeaderView, "scaleX", 1f)
                    scaleYAnimTopView = ObjectAnimator.ofFloat(topHeaderView, "scaleY", 1f)
                }

                val scaleAnimSet = AnimatorSet()

                scaleAnimSet.playTogether(
                    scaleXAnimTopViewParent, scaleYAnimTopViewParent,
                    scaleXAnimTopView, scaleYAnimTopView
                )
                scaleAnimSet.interpolator = androidx.interpolator.view.animation.b()
                // With zero duration the animators jump to their end values on each offset
                // callback, so the set acts as an immediate assignment of the four scale values.
                scaleAnimSet.duration = 0
                scaleAnimSet.start()
            }
        })
    }
}
