/*
 * Builds a themed toggle switch whose thumb and inner image slide in opposite directions. The
 * constructor inflates the layout with the dark or light style chosen by retroMode, picks the
 * inner icon from the server configuration and makes clicks on the root call setChecked with the
 * inverted state. setChecked keeps selected, the views' selected states and their offsets in step,
 * and getView hands the unattached root to the caller.
 */
package common.views.matchcomboswitch

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import casino.views.extentions.inflateWithTheme

import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.ThemeModes

import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.getDimensionFromResource
import common.models.ServerConfigurationIf
import common.views.common.ListenerRegistry

class MatchComboSwitchView(
        inflater: LayoutInflater,
        layout: FrameLayout?,
        sci: ServerConfigurationIf?,
        retroMode: ThemeModes,
        themeDataStoreHelper: ThemeDataStoreHelper
) : ListenerRegistry<MatchComboSwitchListener, Void>() {

    private val rootView: View =
            inflater
                    .inflateWithTheme(
                            resource = if (retroMode == ThemeModes.Dark) {
                                R.style.AppTheme_NoActionBar_KDS_Dark
                            } else {
                                R.style.AppTheme_NoActionBar_KDS_Light
                            },
                            themeDataStoreHelper = themeDataStoreHelper,
                            false
                    )
                    .inflate(R.layout.mc_custom_switch_layout, layout, false)

    private val innerImage: ImageView = rootView.findViewById(R.id.custom_switch_inner_image)
    private val background: View = rootView.findViewById(R.id.custom_switch_bg)
    private val thumb: View = rootView.findViewById(R.id.custom_switch_thumb)

    /**
     * Assigning this directly does not update the views, so go through setChecked to keep them in
     * step.
     */
    var selected: Boolean = false


    init {
        val imageRes =
                if (sci?.betBuilderConfiguration?.sameGameParlayEnabled == true) {
                    R.drawable.same_game_parlay
                } else {
                    R.drawable.bet_builder
                }

        FS.Resources_setImageResource(innerImage, imageRes)

        rootView.setOnClickListener {
            setChecked(!selected)
        }
    }

    fun setChecked(checked: Boolean) {
        selected = checked

        background.isSelected = checked
        innerImage.isSelected = checked
        thumb.isSelected = checked

        // Widths are zero before layout, so no animation target can be computed yet and the offset
        // is set at once from the switch width dimension instead. For example, a 120px root with a
        // 48px thumb animates the thumb to 72px when checked.
        if (thumb.width != 0) {
            val thumbAnimTarget = if (checked) rootView.width - thumb.width.toFloat() else 0f
            val thumbAnim = ObjectAnimator.ofFloat(thumb, "translationX", thumbAnimTarget)
            thumbAnim.duration = 200
            thumbAnim.start()
        } else {
            thumb.translationX = if (checked) getDimensionFromResource(R.dimen.mc_switch_width, rootView).toFloat() else 0f
        }

        if (innerImage.width != 0) {
            // The image moves opposite to the thumb: it sits 4dp from the left edge when checked
            // and 4dp from the right edge when unchecked.
            val thumbAnimTarget = if (checked) AppUtils.dpToPx(4).toFloat() else rootView.width - innerImage.width.toFloat() - AppUtils.dpToPx(4).toFloat()
            val thumbAnim = ObjectAnimator.ofFloat(innerImage, "translationX", thumbAnimTarget)
            thumbAnim.duration = 200
            thumbAnim.start()
        } else {
            innerImage.translationX = if (checked) 0f else getDimensionFromResource(R.dimen.mc_switch_width, rootView).toFloat()
        }
    }

    override fun getView(): View {
        return rootView
    }

}
