/*
 * Shows the player's top wins as a list inside a bottom sheet dialog, sized from the screen and
 * the current orientation. onCreateView inflates the layout and keeps its binding, then
 * onViewCreated builds the adapter and RecyclerView and starts collecting view-model states, which
 * switch between the list, the empty-state holder and an error toast. When the orientation
 * changes, onConfigurationChanged recomputes the minimum and peek heights, rebuilds the spacing
 * decoration and rebinds the list. The orientation-tracking interface calls are passed to a
 * factory fixed to the "My Wins" label.
 */
package casino.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.activities.CasinoActivity
import casino.adapters.CasinoTopWinsAdapter
import casino.enums.Orientation
import casino.helpers.GameTileRules
import casino.viewModels.CasinoTopWinsViewModel
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetCasinoTopWinsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class CasinoTopWinsFragment : Hilt_CasinoTopWinsFragment(), OrientationTracker {
    /**
     * Every OrientationTracker call is forwarded here, so analytics for this screen always use the
     * "My Wins" label.
     */
    private val orientationTrackingDelegate =
        OrientationTrackingEventFactory(OrientationTrackingAnalytics.OrientationTrackingLabel.MY_WINS("My Wins"))

    // --- Properties ---
    internal var binding: BottomSheetCasinoTopWinsBinding? = null
    /**
     * Created in onViewCreated and reattached to the RecyclerView after each configuration change.
     */
    private var adapter: CasinoTopWinsAdapter? = null
    /**
     * When this is null, onConfigurationChanged skips the peek-height update.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var casinoActivity: CasinoActivity.Listener? = null

    @Inject
    lateinit var toaster: ToastManager

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var gameTileRules: GameTileRules

    val viewModel: CasinoTopWinsViewModel by viewModels()

    // --- Helper Class ---
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        private val verticalSpacing =
            (AppUtils.getDimension2(R.dimen.casino__top_wins_vertical_grid_spacing)).toInt()
        private val horizontalSpacing =
            (AppUtils.getDimension2(R.dimen.casino__top_wins_horizontal_grid_spacing)).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Get margin layout parameters
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are cleared so that only the offsets set below space the rows.
            layoutParams.setMargins(0, 0, 0, 0) // Set all margins to zero

            // Get the position and item count
            val position = parent.getChildAdapterPosition(view)
            // With 5 items this is 4, so row 4 gets bottom 0; an empty or missing adapter gives
            // -1, which maxOf clamps to 0.
            val itemCount = (parent.adapter?.itemCount ?: 0) - 1
            val lastPosition = maxOf(0, itemCount)
            // Each inner row gets half the gap above and below, so two neighbours are separated by
            // one full verticalSpacing.
            outRect.bottom = if (position == lastPosition) 0 else verticalSpacing / 2
            outRect.top = if (position == 0) 0 else verticalSpacing / 2
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
    }

    // --- Lifecycle Methods ---
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The show listener gets this fragment so it can act on the sheet once the dialog is
            // displayed.
            setOnShowListener(TopWinsBottomSheetShowListener(this@CasinoTopWinsFragment))
        } as BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = (layoutInflater.inflate(R.layout.bottom_sheet_casino_top_wins, null, false) as LinearLayout)
        .apply {
            binding = BottomSheetCasinoTopWinsBinding.bind(this)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the same "Close Share Section" event each time the sheet is dismissed, whichever
        // way it was closed.
        analyticsEngine.onEvent(
            BonusCancellationAnalytics().apply {
                eventName = "My_Wins"
                properties.putString("event_action", "Close Share Section")
                properties.putString("event_category", "My_Wins")
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val maxHeight = calculateMaxHeight(if (AppUtils.isPortrait()) Orientation.PORTRAIT else Orientation.LANDSCAPE)
        // If calculateMaxHeight returns null because there is no activity, the root keeps its
        // layout height.
        maxHeight?.let { binding!!.root.minimumHeight = it }

        adapter = CasinoTopWinsAdapter(
            imageUtils = imageUtils,
            gameTileRules = gameTileRules,
            adapterListener = CasinoTopWinsActions(this),
        )

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = NoChangeItemAnimator()
            isNestedScrollingEnabled = true
            addItemDecoration(GridSpacingDecoration())
            adapter = this@CasinoTopWinsFragment.adapter
        }

        // Effects are consumed with an empty handler, so none of them changes the UI.
        viewModel.effectChannel.receiveAsFlow().collectEffects(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) {
        }

        viewModel.stateFlow?.collectStates(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
        ) { state ->
            when (state) {
                is CasinoTopWinsViewModel.CasinoTopWinsState.HasData -> {
                    adapter!!.submitList(state.topWins)
                    binding!!.clEmptyStateHolder.makeGone()
                    // With one or two wins in portrait, the empty-state holder is reused to show a
                    // "very few wins" message under the list; in landscape it stays hidden.
                    if (state.topWins.size < 3) {
                        if (AppUtils.isPortrait()) {
                            showVeryFewWinsState()
                            binding!!.clEmptyStateHolder.makeVisible()
                        } else {
                            binding!!.clEmptyStateHolder.makeGone()
                        }
                    }
                }
                is CasinoTopWinsViewModel.CasinoTopWinsState.Loading -> {
                    binding!!.clEmptyStateHolder.makeGone()
                }
                is CasinoTopWinsViewModel.CasinoTopWinsState.NoTopWins -> {
                    binding!!.clEmptyStateHolder.makeVisible()
                }
                else -> {
                    binding!!.clEmptyStateHolder.makeVisible()
                    toaster.showToastMessage(
                        resources.getString(R.string.default__something_went_wrong),
                    )
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentOrientation = when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> Orientation.PORTRAIT
        }

        // Update dialog height
        calculateMaxHeight(currentOrientation)?.let { height ->
            binding!!.root.minimumHeight = height
        }

        // Update behavior peek height
        bottomSheetBehavior?.let { behavior ->
            // Only adjust peek height if it's currently peeked
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                // Posting defers the peek-height change until the queued runnable runs after the
                // current configuration handling, and bottomSheetBehavior is read again at that
                // point.
                binding!!.root.post {
                    calculateMaxHeight(currentOrientation)?.let { bottomSheetBehavior?.peekHeight = it }
                }
            }
        }

        // Update RecyclerView padding and decoration
        val bottomPadding = AppUtils.getDimension2(R.dimen.casino__top_wins_dialog_vertical_padding).toInt()
        binding!!.recyclerView.setPadding(0, 0, 0, bottomPadding)

        // Update item decoration
        binding!!.recyclerView.run {
            // Remove all existing decorations
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            // Add a new decoration with updated spacing
            addItemDecoration(GridSpacingDecoration())
        }

        // Force layout refresh
        binding!!.recyclerView.apply {
            // Detaching and reattaching the same adapter makes the RecyclerView rebind its rows,
            // so the new decoration offsets are applied.
            adapter = null
            adapter = this@CasinoTopWinsFragment.adapter
        }

        // Handle empty state message if applicable
        (viewModel.stateFlow.value as? CasinoTopWinsViewModel.CasinoTopWinsState.HasData)?.let { topWinsData ->
            if (topWinsData.topWins.size < 3) {
                when (currentOrientation) {
                    Orientation.PORTRAIT -> {
                        showVeryFewWinsState()
                        binding!!.clEmptyStateHolder.makeVisible()
                    }
                    else -> binding!!.clEmptyStateHolder.makeGone()
                }
            }
        }
    }

    // --- Helper Methods ---
    fun calculateMaxHeight(currentOrientation: Orientation): Int? {
        val screenSize = activity?.let { AppUtils.getScreenSize(it) } ?: return null
        val height = if (currentOrientation == Orientation.PORTRAIT) {
            screenSize.maxOrNull() ?: binding!!.root.height
        } else {
            screenSize.minOrNull() ?: binding!!.root.height
        }
        return (height * 0.66f).toInt()
    }

    /**
     * Only the texts are changed here; callers decide when the holder becomes visible.
     */
    private fun showVeryFewWinsState() {
        binding!!.tvEmptyTitle.text = getString(R.string.casino_top_wins___very_few_wins_state_title)
        binding!!.tvEmptySubtitle.text = getString(R.string.casino_top_wins___very_few_wins_state_subtitle)
    }

    // --- Override Methods ---
    override fun getAnalytics(orientation: Int): OrientationTrackingAnalytics = orientationTrackingDelegate.getAnalytics(orientation)

    override fun isTracked(orientation: Int): Boolean = orientationTrackingDelegate.isTracked(orientation)
}
