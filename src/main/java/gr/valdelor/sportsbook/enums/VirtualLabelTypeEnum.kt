/*
 * Ties each virtual label code to an optional icon and text resource, and NONE carries neither.
 * The lazily built map resolves a code to its entry and returns null for unknown codes.
 */
package gr.valdelor.sportsbook.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class VirtualLabelTypeEnum(
    val labelType: Int,
    @DrawableRes
    val drawable: Int? = null,
    @StringRes
    val labelText: Int? = null
) {
    NONE(0),
    NEW(1, R.drawable.ic_new_star, R.string.virtuals___virtuals_new_label),
    VIRTUALS_COMBO(2, R.drawable.ic_plus_signs, R.string.virtuals___virtuals_combo);

    companion object {
        val map by lazy { entries.associateBy { it.labelType } }
    }
}
