/*
 * Shows an error panel as a vertical, centered layout with a themed background and uniform
 * padding. showError fills it from a MissionErrorModel with a title, a description, an image and
 * an optional action button, and makes it visible.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import casino.viewModels.missions.MissionErrorModel
import common.helpers.AppUtils
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.MissionErrorBinding

class MissionErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: MissionErrorBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.sb_mission_full_screen_error, this)

        // Binding to this view makes binding.root the view itself, so the visibility change in
        // showError shows the whole panel.
        binding = MissionErrorBinding.bind(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The dimension resource is converted to pixels and applied to all four sides.
        setPadding(AppUtils.getDimension2(R.dimen.generic_padding_xxxlarge).toInt())
        setBackgroundColor(MaterialColors.getColor(this, R.attr.bgLayout))
    }

    fun showError(error: MissionErrorModel) {
        with(binding.root) {
            isVisible = true
            with(binding) {
                errorTitle.text = context.getString(error.titleResId)
                errorDescription.text = context.getString(error.subTitleResId)
                errorImage.setImageResource(error.iconResId)

                loginButton.apply {
                    // The listener is attached only when the model has an action, and a model
                    // without one only hides the button.
                    isVisible = error.action != null

                    if (isVisible) {
                        setOnSafeClickListener { error.action?.invoke() }
                    }
                }
            }
        }
    }
}
