/*
 * Shows the casino offers for one game, whose parcel and active offers come from the fragment
 * arguments and feed a view model built in onCreate. The view model's state, opt-in and message
 * flows are collected while the view is started and drive the offers adapter. Fragment results
 * posted to the activity's fragment manager under fixed keys change the offers widget's visibility
 * through offersWidget.setOffersVisible. A timer and view-model polling run only while the
 * fragment is visible, and each tick pushes the current time into the adapter. onCreate must set
 * viewModel before onViewCreated and the visibility callbacks use it.
 */
package casino.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.adapters.GameEntryPointAdapter
import casino.decorators.BottomMarginItemDecoration
import casino.helpers.GameLaunchHelper
import casino.interfaces.CasinoApi
import casino.viewModels.GameEntryPointViewModel
import casino.views.extentions.inflateDarkTheme
import casino.widgets.game_offers_entry_point.GameEntryPointCallbacks
import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem
import com.selrinix.android_utils.chronos.HandlerTimer
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger3
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.image_processing.ImageUtilsIf
import common.models.GenericGameParcel
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.FragmentGameEntryPointBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameEntryPointFragment() : Hilt_GameEntryPointFragment(), OrientationTracker, HandlerTimer.TickListener {
    /**
     * Has no members of its own; the companion lets callers write
     * GameOffersWidgetHelper.showOffers without an instance.
     */
    interface GameOffersWidgetHelper {
        companion object {
            /**
             * Shows or hides the offers widget.
             *
             * @param offersWidget The widget to show/hide
             * @param requestCode The request code passed to the widget
             * @param visible Is the widget visible or not
             */
            fun showOffers(
                offersWidget: GameEntryPointCallbacks,
                requestCode: Int,
                visible: Boolean = true
            ) {
                // Passes false and null as the last two arguments, the same values the polling
                // result listener uses.
                offersWidget.setOffersVisible(requestCode, visible, false, null)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy once its view is gone.
     */
    internal var binding: FragmentGameEntryPointBinding? = null

    @Inject
    lateinit var navigator: CasinoApi

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var commonHelper: AnalyticsEventListener

    @Inject
    lateinit var chronosSession: TimeRemaining

    /**
     * Created once per fragment instance, so the same adapter and its items are reattached when
     * the view is recreated.
     */
    val offersAdapter: GameEntryPointAdapter<CasinoOfferListItem> by lazy { GameEntryAdapterFactory(this) }
    /**
     * Created on first access. onDestroyView stops it and clears its listener, and onViewCreated
     * sets the listener again, so ticks reach onTick only while a view exists.
     */
    private val chronosTimer by lazy { HandlerTimer(this) }
    /**
     * Assigned from outside this fragment; when it is null, the result listeners skip the widget
     * update.
     */
    var offersWidget: GameEntryPointCallbacks? = null

    lateinit var viewModel: GameEntryPointViewModel
    private var gameParcel: GenericGameParcel.CasinoGameParcel? = null
    private var activeOffers: List<BackendActiveOffer> = listOf()
    var animateOffers: Boolean = true

    @Inject
    lateinit var viewModelFactory: GameEntryPointViewModel.AssistedViewModelFactory

    @Inject
    lateinit var casinoHelper: GameLaunchHelper

    /**
     * Every analytics event from getAnalytics and isTracked is delegated to this factory, labelled
     * with the tournament page label.
     */
    private val orientationTracker =
        OrientationTrackingEventFactory(OrientationTrackingAnalytics.PageLabel.TournamentPageLabel())

    override fun getAnalytics(index: Int): OrientationTrackingAnalytics {
        return orientationTracker.getAnalytics(index)
    }

    override fun isTracked(index: Int): Boolean {
        return orientationTracker.isTracked(index)
    }

    /**
     * Starts the timer and polling together, and onBecomeHidden stops both, so nothing ticks or
     * polls while the fragment is hidden.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        chronosTimer.start()
        viewModel.startPolling()
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        chronosTimer.stop()
        viewModel.stopPolling()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameParcel = arguments?.getParcelable("CASINO_GAME_PARCEL")
        activeOffers = arguments?.getParcelableArrayList<BackendActiveOffer>("GAME_ACTIVE_OFFERS") ?: listOf()

        // Without a parcel, onCreate returns before creating the view model or registering any
        // result listener.
        if (gameParcel == null) {
            Logger3.logInfo(4, "Error", "Could not show game offers entry point because game parcel was null")
            return
        }

        val factory = GameEntryPointViewModel.ViewModelFactory(viewModelFactory, gameParcel!!, activeOffers)
        // ViewModelProvider returns the instance already held in viewModelStore if there is one,
        // so the factory and its arguments are used only on first creation.
        viewModel = ViewModelProvider(viewModelStore, factory, this.defaultViewModelCreationExtras)[GameEntryPointViewModel::class.java]

        // Listeners sit on the activity's fragment manager with this fragment as lifecycle owner,
        // so results sent there reach them until the fragment is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "REQUEST_KEY_WIDGET_POLLING",
            this
        ) { _, result ->
            if (result.containsKey(KEY_ACTIVE_OFFERS)) {
                // A missing or empty list ends handling, so neither polling nor the widget
                // changes.
                val activeOffers = result.getParcelableArrayList<BackendActiveOffer>(KEY_ACTIVE_OFFERS) ?: return@setFragmentResultListener
                if (activeOffers.isEmpty()) return@setFragmentResultListener

                val requestCode = result.getInt(KEY_REQUEST_CODE_INT)
                viewModel.startPollingOnlyIfActiveOfferExist(activeOffers)

                val offersVisible = result.getBoolean(KEY_OFFERS_VISIBLE)
                offersWidget?.setOffersVisible(requestCode, offersVisible, false, null)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_KEY_TOGGLE_VIEW", this) { _, result ->
            //contextual optins
            offersWidget?.let {
                val requestCode = result.getInt(KEY_REQUEST_CODE_INT)
                // Counts items not in CONTEXTUAL status and subtracts one during the opt-in flow.
                // For example, 4 items with 1 contextual gives 3, and 2 in the opt-in flow; that
                // count goes to the widget.
                var currentOfferCount = offersAdapter.currentList.count { listItem -> listItem.currentOfferStatus != CONTEXTUAL }
                if (viewModel.isOfferOptInFlow.value) {
                    currentOfferCount -= 1
                }
                it.setOffersVisible(requestCode, true, false, currentOfferCount)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_KEY_FETCH_ACTIVE_BONUS", this) { _, result ->
            val requestCode = result.getInt(KEY_REQUEST_CODE_INT)
            // Results carrying any other request code are ignored.
            if (requestCode == ACTIVE_BONUS_REQUEST_CODE) {
                offersWidget?.let {
                    viewModel.refreshActiveBonuses()

                    // During the opt-in flow the bonuses are still refreshed, but the widget is
                    // left as it is.
                    if (viewModel.isOfferOptInFlow.value) return@setFragmentResultListener

                    // Reads the current Success state. For example, 2 active offers and
                    // requestCode "7" call setOffersVisible(7, true, ...). A non-Success state
                    // gives size 0, so the widget is hidden. A blank or non-numeric code falls
                    // back to ACTIVE_BONUS_REQUEST_CODE.
                    val currentActiveOffersSize = (viewModel.uiStateFlow.value as? GameEntryPointViewModel.UiState.Success)?.activeOffers?.size ?: 0
                    val requestCode =
                        (viewModel.uiStateFlow.value as? GameEntryPointViewModel.UiState.Success)?.requestCode.takeIf { !it.isNullOrEmpty() }?.toIntOrNull() ?: ACTIVE_BONUS_REQUEST_CODE
                    it.setOffersVisible(requestCode, currentActiveOffersSize > 0, false, null)
                }
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener("BUNDLE_KEY_BONUS_STACKING_BACK_ACTION", this) { _, result ->
            offersWidget?.let {
                val requestCode = result.getInt(KEY_REQUEST_CODE_INT)
                // In the opt-in flow, offers count as absent and the widget is hidden. Otherwise
                // the first value of getOffersExpiryInfo decides visibility, and the second is
                // ignored.
                val (offersExist, _) = if (viewModel.isOfferOptInFlow.value) (false to null)
                else viewModel.getOffersExpiryInfo(requestCode)

                it.setOffersVisible(requestCode, offersExist, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentGameEntryPointBinding.inflate(inflater).let { binding ->
            with(binding) {
                // Stored so onDestroyView can release it; the root returned below comes from this
                // same binding.
                this@GameEntryPointFragment.binding = binding

                binding.offersRecyclerView.itemAnimator = NoChangeItemAnimator()

                binding.offersRecyclerView.adapter = offersAdapter
                binding.offersRecyclerView.addItemDecoration(
                    BottomMarginItemDecoration(binding.offersRecyclerView.context)
                )
            }
            this@GameEntryPointFragment.binding?.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        chronosTimer.stop()
        chronosTimer.listener = null
        binding = null
    }

    /**
     * Every inflater this fragment hands out, including the one given to onCreateView, passes
     * through inflateDarkTheme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?) =
        super.onGetLayoutInflater(savedInstanceState).inflateDarkTheme()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here because onDestroyView detached it from the previous view.
        chronosTimer.listener = this

        // The collectors only run while the view is at least STARTED and are suspended
        // otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each collect suspends for as long as the flow runs, so each gets its own child
            // coroutine; called one after another, the later ones would never start.
            launch { startObserveOffersList() }
            launch { startObserveOptinState() }
            launch { startObserveOptinError() }
        }

        // A view model kept across view recreation may already hold Success, and then the offers
        // are not fetched again.
        if (viewModel.uiStateFlow.value !is GameEntryPointViewModel.UiState.Success) {
            viewModel.refreshOffers()
        }
    }

    /**
     * Each collector object receives the fragment so it can update the adapter and UI from the
     * emitted values.
     */
    private suspend fun startObserveOffersList() {
        viewModel.uiStateFlow.collect(GameEntryPointStateCollector(this))
    }

    private suspend fun startObserveOptinState() {
        viewModel.optInEventsFlow.collect(GameEntryPointItemCollector(this))
    }

    private suspend fun startObserveOptinError() {
        viewModel.messagesFlow.collect(GameEntryPointToastCollector(this))
    }

    /**
     * Called by HandlerTimer through TickListener while this fragment is the timer's listener.
     */
    override fun onTick() {
        // Pushes the current time to the adapter on every timer tick
        offersAdapter.timerLiveData.value = offersAdapter.timeProvider.currentTimeMillis()
    }
}
