/*
 * Provides a base for bottom sheet fragments whose content comes from a subclass-supplied
 * ViewBinding and whose sheet behavior comes from a BottomSheetConfig. onCreateView calls
 * inflateBinding, onViewCreated passes the binding to bindContent, and onDestroyView clears it, so
 * binding is non-null only between those calls. When the dialog starts, the config is applied to
 * the sheet's BottomSheetBehavior. That behavior is kept for onConfigurationChanged, which also
 * sends an orientation analytics event when the subclass implements OrientationTracker.
 */
package casino.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import casino.enums.Orientation

import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.orientationTracking.OrientationTracker

import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

import javax.inject.Inject

abstract class CasinoConfigurableBottomSheet<T : ViewBinding> : BaseBottomSheetFragment() {

    @Inject
    lateinit var mAnalyticsEngine: AnalyticsEventListener

    protected var binding: T? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * A null field leaves the matching behavior property untouched. The defaults skip the
     * collapsed state, open the sheet expanded and dim the window.
     */
    data class BottomSheetConfig(
        val hideFriction: Float? = null,
        val skipCollapsed: Boolean = true,
        val initialState: Int = BottomSheetBehavior.STATE_EXPANDED,
        val dimBackground: Boolean = true,
        val maxHeight: Int? = null,
        val peekHeightCalculator: ((View, View) -> Int)? = null
    )

    protected abstract fun inflateBinding(inflater: LayoutInflater): T
    protected abstract val sheetConfig: BottomSheetConfig
    protected abstract fun bindContent(binding: T)

    override fun getTheme() = R.style.Theme_LoyaltyBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onStart() {
                super.onStart()

                // The design_bottom_sheet container is made transparent so only the inflated
                // content's own background shows.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                    setBackgroundResource(android.R.color.transparent)

                    BottomSheetBehavior.from(this).apply {
                        // A friction value both enables hiding and sets hideFriction; without one,
                        // isHideable keeps its existing value.
                        sheetConfig.hideFriction?.let { friction ->
                            isHideable = true
                            hideFriction = friction
                        }
                        state = sheetConfig.initialState
                        // When a calculator is given, the peek height is recomputed on every slide
                        // from the sliding view and this sheet container.
                        sheetConfig.peekHeightCalculator?.let { calculator ->
                            addBottomSheetCallback(
                                object : BottomSheetBehavior.BottomSheetCallback() {
                                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                        peekHeight = calculator(bottomSheet, this@run)
                                    }

                                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                                    }
                                }
                            )
                        }
                        // The peek height is set to the container's height as measured at this
                        // point in onStart.
                        peekHeight = height
                        skipCollapsed = sheetConfig.skipCollapsed
                        sheetConfig.maxHeight?.let { mh ->
                            maxHeight = mh
                        }
                        // Stored so onConfigurationChanged can reapply maxHeight; cleared in
                        // onDestroyView.
                        bottomSheetBehavior = this
                    }

                    // A dim amount of 0 removes the window dimming behind the sheet.
                    if (!sheetConfig.dimBackground) {
                        window?.let { w ->
                            w.attributes = w.attributes?.also { a ->
                                a.dimAmount = 0f
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let(::bindContent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation

        (this as? OrientationTracker)?.let { tracker ->
            if (tracker.isTracked(orientation)) {
                mAnalyticsEngine.onEvent(tracker.getAnalytics(orientation))
            }
        }

        val currentOrientation = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.LANDSCAPE
        } else {
            Orientation.PORTRAIT
        }

        val maxHeight = sheetConfig.maxHeight
        // maxHeight is reapplied only while the sheet is fully expanded and the config defines a
        // value.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED && maxHeight != null) {
            bottomSheetBehavior?.maxHeight = maxHeight
        }
    }

    override fun onDestroyView() {
        // Both references are released here so the fragment holds no view objects after its view
        // is destroyed.
        bottomSheetBehavior = null
        binding = null
        super.onDestroyView()
    }
}
