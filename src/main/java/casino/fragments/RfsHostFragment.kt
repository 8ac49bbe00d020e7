/*
 * Hosts the reliable free spins screen, which slides in from the bottom, runs its inner pages in a
 * child navigation host and draws shared actions in a Compose view. onViewCreated reads the entry
 * info from the arguments, builds the view model scoped to the nav host fragment and inflates the
 * navigation graph. It then collects one-shot actions from the view model's effect channel while
 * the lifecycle is at least STARTED. Those actions move within the child graph, go back, or hand
 * control to the Listener. Both the onHiddenCallback and GoBackAction go through navigateBack,
 * which either pops a nested page or exits the feature.
 */
package casino.fragments

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Slide
import casino.composables.betanoJackpots.ComposableActionAdapter
import casino.viewModels.reliablefreespins.GameSelectionAction
import casino.viewModels.reliablefreespins.GameSelectionEvent
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntryInfo
import casino.viewModels.reliablefreespins.ReliableFreeSpinsViewModel
import casino.viewModels.reliablefreespins.ReliableFreeSpinsViewModel.ReliableFreeSpinsViewModelAssistedFactory
import casino.viewModels.reliablefreespins.ReliableFreeSpinsViewModel.ReliableFreeSpinsViewModelFactory
import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.notifications.NotificationFilter
import common.helpers.notifications.NotificationsManager
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ComposeFrameBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RfsHostFragment : Hilt_RfsHostFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so
     * nothing happens when the view is gone.
     */
    private var binding: ComposeFrameBinding? = null
    /**
     * Assigned in onViewCreated; navigateBack reads it, so it must not run before the view is
     * created.
     */
    lateinit var viewModel: ReliableFreeSpinsViewModel

    @Inject
    lateinit var viewModelFactory: ReliableFreeSpinsViewModelAssistedFactory

    @Inject
    lateinit var notificationsManager: NotificationsManager

    /**
     * Set in onViewCreated and cleared in onDestroyView, so navigation requests after the view is
     * destroyed are skipped by the safe calls.
     */
    private var navController: NavController? = null

    /**
     * When null, GoToGameAction and CloseFeatureAction only clear onHiddenCallback and nothing is
     * closed.
     */
    var listener: Listener? = null

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Paired with the removal in onBecomeHidden, so the consumer is registered only while the
        // fragment is visible.
        notificationsManager.addConsumer(NotificationFilter.ReliableFreeSpins)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        notificationsManager.removeConsumer(NotificationFilter.ReliableFreeSpins)
    }

    /**
     * Returns true only when a nested page was actually popped. At the top level it reports the
     * exit event and returns false.
     */
    private fun navigateBack(): Boolean {
        val isNested = viewModel.getState().hasLeadingIcon
        return if (isNested) {
            viewModel.onEvent(GameSelectionEvent.OnNestedBackNavigationEvent)
            // Gives false if the back stack had nothing to pop or the view has already been
            // destroyed.
            navController?.popBackStack() == true
        } else {
            viewModel.onEvent(GameSelectionEvent.OnExitFeatureEvent)
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // One Slide instance lasting 600 ms serves as the enter, exit and reenter transition.
        val transition = Slide(Gravity.BOTTOM).apply {
            setInterpolator(androidx.interpolator.view.animation.c())
            setDuration(600)
        }

        enterTransition = transition
        exitTransition = transition
        reenterTransition = transition

        // Makes hiding use the same nested-or-exit decision as GoBackAction.
        onHiddenCallback = { navigateBack() }
    }

    /**
     * Inflates with the dark theme and no parent, so the layout params on the XML root are not
     * applied from a container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeFrameBinding.bind(
        layoutInflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            pageHelper,
            false,
        ).inflate(
            R.layout.fragment_rfs_host,
            null,
            false,
        ),
    ).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // Cleared before super so nothing navigates or touches the binding after the view is torn
        // down.
        navController = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getParcelable. If the arguments or the key are missing,
        // an empty ReliableFreeSpinsEntryInfo is used.
        val currentlyOpenGameIds = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("currentlyOpenGames", ReliableFreeSpinsEntryInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("currentlyOpenGames")
            }
        } ?: ReliableFreeSpinsEntryInfo()

        // The cast fails at runtime if the layout has no NavHostFragment with this id.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        // The owner is the nav host fragment, so child destinations can get the same instance from
        // it. The factory runs only when that store has no instance yet.
        viewModel = ViewModelProvider(
            navHostFragment,
            ReliableFreeSpinsViewModelFactory(
                viewModelFactory = viewModelFactory,
                currentlyOpenGameIds = currentlyOpenGameIds,
            ),
        )[ReliableFreeSpinsViewModel::class.java]

        val navController = navHostFragment.navController
        // The graph is inflated again each time the view is created.
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_rfs)
        this.navController = navController

        binding?.composeView?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposableActionAdapter(fragment = this@RfsHostFragment)
            }
        }

        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // receiveAsFlow hands each action to only one collector, once, and collection
                // pauses below STARTED.
                viewModel.effectChannel.receiveAsFlow().collect { action ->
                    when (action) {
                        GameSelectionAction.GoBackAction -> navigateBack()

                        is GameSelectionAction.GoToGameSelectionAction -> {
                            val eligibility = action.eligibility
                            val currentlyOpenGameIds = action.currentlyOpenGameIds
                            val animateTransition = action.animateTransition

                            // With no eligibility, it navigates without animation and passes null
                            // entry info.
                            val destination: NavDirections = if (eligibility == null) {
                                EligibilitiesToGameSelectionNoAnimAction(null)
                            } else {
                                val reward = eligibility.reward
                                val rewardType = reward.rewardType
                                val entryInfo = RfsGameSelectionEntryInfo(
                                    eligibilityId = eligibility.eligibilityId,
                                    status = eligibility.status,
                                    campaignId = eligibility.campaignId,
                                    rewardId = eligibility.rewardId,
                                    selectedGameId = eligibility.selectedGameId,
                                    interimScreenDelay = eligibility.interimScreenDelay,
                                    expirationDate = eligibility.expirationDate,
                                    rewardCount = reward.count,
                                    rewardTypeId = rewardType.id,
                                    rewardText = reward.text,
                                    currentlyOpenGameIds = currentlyOpenGameIds,
                                    fetchAllGames = false,
                                )
                                // animateTransition only picks between the two actions; both carry
                                // the same entry info.
                                if (animateTransition) {
                                    ActionEligibilitiesToGameSelection(entryInfo)
                                } else {
                                    EligibilitiesToGameSelectionNoAnimAction(entryInfo)
                                }
                            }
                            // Navigates by the chosen action id and its arguments on the child
                            // controller.
                            navController?.navigate(
                                resId = destination.actionId,
                                args = destination.arguments,
                            )

                        }

                        is GameSelectionAction.GoToGameAction -> {
                            // Cleared before closing, so a later hide no longer runs navigateBack
                            // and sends an exit event.
                            onHiddenCallback = null
                            listener?.close()
                            // close is called before the chosen game is passed on.
                            listener?.onGameSelected(action.game.content)
                        }

                        GameSelectionAction.CloseFeatureAction -> {
                            onHiddenCallback = null
                            listener?.close()
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the owner to dismiss this screen and to receive the game the user picked.
     */
    interface Listener {
        fun close()
        fun onGameSelected(game: CasinoGameViewModel)
    }
}
