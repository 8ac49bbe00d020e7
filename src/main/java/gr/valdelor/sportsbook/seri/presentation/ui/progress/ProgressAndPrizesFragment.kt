/*
 * Shows a campaign's progress as a pager of leaderboard and/or challenges child fragments, with
 * tabs when both are present. initViews builds the toolbar, the Compose info view and the pager,
 * and links tab selection and page swipes in both directions. initObservers collects the view
 * model's flows to set the title, fade the loader and rebuild the pages whenever a tab layout
 * arrives. The pages live in the shared fragments list that is handed to the adapter, so each
 * rebuild clears it, refills it and calls notifyDataSetChanged. onResume starts the first full
 * load or, on later resumes, refreshes only the user data.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress

import BranoLio.ui.SerializerHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import common.helpers.animateFade
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentProgressAndPrizesBinding
import gr.valdelor.sportsbook.seri.domain.progress_prizes.SeriProgressTabs.ProgressTabs
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.utils.ZoomOutPageTransformer
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProgressAndPrizesFragment : Hilt_ProgressAndPrizesFragment<ProgressAndPrizesViewModel, FragmentProgressAndPrizesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgressAndPrizesBinding
        get() = FragmentProgressAndPrizesBinding::inflate

    private var pagerAdapter: ProgressPagerAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var assistedFactory: ProgressAndPrizesViewModel.ViewModelAssistedFactory

    /**
     * Lazy, so the injected factory is read only on first use, after Hilt has set it.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProgressAndPrizesViewModel::class.java]
    }

    val navArgs: ProgressAndPrizesFragmentArgs by navArgs()

    /**
     * Scoped to the seri_navigation graph, so this instance is shared with the other destinations
     * in that graph.
     */
    override val seriViewModel by navGraphViewModels<SeriViewModel>(R.id.seri_navigation) { defaultViewModelProviderFactory }

    /**
     * Page order must match tab order: in the BOTH case, index 0 is the leaderboard and index 1 is
     * challenges, matching the two tabs added there.
     */
    val fragments = ArrayList<Fragment>()

    override fun initViews() {
        binding.header.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            navigationIcon?.setVisible(true, true)
        }

        binding.guestViewComp.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SeriInfoPage()
            }
        }

        pagerAdapter = ProgressPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setPageTransformer(ZoomOutPageTransformer())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // setScrollPosition only moves the indicator and highlights the tab text; it does not
        // select the tab, so a swipe does not call onTabSelected again.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.setScrollPosition(position, 0f, true)
            }
        })
    }

    override fun initObservers() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.screenTitle.collect { title ->
                    binding.header.fragmentTitle.text = title
                }
            }

            launch {
                // The loader gets animateFade(false) when an error is flagged and
                // animateFade(true) otherwise.
                viewModel.displayErrorMessage.collect { isError ->
                    if (isError) {
                        binding.loader.root.animateFade(false, null, null, 350)
                    } else {
                        binding.loader.root.animateFade(true, null, null, 350)
                    }
                }
            }

            launch {
                viewModel.typeProgresses.collect { tabs ->
                    if (!isStateSaved) {
                        binding.tabLayout.removeAllTabs()
                        fragments.clear()
                        val color1 = tabs.color1
                        val headerColor = tabs.headerColor
                        // Only BOTH adds tabs. LEADERBOARD and CHALLENGES each give one page with
                        // tabCount 0, and any other value leaves the pager empty.
                        when (tabs.tabs) {
                            ProgressTabs.LEADERBOARD -> {
                                fragments.add(LeaderboardFragment().apply {
                                    // The leaderboard gets campaignId plus both colors, while
                                    // challenges gets only the two colors.
                                    arguments = SerializerHelpers.createPairBundle("campaignId", navArgs.campaignId, "campaignColor", color1).apply {
                                        putString("secondColor", headerColor)
                                    }
                                })
                            }
                            ProgressTabs.CHALLENGES -> {
                                fragments.add(ChallengesFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("campaignColor", color1)
                                        putString("secondColor", headerColor)
                                    }
                                })
                            }
                            ProgressTabs.BOTH -> {
                                binding.tabLayout.setSelectedTabIndicatorColor(MaterialColors.getColor(binding.tabLayout, R.attr.bgPrimaryMedium))
                                binding.tabsCard.setCardBackgroundColor(MaterialColors.getColor(binding.tabLayout, R.attr.borderPrimarySubtle))
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.seri_leaderboard_tab)))
                                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.seri_challenges_tab)))
                                
                                fragments.add(LeaderboardFragment().apply {
                                    arguments = SerializerHelpers.createPairBundle("campaignId", navArgs.campaignId, "campaignColor", color1).apply {
                                        putString("secondColor", headerColor)
                                    }
                                })
                                fragments.add(ChallengesFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("campaignColor", color1)
                                        putString("secondColor", headerColor)
                                    }
                                })
                                // Keeps both pages created, so switching tabs does not rebuild the
                                // other page.
                                binding.viewPager.offscreenPageLimit = 2
                            }
                            else -> {}
                        }
                        binding.viewPager.adapter?.notifyDataSetChanged()

                        // Example: with isChallengesTab true and BOTH, tabCount is 2, so the pager
                        // jumps to page 1 without animation and onPageSelected moves the
                        // indicator. With a single type there are 0 tabs, so the flag is ignored.
                        if (navArgs.isChallengesTab && binding.tabLayout.tabCount == 2) {
                            binding.viewPager.setCurrentItem(1, false)
                        }
                        // The tab card is faded in only when there are two tabs, while the pager
                        // is faded in for every emission.
                        if (tabs.tabs == ProgressTabs.BOTH) {
                            binding.tabsCard.animateFade(true, null, null, 350)
                        }
                        binding.viewPager.animateFade(true, null, null, 350)
                    }
                }
            }

            launch {
                // Reset the tabs and pages and load the screen data again
                seriViewModel.redirectionChannel.receiveAsFlow().collect { redirectionType ->
                    binding.tabLayout.removeAllTabs()
                    // The list and tabs are emptied here before retrieveScreenData runs again, so
                    // stale pages are not shown while the screen reloads.
                    fragments.clear()
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    viewModel.retrieveScreenData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is kept on the view model, so a full load runs once. Example: first onResume
        // sets it false and calls retrieveScreenData, and every later onResume calls only
        // updateUsersData.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            viewModel.retrieveScreenData()
        } else {
            viewModel.updateUsersData()
        }
    }
}
