/*
 * Shows a list of casino category shortcuts in a bottom sheet dialog. The shortcuts and title come
 * from the fragment arguments, and the items are laid out in wrapping rows. onCreate reads the
 * arguments and dismisses the sheet when there are no shortcuts. onCreateView builds the binding,
 * the adapter and a flexbox RecyclerView. onCreateDialog captures the sheet's BottomSheetBehavior
 * once the dialog is shown and caps its height at two thirds of a screen-size value chosen by
 * orientation. onConfigurationChanged reuses that captured behavior and the same binding to re-cap
 * the height, reset the list padding and rebind the items.
 */
package casino.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView

import casino.adapters.CasinoPromotionalShortcutsAdapter
import casino.enums.Orientation
import casino.viewModels.NavigationShortcut

import com.betano.sportsbook.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.AppUtils
import common.helpers.ActivityHolder
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.extensions.setOnSafeClickListener
import common.image_processing.ImageUtilsIf

import dagger.hilt.android.AndroidEntryPoint

import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetAllCasinoCategoriesBinding

import javax.inject.Inject

/**
 * Orientation tracking is delegated to an OrientationTrackingEventFactory labelled with the screen
 * name "All Categories"; the class adds no tracking logic of its own.
 */
@AndroidEntryPoint
class CasinoAllCategoriesFragment : Hilt_CasinoAllCategoriesFragment(),
    OrientationTracker by OrientationTrackingEventFactory(
        OrientationTrackingAnalytics.OrientationTrackingLabel.ScreenLabel(
            screenName = "All Categories"
        )
    ) {

    /**
     * Passed into the shortcuts adapter in onCreateView.
     */
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Supplies a fallback activity for measuring the screen in getMaxSheetHeight when the fragment
     * has no activity.
     */
    @Inject
    lateinit var appProperties: ActivityHolder

    // region ---> ViewBinding
    private var binding: BottomSheetAllCasinoCategoriesBinding? = null
    // endregion

    // region ---> Others
    private lateinit var navigationShortcutsAdapter: CasinoPromotionalShortcutsAdapter

    var sheetListener: CasinoProviderFragmentHolder? = null
    /**
     * Filled from the "category_shortcuts" argument in onCreate; stays empty when that argument is
     * missing, which makes the sheet dismiss itself.
     */
    private var categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory> = listOf()
    /**
     * Shown in the header; empty when the "title" argument is absent or null.
     */
    private var title: String = ""

    // endregion

    // region ---> Orientation
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentOrientation = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.LANDSCAPE
        } else {
            Orientation.PORTRAIT
        }
        // The height is only re-capped while the sheet is collapsed. Posting to the root view
        // delays the new maxHeight until work already queued for the new configuration has run.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            binding!!.run {
                root.post {
                    bottomSheetBehavior?.maxHeight = getMaxSheetHeight(currentOrientation)
                }
            }
        }

        // The padding dimensions are read and applied on every configuration change, whatever the
        // sheet state.
        val startPadding = AppUtils.getDimension(R.dimen.casino__all_categories_dialog_start_padding).toInt()
        val endPadding = AppUtils.getDimension(R.dimen.casino__all_categories_dialog_end_padding).toInt()

        val topPadding = AppUtils.getDimension(R.dimen.casino__all_categories_dialog_top_padding).toInt()
        val bottomPadding = AppUtils.getDimension(R.dimen.casino__all_categories_dialog_bottom_padding).toInt()
        binding!!.run {
            recyclerView.setPadding(
                startPadding,
                topPadding,
                endPadding,
                bottomPadding
            )

            // Reattach the adapter so the items are bound again
            recyclerView.adapter = null
            // Clearing and then resetting the adapter makes the RecyclerView drop its current item
            // views and bind every item again.
            recyclerView.adapter = navigationShortcutsAdapter
        }
    }

    /**
     * Uses the first screen-size entry for portrait and the last for landscape, falling back to
     * the root view's current height when the list is empty. It returns 66% of that value
     * truncated to Int, so 2000 gives 1320. The binding must be non-null if the fallback is
     * reached.
     */
    fun getMaxSheetHeight(orientation: Orientation) : Int{
        val screenSizes = AppUtils.getScreenSize(activity ?: appProperties.currentActivity?.activity)
        val heightScreen = if (orientation == Orientation.PORTRAIT) {
            screenSizes.firstOrNull() ?: binding!!.root.height
        } else {
            screenSizes.lastOrNull() ?: binding!!.root.height
        }

        val heightSize = (heightScreen * 0.66f).toInt()

        return heightSize
    }

    // endregion

    // region ---> Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            categoryShortcuts = (
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableArrayList(
                        "category_shortcuts",
                        NavigationShortcut.NavigationShortcutCategory::class.java
                    )
                } else {
                    getParcelableArrayList<NavigationShortcut.NavigationShortcutCategory>(
                        "category_shortcuts"
                    )
                }
                )
                ?: listOf()

            title = getString("title", "") ?: ""
        }

        // With no shortcuts to show, the sheet is dismissed right away.
        if (categoryShortcuts.isEmpty()) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The behavior is looked up once the dialog is showing and stored for
        // onConfigurationChanged to reuse; nothing happens if the binding is null at that point.
        dialog.setOnShowListener {
            binding?.run {
                // Apply the sheet height once the content is laid out
                root.doOnPreDraw {
                    bottomSheetBehavior = (dialog as? BottomSheetDialog)
                        ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let { BottomSheetBehavior.from(it) }
                    // The orientation is read from the current resources configuration because no
                    // Configuration is passed in here.
                    bottomSheetBehavior?.maxHeight = getMaxSheetHeight(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.LANDSCAPE else Orientation.PORTRAIT)
                }
            }
        }

        return dialog as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from a container.
        binding = BottomSheetAllCasinoCategoriesBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_all_casino_categories, null, false))
        binding!!.run {
            tvHeader.text = title

            cvClose.setOnSafeClickListener {
                dismiss()
            }
            vSpace.setOnSafeClickListener {
                //nothing here
            }

            // The adapter is built in bottom sheet mode, and this fragment is handed to
            // LiveAvailabilitiesUnsubscription.
            navigationShortcutsAdapter = CasinoPromotionalShortcutsAdapter(
                imageUtils,
                LiveAvailabilitiesUnsubscription(this@CasinoAllCategoriesFragment),
                bottomSheet = true
            )

            recyclerView.apply {
                // ROW with WRAP places shortcuts left to right and starts a new line when a row is
                // full, so the item widths decide how many fit on each row.
                val flexBoxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                layoutManager = flexBoxLayoutManager
                itemAnimator = NoChangeItemAnimator()
                addItemDecoration(ItemSpacingDecoration())
                adapter = navigationShortcutsAdapter
            }

            // Items are submitted after the adapter is attached, using the list read in onCreate.
            navigationShortcutsAdapter.updateShortcuts(categoryShortcuts)
        }

        return binding!!.root
    }
    // endregion

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Zeroes the item's horizontal margins every time offsets are queried, so spacing comes
         * only from outRect. The layout params must be MarginLayoutParams or the cast throws.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                rightMargin = 0
                leftMargin = 0
                marginStart = 0
                marginEnd = 0
            }

            // The first item gets no offset. Every other position, including NO_POSITION (-1),
            // gets the spacing dimension on its right and bottom. With a spacing of 8px, every
            // item after the first has 8px to its right and 8px below it.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.bottom = 0
                    outRect.top = 0

                    outRect.right = 0
                    outRect.left = 0
                }
                else -> {
                    val spacing = AppUtils.getDimension(R.dimen.casino__all_categories_dialog_item_spacing).toInt()

                    outRect.bottom = spacing
                    outRect.top = 0

                    outRect.right = spacing
                    outRect.left = 0
                }
            }
        }
    }
}
