/*
 * A collapsible terms panel with a rounded background that reads its initial description from XML
 * attributes. A tap on the root toggles the terms label, reports the new state to onChevronClicked
 * and mirrors the chevron. The title and terms setters write to the description and the label.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import gr.valdelor.sportsbook.databinding.OfferTermsBinding

class OfferTermsView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: OfferTermsBinding
    /**
     * Called after each toggle with true when the terms are now shown.
     */
    var onChevronClicked: ((Boolean) -> Unit) = {}

    var extraExpandAnim: ((Float) -> Unit) = {}

    var title: String? = null
        set(value) {
            field = value
            binding.description.text = value
        }

    var terms: CharSequence? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.sb_missions_terms, this)
        binding = OfferTermsBinding.bind(this)
        setBackgroundResource(R.drawable.bg_container_lowest_16dp)

        // Index 0 of the OfferTermsView styleable seeds the description, which is the same view
        // the title setter writes; recycle must follow the read.
        val attrs = context.obtainStyledAttributes(attrs, gr.valdelor.sportsbook.R.styleable.OfferTermsView, 0, 0)
        binding.description.text = attrs.getString(0)
        attrs.recycle()

        // Expands or collapses the terms text and flips the chevron
        binding.root.setOnSafeClickListenerWithDelay(300) {
            binding.label.isVisible = !binding.label.isVisible
            onChevronClicked(binding.label.isVisible)
            // Negating scaleY flips the chevron vertically, so each tap alternates its direction.
            binding.icon.scaleY = -binding.icon.scaleY
        }
    }
}
