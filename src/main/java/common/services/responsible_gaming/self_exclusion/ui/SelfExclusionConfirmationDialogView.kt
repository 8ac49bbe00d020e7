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
        // The binding's fields stand in the order of the layout's ids (message, negative button and text, positive
        // button and text, title), which their types follow.
        binding = SelfExclusionDialogBinding(this, findViewById(R.id.message), findViewById(R.id.negativeButton),
            findViewById(R.id.negativeButtonText), findViewById(R.id.positiveButton), findViewById(R.id.positiveButtonText),
            findViewById(R.id.title))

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
            it.textViewText.text = title
            it.buttonCancelBottom.text = message
            it.buttonConfirmContainer.setOnClickListener { positiveAction() }

            // The negative button is made visible on every call, so the dialog always offers both
            // choices.
            it.buttonCancelBottomContainer.visibility = VISIBLE

            it.buttonConfirm.text = context.getString(R.string.cancel)
            it.buttonRevoke.text = context.getString(R.string.generic___continue_action)
            it.buttonCancelBottomContainer.setOnClickListener { negativeAction() }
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
