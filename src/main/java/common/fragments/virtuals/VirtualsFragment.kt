/*
 * Hosts a tab bar and view pager that split virtual content into sections, here virtual sports and
 * instant games. onCreate reads the section, subscription key and event id from the launch
 * arguments, and onViewCreated passes them to a presenter built by an injected factory.
 * onBecomeVisible asks that presenter to set up from the cached configuration while the pager
 * adapter is still empty. The public tab and scroll methods rebuild the tabs or move the pager,
 * and they return early when the binding or adapter is missing.
 */
package common.fragments.virtuals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.MultiActionFunction
import com.selrinix.ui.enums.VirtualsSection
import com.selrinix.ui.utils.UiText
import casino.views.extentions.inflateWithTheme
import common.adapters.VirtualsPagerAdapter
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.extensions.scrollPagerWithCallback
import common.models.CommonSbCasinoConfiguration
import common.presenters.VirtualsSectionPresenter
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.BadgeTabPagerBinding
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import javax.inject.Inject

@AndroidEntryPoint
class VirtualsFragment: Hilt_VirtualsFragment(), VirtualSportsAdapter.ItemClickCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: BadgeTabPagerBinding? = null
    var presenter: VirtualsSectionPresenter? = null
    /**
     * Its item count decides whether onBecomeVisible runs setup, and scrollToSection searches its
     * items for section pages.
     */
    var contentAdapter: VirtualsPagerAdapter? = null

    private val title = UiText.ResourceText(R.string.app_sections___virtuals)
    private val subtitle = "VirtualsFragment"

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var analyticsEventListener: AnalyticsEventListener

    @Inject
    lateinit var virtualsPresenterFactory: VirtualsSectionPresenter.VirtualsDetailsFactory

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    /**
     * These defaults are replaced from the arguments in onCreate, before the presenter reads them.
     */
    var subscriptionKey = ""
    var selectedSection = VirtualsSection.VIRTUAL_SPORTS
    var selectedEventId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionKey = arguments?.getString("subscriptionKey", "") ?: ""
        // Reads the int stored under "selectedSelection" and picks the section whose
        // sectionDefaultPosition equals it; missing arguments or a position that matches no entry
        // both give VIRTUAL_SPORTS.
        selectedSection = arguments?.getInt("selectedSelection", VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition)
            ?.let { position ->
                VirtualsSection.entries.firstOrNull { position == it.sectionDefaultPosition }
            } ?: VirtualsSection.VIRTUAL_SPORTS
        selectedEventId = arguments?.getString("selectedEventId", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through an inflater wrapped in the dark no-action-bar theme, not
        // the plain inflater passed in.
        val themedContext = layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            false
        )

        return BadgeTabPagerBinding.inflate(themedContext, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created only once the view exists and receives this fragment as its
        // view, together with the values read in onCreate.
        presenter = virtualsPresenterFactory.create(
            view = this,
            selectedSection = selectedSection,
            subscriptionKey = subscriptionKey,
            selectedEventId = selectedEventId
        )
    }

    override fun onDestroyView() {
        // Dropping the binding makes later calls to setupTabs and scrollToSection return without
        // touching views that no longer exist.
        binding = null
        super.onDestroyView()
    }

    override fun getTitle(): UiText = title
    override fun getSubtitle(): String = subtitle
    /**
     * The cast throws ClassCastException if the cached configuration is of any other type.
     */
    fun getConfiguration(): CommonSbCasinoConfiguration =
        localConfiguration.getCachedConfiguration() as CommonSbCasinoConfiguration

    override fun onBecomeVisible() {
        super.onBecomeVisible()

        // If both sections are disabled, navigate away
        if (!getConfiguration().isInstantGamesEnabled && !getConfiguration().isVirtualsEnabled)
            sportsbookFlow.pop(false, false)

        // Run setup only when the adapter has no content yet
        val itemCount = contentAdapter?.items?.size
        // A null adapter and an empty adapter both trigger setup, so setup runs again on each
        // visibility until the adapter holds items.
        if (itemCount == null || itemCount == 0) {
            presenter?.setup(getConfiguration())
        }
    }

    override fun navigateToSportsbook() {
        (requireActivity() as SbActivity).navigateToSportsbook()
    }

    /**
     * The two child types get opposite flags: showVirtualSports passes true, which marks instant
     * games hidden and virtual sports shown.
     */
    fun setChildFragmentsHidden(hidden: Boolean) {
        val fragments = childFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment is VirtualsInstantGamesFragment) {
                fragment.onHiddenChanged(hidden)
            } else if (fragment is VirtualSportsFragment) {
                fragment.onHiddenChanged(!hidden)
            }
        }
    }

    fun setupTabs(selectedIndex: Int, tabs: List<String>) {
        val tabLayout = binding?.tabLayout ?: return

        // An empty list hides the tab bar and returns before the existing tabs are cleared, so
        // they stay in place.
        if (tabs.isEmpty()) {
            tabLayout.visibility = View.GONE
            return
        } else {
            tabLayout.visibility = View.VISIBLE
        }

        // Clearing both the builders and the tabs first keeps repeated calls from adding duplicate
        // tabs.
        if (tabLayout.tabCount > 0) {
            tabLayout.clearTabBuilders()
            tabLayout.removeAllTabs()
        }
        tabs.forEachIndexed { index, title ->
            val tab = tabLayout.newTab()
            // Only the tab whose index equals selectedIndex is added as selected.
            tabLayout.addTab(tab, index == selectedIndex)
            // Each tab uses the tab_virtuals_content layout, with its badge hidden.
            val tabBuilder = tabLayout.tabBuilderAt(index, R.layout.tab_virtuals_content)
            tabBuilder.setTabTitle(title)
            tabBuilder.badgeVisible = false
            tabBuilder.updateTabView()
        }
    }

    fun showVirtualSports() {
        setChildFragmentsHidden(true)

        scrollToSection(VirtualsSection.VIRTUAL_SPORTS)
    }

    fun showInstantGames() {
        setChildFragmentsHidden(false)

        scrollToSection(VirtualsSection.INSTANT_GAMES)
    }

    fun scrollToSection(section: VirtualsSection) {
        val adapter = contentAdapter ?: return
        val viewPager = binding?.viewPager ?: return

        // Example: with items [INSTANT_GAMES, VIRTUAL_SPORTS] and section VIRTUAL_SPORTS the index
        // is 1; a section with no matching item gives 0.
        val fallbackIndex = adapter.items.indexOfFirst { it.contentType == section }.let { index ->
            if (index == -1) 0
            else index
        }

        // The pager is asked to scroll to the section's default position, and the fallback index
        // is passed with the pager to MultiActionFunction.
        viewPager.scrollPagerWithCallback(section.sectionDefaultPosition, MultiActionFunction(fallbackIndex, 1, viewPager))
    }
}
