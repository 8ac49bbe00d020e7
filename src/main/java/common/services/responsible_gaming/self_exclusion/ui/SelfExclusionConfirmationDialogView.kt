package common.services.responsible_gaming.self_exclusion.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.SelfExclusionDialogBinding

class SelfExclusionConfirmationDialogView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context, null, 0) {

    private var binding: SelfExclusionDialogBinding? = null

    companion object {
        const val UNSET_VALUE = 0
    }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_self_exclusion_confirmation, this)

        // Binding is taken from this view after inflating into it, since the layout's root is
        // attached here rather than returned.
        binding = SelfExclusionDialogBinding.bind(this)

        orientation = VERTICAL

        // The same pixel padding is applied on all four sides.
        val padding = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(padding, padding, padding, padding)
    }

    /**
     *  [showConfirmation] for the selfExclusion
     *  dialog displays two buttons that will handle actions
     *  that will confirm or deny the said action.
     *
     * @param title           -> title of the dialog
     * @param message         -> text that will be displayed in the body of the dialog
     * @param positiveAction  -> action to be implemented when the POSITIVE button is hit
     * @param negativeAction  -> action to be implemented when the NEGATIVE button is hit
     */
    fun showConfirmation(
        title: String,
        message: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        // Does nothing once the view has been detached, because the binding is cleared then.
        binding?.let {
            it.title.text = title
            it.message.text = message
            it.positiveButton.setOnClickListener { positiveAction() }

            // The negative button is made visible on every call, so the dialog always offers both
            // choices.
            it.negativeButton.visibility = VISIBLE

            it.negativeButtonText.text = context.getString(R.string.cancel)
            it.positiveButtonText.text = context.getString(R.string.generic___continue_action)
            it.negativeButton.setOnClickListener { negativeAction() }
        }
    }


    /**
     * Releases the binding so a detached view holds no references to its inflated children.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

}
