package common.services.responsible_gaming.age_warning.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.betano.sportsbook.R
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import gr.valdelor.sportsbook.databinding.AgeWarningDialogBinding

/**
 * Solely responsible for the rendering of the age warning dialog content.
 */
internal class AgeWarningDialogView(
    context: Context,
) : LinearLayout(context, null, 0) {

    val binding: AgeWarningDialogBinding

    init {
        // With a root and no attach flag, inflate attaches the content to this view, so binding
        // this works.
        LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.dialog_age_warning,
            /* root = */ this
        )
        binding = AgeWarningDialogBinding(this, findViewById(R.id.closeButton), findViewById(R.id.positiveButtonText),
            findViewById(R.id.disclaimer), findViewById(R.id.title))
        orientation = VERTICAL
        // One dimension is used for all four paddings.
        val margin = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(margin, margin, margin, margin)
    }

    /**
     * Title format takes the app name first, then the minimum age.
     */
    private fun buildTitle(minimumAge: Int): String {
        return context.getString(
            /* id = */ R.string.age_warning___title,
            /* ...formatArgs = */ context.getString(R.string.app_name), minimumAge
        )
    }

    fun setup(configuration: AgeWarningConfiguration) {

        val updateButton = binding.closeButton
        val disclaimer = binding.bodyText
        val title = binding.titleText

        with(updateButton) {
            // INVISIBLE rather than GONE keeps the header layout stable when closing is disabled.
            visibility = if (configuration.isCloseButtonDisabled) View.INVISIBLE else VISIBLE
        }

        // bind translations
        val minimumAge = configuration.minimumAge

        when(val translations = configuration.translations) {
            is AgeWarningConfiguration.AgeWarningContent.Available -> {

                val previewTitle = translations.title
                val previewOkButton = translations.okButton

                // Blank remote title or body falls back to the resource text built from
                // minimumAge.
                title.text = previewTitle.ifBlank {
                    buildTitle(minimumAge)
                }

                disclaimer.text = translations.body.ifBlank {
                    context.getString(R.string.age_warning___disclaimer, minimumAge)
                }

                // A blank OK label leaves the layout's default button text in place.
                if (previewOkButton.isNotBlank()) {
                    binding.actionText.text = previewOkButton
                }
            }

            AgeWarningConfiguration.AgeWarningContent.NotApplicable -> {
                title.text = buildTitle(minimumAge)
                disclaimer.text = context.getString(R.string.age_warning___disclaimer, minimumAge)
            }
        }
    }
}
