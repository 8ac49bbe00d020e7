/*
 * Hosts the Star Arena Compose flow inside a fragment and connects it to the sportsbook navigator.
 * The fragment's arguments seed the ArenaFlow composable. One set of navigation callbacks goes
 * both to that composable and, through an assisted factory, to StarArenaHostViewModel. Once the
 * view exists, effects the view model emits are collected and turned into SportsbookNavigator or
 * activity calls, and the callbacks route direct requests the same way.
 */
package arena.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arena.presentation.navigation.ArenaNavigationActions
import common.helpers.extensions.repeatWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.databinding.FragmentArenaLayoutBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class StarArenaFragment : BaseFragment() {

    companion object {
        const val TAG = "StarArenaFragment"
    }

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    override val logTag = TAG

    // The view model is created through its assisted factory with this fragment's navigation callbacks
    val viewModel: StarArenaHostViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<StarArenaHostViewModel.Factory> { factory ->
                factory.create(navigator)
            }
        }
    )

    /**
     * This is built during construction, before the lazy viewModels delegate first runs its extras
     * producer, so factory.create receives this instance. The same object is handed to ArenaFlow.
     */
    private val navigator = ArenaNavigationActions(
        openEventDetails = ::handleOpenEventDetails,
        openMarket = ::handleOpenMarket,
        pop = ::handlePopBack,
        openTermsAndConditions = ::handleOpenTermsAndConditions,
        onRequireLogin = ::handleRequireLogin
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentArenaLayoutBinding.inflate(inflater, container, false)

        // Extract arguments
        val sportId = arguments?.getInt("sportId", 2) ?: 2
        // This stays null when the argument is absent and is passed on unparsed as a string.
        val leagueIds = arguments?.getString("leagueIds")
        // The containsKey check keeps a missing eventId as null instead of getInt's default of 0,
        // so ArenaFlow can tell no event apart from event 0.
        val eventId = arguments?.takeIf { it.containsKey("eventId") }?.getInt("eventId")

        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, which
            // matches the lifetime of this binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ArenaFlow(
                    navigator = navigator,
                    feature = ArenaFeature.STAR_ARENA,
                    isForYouContent = false,
                    initialSportId = sportId,
                    initialLeagueIds = leagueIds,
                    initialEventId = eventId
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // With receiveAsFlow, each effect is consumed by one collector only and is not
            // replayed to later collectors.
            viewModel.effectChannel.receiveAsFlow().collect { effect ->
                when (effect) {
                    is StarArenaAction.NavigateToLiveEvent -> {
                        // A live event replaces the arena screen: the arena is popped first, then
                        // event details open with isLive set to true.
                        sportsbookFlow.popInternal(false, false)
                        sportsbookFlow.openEventDetails(
                            eventId = effect.eventId.toString(),
                            features = null,
                            isLive = true,
                            matchName = null,
                            sportName = null,
                            needEventSilentRefresh = null
                        )
                    }
                    is StarArenaAction.NavigateToLogin -> {
                        (activity as? BaseActivity)?.onUnAuthorized()
                    }
                    is StarArenaAction.Exit -> {
                        sportsbookFlow.popInternal(false, false)
                    }
                }
            }
        }
    }

    /**
     * This is the same navigator call as handleOpenMarket, except that isLive is true.
     */
    private fun handleOpenEventDetails(eventId: String) {
        sportsbookFlow.openEventDetails(eventId, null, true, null, null, null)
    }

    /**
     * A market opens the event details screen with isLive set to false.
     */
    private fun handleOpenMarket(eventId: String) {
        sportsbookFlow.openEventDetails(eventId, null, false, null, null, null)
    }

    private fun handlePopBack() {
        sportsbookFlow.popInternal(false, false)
    }

    private fun handleOpenTermsAndConditions() {
        sportsbookFlow.openTermsAndConditions()
    }

    private fun handleRequireLogin() {
        (activity as? BaseActivity)?.onUnAuthorized()
    }
}
