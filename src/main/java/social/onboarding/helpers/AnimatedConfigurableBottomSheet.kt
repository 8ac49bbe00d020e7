/*
 * Base for bottom-sheet fragments whose subclasses supply a view binding, its view setup and a
 * SheetConfig. The fragment inflates the binding in onCreateView and binds it in onViewCreated.
 * When the dialog starts, it gives the sheet top-only rounded corners, expands it, animates the
 * root view's height through SheetHeightAnimatorListener, and applies drag and dim settings from
 * the config. A shared callback dismisses a draggable sheet once it collapses or hides, and
 * onDestroyView detaches that callback and drops the binding and behavior.
 */
package social.onboarding.helpers

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.AppUtils
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import gr.valdelor.sportsbook.ui.extensions.missions.setPerCornerGradientBackground

abstract class AnimatedConfigurableBottomSheet<T : ViewBinding> : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; public so SheetHeightAnimatorListener can
     * resize its root, and that listener does nothing while this is null.
     */
    var binding: T? = null
    /**
     * Kept only so onDestroyView can remove the callback that onStart added to it.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    abstract fun getConfig(): SheetConfig
    abstract fun inflateBinding(inflater: LayoutInflater): T
    abstract fun bindViews(binding: T)

    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only draggable sheets close this way; collapsing or hiding a non-draggable sheet
                // leaves the dialog open.
                if (getConfig().isDraggable && (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun getTheme(): Int = R.style.Theme_LoyaltyBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : BottomSheetDialog(requireContext(), R.style.Theme_LoyaltyBottomSheet) {
                override fun onStart() {
                    super.onStart()
                    // If the standard sheet container is not found, none of the setup below runs.
                    val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
                    val backgroundColor = AppUtils.getColor3(getConfig().minHeight)
                    val cornerRadius = AppUtils.getDimension2(getConfig().peekHeight)
                    // Only the two top corners get the radius, and the bottom corners stay square.
                    bottomSheet.setPerCornerGradientBackground(
                        backgroundColor,
                        cornerRadius,
                        cornerRadius,
                        0f,
                        0f
                    )

                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    sheetBehavior.maxHeight = getConfig().maxVisibleItems
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetBehavior.addBottomSheetCallback(bottomSheetCallback)

                    val targetHeight = getConfig().maxVisibleItems
                    // The animation starts from the root's current height, or from 0 when there is
                    // no binding, and each frame writes its value into the root's layout params.
                    val height = binding?.root?.height ?: 0
                    val animator = height.let { ValueAnimator.ofInt(it, targetHeight) }
                    animator.addUpdateListener(SheetHeightAnimatorListener(this@AnimatedConfigurableBottomSheet))
                    animator.duration = getConfig().animationDuration
                    animator.start()

                    sheetBehavior.hideFriction = 2f
                    sheetBehavior.isHideable = getConfig().isDraggable
                    sheetBehavior.isDraggable = getConfig().isDraggable

                    this@AnimatedConfigurableBottomSheet.behavior = sheetBehavior

                    // Sheets that are not full screen set the window's dim amount to 0, so nothing
                    // is dimmed behind the dialog.
                    if (!getConfig().isFullScreen) {
                        window?.let {
                            val params = it.attributes
                            params.dimAmount = 0f
                            it.attributes = params
                        }
                    }
                }
            }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindViews(it) }
    }

    override fun onDestroyView() {
        // Detaching here keeps the behavior from calling back into this fragment after its view is
        // gone.
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
        behavior = null
        binding = null
        super.onDestroyView()
    }
}
