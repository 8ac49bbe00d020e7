/*
 * Shows a team's detailed info page on top of the shared DetailedInfoFragment base. The view model
 * is created in onCreate, and onViewCreated then sends its roster states through StatesCollector
 * into the lazily built roster adapter. setupAdapters places that adapter ahead of the teams
 * adapter in one ConcatAdapter. The header is drawn by a ComposeView in place of the XML header
 * content, while the XML team header stays clickable for switching teams.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.EventPickCallback
import renlaFen.presentation.fragment.ComposableLambda2
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.activities.SbActivityActionDispatcher
import gr.valdelor.sportsbook.detailedinfo.adapter.RosterAdapter
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class TeamDetailedInfoFragment : DetailedInfoFragment("TeamDetailedInfoFragment") {

    /**
     * This is assigned in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var detailedInfoViewModel: TeamDetailedInfoViewModel

    /**
     * It is built on first access and then cached, so StatesCollector and setupAdapters update the
     * same instance.
     */
    private val statsAdapter: RosterAdapter by lazy {
        SbActivityActionDispatcher(this, 5).invoke() as RosterAdapter
    }

    /**
     * With no image, or an image without a placeholder, the method returns before the logo is
     * resized or loaded. Otherwise the logo is set to 40dp square. A non-empty url is loaded with
     * the placeholder as a fallback, and an empty url shows the placeholder resource directly
     * unless it is -1.
     */
    override fun bindTeamLogo(image: DetailedInfoImage3D?) {
        binding?.let {
            val teamLogo: ImageView = it.headerContent.teamLogo
            val placeHolder: Int = image?.placeHolder ?: return@let
            val url: String = image.url
            val dpToPx: Int = AppUtils.dpToPx(40)
            val layoutParams: ViewGroup.LayoutParams = teamLogo.layoutParams
            layoutParams.width = dpToPx
            layoutParams.height = dpToPx
            if (url.isNotEmpty()) {
                val imageBuilder = ImageUtilsInput.Builder(url)
                imageBuilder.placeholder = placeHolder
                val input: ImageUtilsInput = imageBuilder.build()
                imageUtils.loadWithOptions(context, teamLogo, input)
                return@let
            }
            if (placeHolder != -1) {
                FS.Resources_setImageResource(teamLogo, placeHolder)
            }
        }
    }

    /**
     * The result is null when binding is null and Unit otherwise.
     */
    override fun bindHeader(headerData: DetailedInfoStatisticsHeader?): Unit? {
        return binding?.let { binding ->
            val composeView: ComposeView = binding.composeTop
            val teamHeader: View = binding.headerContent.clTopHeaderHolder
            binding.headerContent.root.makeGone()
            // This strategy keeps the composition alive until the view tree's lifecycle is
            // destroyed, not only while the view is attached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent(ComposableLambda2(this, headerData, 8))
            val switch: AppCompatImageView = binding.headerContent.imgSwitchParticipant
            switch.makeVisible()
            teamHeader.apply {
                isClickable = true
                isFocusable = true
            }
            // The team header is made clickable and focusable so it can take the
            // participant-switch tap shown by the visible switch icon.
            teamHeader.setOnSafeClickListener(EventPickCallback(this, 25))
        }
    }

    override fun setupAdapters() {
        // The roster adapter comes first, so its item 0 is also the first row of the combined
        // list.
        val arrayOfAdapters: Array<RecyclerView.Adapter<*>> = arrayOf(getInfoAdapter(), getTeamsAdapter())
        ConcatAdapter(*arrayOfAdapters).let { binding?.recyclerView?.adapter = it }
    }

    fun getInfoAdapter(): RosterAdapter {
        return statsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailedInfoViewModel =
            ViewModelProvider(this, detailedInfoViewModelFactory).get(TeamDetailedInfoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This block collects from rosterStateFlow, and each emitted state goes to
        // StatesCollector.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            detailedInfoViewModel.rosterStateFlow.collect(StatesCollector(this@TeamDetailedInfoFragment))
        }
    }

    /**
     * All three info rows are hidden whatever headerData holds.
     */
    override fun showInfoSections(headerData: DetailedInfoStatisticsHeader) {
        binding?.let {
            it.headerContent.llFirstInfo.makeGone()
            it.headerContent.llSecInfo.makeGone()
            it.headerContent.llThirdInfo.makeGone()
        }
    }

    @Composable
    override fun getCardPadding(): PaddingValues {
        return PaddingValues(12.dp)
    }

    override fun getAnalyticsPageType(): AnalyticsPageType {
        return AnalyticsPageType.TEAM_PAGE
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.bg_detailed_info_statistics_full_radius
    }

}
