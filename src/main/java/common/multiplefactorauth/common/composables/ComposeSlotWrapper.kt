/*
 * Adapts a composable slot to a Scaffold body. Invoking the wrapper with the Scaffold's
 * PaddingValues either frames the content in a bordered card placed below the top bar or passes
 * the content through unchanged, depending on kind.
 */
package common.multiplefactorauth.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import arch.compose_theme.ThemeColors

// Kind 0 shows the content in a bordered card below the scaffold's top bar; any other kind shows the content as it is.
class ComposeSlotWrapper(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // For kind 0 the receiver must be PaddingValues, or the cast throws
                // ClassCastException.
                val paddingValues = receiver as PaddingValues
                val composeModifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = paddingValues.calculateTopPadding() + 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                Card(
                    modifier = composeModifier,
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = ThemeColors.White),
                    border = BorderStroke(1.dp, ThemeColors.Mist),
                ) {
                    content()
                }
            }

            else -> {
                content()
            }
        }
    }
}
