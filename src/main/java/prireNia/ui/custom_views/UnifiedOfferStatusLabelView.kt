/*
 * Builds a status label whose icon, text and colors are set through nullable properties. Each
 * setter stores the value and pushes it to a bound child view only when it is non-null, so
 * assigning null leaves the view as it was.
 */
package prireNia.ui.custom_views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.betano.sportsbook.R
import com.selrinix.android_utils.dpToPx
import gr.valdelor.sportsbook.databinding.UnifiedOfferLabelBinding
import android.widget.TextView

class UnifiedOfferStatusLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    var backgroundColor: Int? = null
        set(value) {
            field = value
            // mutate gives this view its own drawable state, so recoloring does not affect other
            // views that share the drawable. The cast requires the iconEnd background to be a
            // GradientDrawable.
            value?.let { binding.iconEnd.background.mutate().apply { (this as GradientDrawable).setColor(it) } }
        }

    var borderColor: Int? = null
        set(value) {
            field = value
            // Draws a 1 dp border, converted to pixels for the screen density.
            value?.let { binding.iconEnd.background.mutate().apply { (this as GradientDrawable).setStroke(1.dpToPx(context), it) } }
        }

    var iconResId: Int? = null
        set(value) {
            field = value
            value?.let { binding.iconStart.setImageResource(it) }
        }
    /**
     * Takes a string resource ID and resolves it through the context.
     */
    var textResId: Int? = null
        set(value) {
            field = value
            value?.let { binding.labelText.text = context.getString(it) }
        }
    var textColor: Int? = null
        set(value) {
            field = value
            value?.let { binding.labelText.setTextColor(it) }
        }
    /**
     * The property initializers above set their fields directly without calling the setters, so
     * they run before binding exists without touching it.
     */
    val binding: UnifiedOfferLabelBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.unified_offer_status_label, this)

        // Lookups run after inflation and throw for the first missing child.
        binding = UnifiedOfferLabelBinding(
            this,
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.background) ?: throwMissingView(R.id.background),
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.labelIcon) ?: throwMissingView(R.id.labelIcon),
            ViewBindings.findChildViewById<TextView>(this, R.id.labelText) ?: throwMissingView(R.id.labelText),
        )
    }

    // Fails for the first required child view that the inflated layout lacks.
    private fun throwMissingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
