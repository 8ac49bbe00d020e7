/*
 * Shows one casino top win in a bottom sheet that opens fully expanded, with its content and share
 * buttons driven by a view model. The item arrives as a parcelable argument and is handed to the
 * view model through Hilt assisted creation. Two collectors then observe the view model:
 * WinStateCollector fills the views from view state, and ActionEventCollector carries out share,
 * toast and dismiss actions. Both collectors reach back into this fragment's public fields, and
 * closing the sheet reports an analytics event for the same item.
 */
package casino.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.helpers.GameTileRules
import casino.viewModels.CasinoShareTopWinItemViewModel
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.casino.model.CasinoGameItem
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.databinding.FragmentShareTopWinningBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import social.helpers.socialHandler.SocialHandler

@AndroidEntryPoint
class ShareTopWinItemBottomSheetFragment : Hilt_ShareTopWinItemBottomSheetFragment(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.OrientationLabelT("Share Top Winner")
    ) {
    /**
     * Non-null only between onCreateView and onDestroyView; code that can run outside that window
     * uses this nullable field instead of binding.
     */
    var _binding: FragmentShareTopWinningBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when the arguments hold no item, and then nothing observes state or actions.
     */
    var viewModel: CasinoShareTopWinItemViewModel? = null

    @Inject
    lateinit var toastDisplayer: ToastManager
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener
    @Inject
    lateinit var gameTileRules: GameTileRules
    @Inject
    lateinit var socialHandler: SocialHandler

    /**
     * Set only once the argument has been read; onDismiss checks it to decide whether to log a
     * close event.
     */
    var topWinItem: CasinoGameItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behaviour is adjusted when the dialog is shown. Turning off fit-to-contents and
        // forcing STATE_EXPANDED opens the sheet at full height instead of a collapsed peek, and
        // it stays draggable.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.apply {
                isFitToContents = false

                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // This cast throws if the superclass returns a dialog that is not a BottomSheetDialog.
        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentShareTopWinningBinding.inflate(layoutInflater)
        val root = binding.root

        return root
    }

    override fun onDestroyView() {
        // Cleared before super so that no view reference outlives the view; after this, the
        // binding getter would throw.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // No item means the arguments were unusable, so no close event is sent.
        topWinItem?.let {
            segmentAnalticsForClose(
                it.viewModel
            ).also(analyticsEngine::onEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.let { binding ->
            binding.cvTopWinning.updateLayoutParams {
                // With pixel plus, one size dimension is used for both sides, giving a square
                // card; otherwise width and height come from separate dimensions.
                val newHeight = if (gameTileRules.isPixelPlusEnabled) resources.getDimensionPixelSize(R.dimen.casino_pixel_plus_share_top_win_image_size)
                else resources.getDimensionPixelSize(R.dimen.casino_share_top_win_image_height)
                val newWidth = if (gameTileRules.isPixelPlusEnabled) resources.getDimensionPixelSize(R.dimen.casino_pixel_plus_share_top_win_image_size)
                else resources.getDimensionPixelSize(R.dimen.casino_share_top_win_image_width)

                width = newWidth
                height = newHeight
            }
            binding.cvTopWinning.requestLayout()
        }

        arguments?.let { bundle ->
            val keyWithProperType = if (SDK_INT >= TIRAMISU) {
                bundle.getParcelable(
                    "top_win_item", CasinoGameItem::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<CasinoGameItem>("top_win_item")
            }
            // A missing item ends setup here, leaving the sheet with no content, no view model and
            // no share handling.
            val item = keyWithProperType ?: return
            topWinItem = item

            // The item is handed to the assisted view model factory on creation
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras.withCreationCallback<CasinoShareTopWinItemViewModel.Factory> { factory ->
                    factory.create(item)
                }
            )[CasinoShareTopWinItemViewModel::class.java]

            // State is collected only while the view is at least started; launchWhenStarted
            // suspends the collector below that state.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                launch { viewModel?.viewState?.collect(WinStateCollector(this@ShareTopWinItemBottomSheetFragment)) }
            }
            repeatWithLifecycle(Lifecycle.State.STARTED) {
                viewModel?.shareActions?.collect(ActionEventCollector(this@ShareTopWinItemBottomSheetFragment))
            }
        }
    }

    fun bindTopWinContent(amount: Double, videoUrl: String?) {
        _binding?.apply {
            imageUtils.loadUrl(videoUrl, ivTopWinner)
            tvWinningAmount.text = CurrencyFormatter.formatNumber(amount, true)

            // The primary button only closes the sheet; onDismiss then sends the close event.
            buttonPrimary.setOnSafeClickListener {
                dismiss()
            }
        }
    }
}
