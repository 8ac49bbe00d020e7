package common.services.responsible_gaming.age_warning.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import gr.valdelor.sportsbook.databinding.ClickableActionsBinding

/**
 * Solely responsible for the rendering of the configurable age warning dialog content.
 */
internal class AgeWarningConfigurableDialogView(
    context: Context,
) : LinearLayout(context, null, 0) {

    val binding: ClickableActionsBinding

    init {
        // Inflated without attaching so the root view can be bound directly and added explicitly.
        val view = LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.dialog_age_warning_configurable,
            /* root = */ this,
            /* attachToRoot = */ false)
        addView(view)
        // Bound to the inflated child, not to this container.
        binding = ClickableActionsBinding.bind(view)
    }

    fun setup(configuration: AgeWarningConfiguration) {

        // The question string takes minimumAge as its only format argument.
        binding.mainText.text = context.getString(
            /* id = */ R.string.age_warning___question,
            /* ...formatArgs = */ configuration.minimumAge
        )
        with(binding.negativeButton) {
            // isVisible false removes the cancel button from layout entirely.
            isVisible = configuration.cancelButtonEnabled
        }
        with(binding.closeButton) {
            // isInvisible keeps the close button's space, so the layout doesn't shift when it is
            // hidden.
            isInvisible = configuration.isCloseButtonDisabled
        }
    }
}
