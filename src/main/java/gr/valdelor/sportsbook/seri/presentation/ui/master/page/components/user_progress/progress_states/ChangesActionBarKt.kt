/*
 * Lays out a titled confirm-or-discard bar as a column: the title, an 8dp gap, then two full-width
 * buttons stacked one above the other. Submit is a filled rounded-corner button that calls
 * submitChanges. Discard is a transparent outlined button with 8dp-rounded corners and a strong
 * neutral border, and it calls discardChanges. The bar holds no state of its own and only forwards
 * clicks to the caller.
 */
@file:JvmName("ChangesActionBarKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners

@Composable
fun ChangesActionBar(
    modifier: Modifier,
    title: String,
    submitChanges: () -> Unit,
    discardChanges: () -> Unit
) {
    // Only the outer column takes the caller's modifier, so caller padding or width applies to the
    // whole bar. Each child builds its own modifier from a fresh Modifier.
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            color = KdsTheme.colors.text.neutral.primary,
            style = TextStyles.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        ButtonRoundedCorners(
            modifier = Modifier.fillMaxWidth(),
            onClick = submitChanges
        ) {
            Text(text = "Submit")
        }
        // The transparent container and the 1dp border make Discard the visually secondary action
        // under the filled Submit button.
        OutlinedButton(
            onClick = discardChanges,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, KdsTheme.colors.border.neutral.strong)
        ) {
            Text(text = "Discard")
        }
    }
}
