/*
 * Shows casino search filters in a bottom-sheet dialog, lets the user toggle and reset them, and
 * hands the chosen filters back to a listener. Filters read from the arguments in onCreate seed
 * the list in onCreateView, then a view model built from them in onViewCreated becomes the source
 * of truth. Taps and button clicks go to the view model, and three collectors push its filter
 * list, one-off events and button state back into the views. The click lambdas read the lateinit
 * view model only when clicked, which is after onViewCreated has assigned it.
 */
package casino.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import casino.adapters.CasinoFiltersAdapter
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoFiltersViewModel

import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener

import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.ListScreenBinding2

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Orientation tracking is delegated to a factory-made tracker labelled "Filters", so the fragment
 * itself implements no tracker members.
 */
class CasinoFiltersFragment : Hilt_CasinoFiltersFragment(), OrientationTracker by OrientationTrackingEventFactory(
    OrientationTrackingAnalytics.OrientationTrackingLabel.OrientationLabelJ("Filters")
) {
    /**
     * Receives the filters carried by an ApplyFilters event, just before the sheet dismisses
     * itself.
     */
    interface OnFiltersAppliedListener {
        fun onFiltersApplied(filters: CasinoFilters)
    }

    /**
     * The constant chosen for the primary button is also stored in its tag, so the tag always
     * matches the visible label.
     */
    enum class PrimaryButtonState(val value: Int, @StringRes val titleRes: Int) {
        CLOSE(1, R.string.casino_search_filters___close_button_caps),
        APPLY_FILTERS(2, R.string.casino_search_filters___apply_button_caps)
    }

    /**
     * Throws until onCreateView has assigned binding; internal rather than private, unlike
     * secondaryButton.
     */
    internal val primaryButton get() = binding!!.buttonPrimary
    private val secondaryButton get() = binding!!.buttonSecondary
    private var binding: ListScreenBinding2? = null
    private lateinit var searchFiltersAdapter: CasinoFiltersAdapter

    lateinit var casinoFiltersViewModel: CasinoFiltersViewModel
    private var casinoFilters: CasinoFilters? = null
    private var analyticsMetadata: CasinoAnalyticsMetadataParcel? = null

    /**
     * Optional; when null, applying filters still dismisses the sheet but notifies no one.
     */
    var listener: OnFiltersAppliedListener? = null

    /**
     * Injected factory that is wrapped, together with the filters and metadata, into the factory
     * passed to ViewModelProvider.
     */
    @Inject lateinit var viewModelFactory: CasinoFiltersViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the fragment arguments under these exact keys, so callers must use
        // the same keys.
        casinoFilters = arguments?.getParcelable("search_filters")
        analyticsMetadata = arguments?.getParcelable("analyticsMetadataParcel")
        // Without filters the sheet is dismissed; onViewCreated then also returns early and starts
        // no collectors.
        if (casinoFilters == null) { dismiss() }

        if (analyticsMetadata == null) {
            // Falls back to search metadata, which keeps the non-null assertion in onViewCreated
            // from failing whenever filters are present.
            analyticsMetadata = CasinoAnalyticsMetadataParcel.getSearchMetadata()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(0))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and without attaching to the container;
        // the dialog hosts the returned root.
        binding = ListScreenBinding2.inflate(layoutInflater)
        // Closing here applies nothing; only an ApplyFilters event reaches the listener.
        binding!!.cvClose.setOnSafeClickListener { dismiss() }
        binding!!.buttonSecondary.setOnSafeClickListener {
            // Reset only informs the view model; the list and buttons change when its flows emit
            // the new state.
            casinoFiltersViewModel.onResetFiltersClick()
        }
        binding!!.buttonPrimary.setOnSafeClickListener(PrimaryButtonClickListener(this))
        binding!!.vSpace.setOnSafeClickListener { dismiss() }

        // Each filter tap is forwarded to the view model rather than changing the adapter
        // directly.
        searchFiltersAdapter = CasinoFiltersAdapter { item -> casinoFiltersViewModel.onFilterTap(item) }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(binding!!.recyclerView.context)
        binding!!.recyclerView.itemAnimator = NoChangeItemAnimator()
        binding!!.recyclerView.adapter = searchFiltersAdapter

        // Seeds the list from the arguments so it is filled before the view model's first
        // emission, using the same set, rebuild, submit order as the filtersFlow collector.
        casinoFilters?.let { filters ->
            searchFiltersAdapter.filters = filters
            searchFiltersAdapter.onItemsChanged()
            searchFiltersAdapter.submitList(searchFiltersAdapter.items)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider scopes the view model to the fragment, so a recreated view reuses the
        // existing instance and the factory runs only on first creation.
        casinoFiltersViewModel = casinoFilters?.let { filters ->
            val factory = CasinoFiltersViewModel.CasinoFiltersViewModelFactory(
                viewModelFactory = viewModelFactory,
                casinoFilters = filters,
                casinoAnalyticsMetadataParcel = analyticsMetadata!!
            )
            ViewModelProvider(this, factory)[CasinoFiltersViewModel::class.java]
        } ?: return

        // All three collectors run in the view lifecycle scope and are cancelled together when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                casinoFiltersViewModel.filtersFlow
                    .collect {
                        searchFiltersAdapter.filters = it
                        searchFiltersAdapter.onItemsChanged()
                        searchFiltersAdapter.submitList(searchFiltersAdapter.items)
                    }
            }
            launch {
                casinoFiltersViewModel.eventFlow
                    .collect { event ->
                        when (event) {
                            is CasinoFiltersViewModel.ViewEvent.ApplyFilters -> {
                                // The listener is notified before dismissing, so it gets the
                                // filters while the fragment is still attached.
                                listener?.onFiltersApplied(event.filters)
                                dismiss()
                            }
                            is CasinoFiltersViewModel.ViewEvent.Dismiss -> dismiss()
                        }
                    }
            }
            launch {
                // The state is shared in the view lifecycle scope with eager start, so sharing
                // stops when the view is gone; the initial value is a disabled Ready state,
                // which hides the reset button and shows the close label.
                casinoFiltersViewModel.uiState
                    .stateIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, CasinoFiltersViewModel.UiState.Ready(enabled = false))
                    .collect { uiState ->
                        when (uiState) {
                            is CasinoFiltersViewModel.UiState.Pending -> {
                                // Pending and Ready differ only in whether the reset button is
                                // shown or hidden; the primary label follows enabled in both.
                                val enabled = uiState.enabled

                                // We only show the reset button on filter change
                                if (secondaryButton.visibility != View.VISIBLE) {
                                    // Animates the reset button appearing as one delayed
                                    // transition over the root, with 300 ms steps played in
                                    // sequence.
                                    TransitionManager.beginDelayedTransition(
                                        binding!!.root, androidx.transition.AutoTransition().apply {
                                            setOrdering(androidx.transition.TransitionSet.ORDERING_SEQUENTIAL)
                                            setDuration(300L)
                                        }
                                    )
                                    secondaryButton.makeVisible()
                                }

                                // For example, Pending with enabled true shows the apply label and
                                // tags APPLY_FILTERS, while enabled false shows the close label
                                // and tags CLOSE.
                                if (enabled) {
                                    primaryButton.setText(PrimaryButtonState.APPLY_FILTERS.titleRes)
                                    primaryButton.tag = PrimaryButtonState.APPLY_FILTERS
                                } else {
                                    primaryButton.setText(PrimaryButtonState.CLOSE.titleRes)
                                    primaryButton.tag = PrimaryButtonState.CLOSE
                                }
                            }

                            is CasinoFiltersViewModel.UiState.Ready -> {
                                val enabled = uiState.enabled

                                // We only show the reset button on filter change
                                if (secondaryButton.visibility == View.VISIBLE) {
                                    // Hiding uses a transition of the same 300 ms length, but with
                                    // steps played together and decelerating, unlike the
                                    // sequential transition used when showing.
                                    TransitionManager.beginDelayedTransition(
                                        binding!!.root, androidx.transition.AutoTransition().apply {
                                            setOrdering(androidx.transition.TransitionSet.ORDERING_TOGETHER)
                                            setDuration(300L)
                                            setInterpolator(DecelerateInterpolator())
                                        }
                                    )
                                    secondaryButton.makeGone()
                                }

                                if (enabled) {
                                    primaryButton.setText(PrimaryButtonState.APPLY_FILTERS.titleRes)
                                    primaryButton.tag = PrimaryButtonState.APPLY_FILTERS
                                } else {
                                    primaryButton.setText(PrimaryButtonState.CLOSE.titleRes)
                                    primaryButton.tag = PrimaryButtonState.CLOSE
                                }
                            }
                        }
                    }
            }
        }
    }

}
