/*
 * A status label whose setters push each value straight into the inflated binding. The text goes
 * to the label, along with the text colour, the right icon's resource and tint, and a tint for the
 * left image.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.OfferStatusBinding

class OfferStatusLabelView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: OfferStatusBinding

    var text: String? = null
        set(value) {
            field = value
            binding.text.text = value
        }

    var textColor: Int? = null
        set(value) {
            field = value
            // A null value is stored but leaves the previously applied colour in place; the icon,
            // tint and background setters behave the same way.
            value?.let { binding.text.setTextColor(it) }
        }

    var iconResId: Int? = null
        set(value) {
            field = value
            value?.let { binding.rightImage.setImageResource(it) }
        }

    var iconTint: Int? = null
        set(value) {
            field = value
            value?.let { binding.rightImage.setColorFilter(it) }
        }

    var backgroundColor: Int? = null
        set(value) {
            field = value
            // Despite the name, this tints leftImage rather than the view's own background.
            value?.let { binding.leftImage.setColorFilter(it) }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.sb_missions_state_label, this)
        binding = OfferStatusBinding.bind(this)
    }
}
