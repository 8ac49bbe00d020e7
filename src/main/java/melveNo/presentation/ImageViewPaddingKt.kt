package melveNo.presentation

import android.widget.ImageView
import com.selrinix.android_utils.dpToPx
import kotlin.math.roundToInt

/**
 * Pads the [ImageView] on all sides by a twelfth of its layout width, falling back to 16dp
 * when the layout width is missing or not positive.
 *
 * When [isStandaloneNewOffer] is false, zero padding is applied ([ImageView.setPadding] with zeros).
 */
fun ImageView.applyOfferIconPadding(isStandaloneNewOffer: Boolean) {
    if (!isStandaloneNewOffer) {
        setPadding(0, 0, 0, 0)
        return
    }
    val lp = layoutParams
    // Wrap or match-parent widths are negative constants, so they fall back to 16dp like a missing
    // layout.
    val boxWidth = if (lp != null && lp.width > 0) {
        lp.width
    } else {
        16.dpToPx(context)
    }
    // Rounded, not truncated: a 48px width gives 4px, a 30px width gives 3px (2.5 rounds up).
    val pad = (boxWidth / 12f).roundToInt()
    setPadding(pad, pad, pad, pad)
}
