/*
 * Compose modifier that, for a standalone new offer, makes the element square and insets it by
 * boxWidth/12 dp on every side (a boxWidth of 48 gives 4.dp); otherwise it returns the receiver
 * unchanged.
 */
@file:JvmName("NewOfferModifierKt")

package melveNo.presentation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.standaloneNewOfferIconInset(isStandaloneNewOffer: Boolean, boxWidth: Float): Modifier {
    if (!isStandaloneNewOffer) return this

    // Square box inset by a twelfth of its width
    val inset = boxWidth / 12f
    return aspectRatio(1f)
        .padding(inset.dp)
}
