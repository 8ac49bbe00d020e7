/*
 * Shows a connectivity error message centred above a button whose click calls retryFetching, so
 * the caller owns the actual refetch. buttonColor only sets the button's container colour, and the
 * rest of the styling comes from the theme.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
@JvmName("ErrorContent") // its Java restart lambda calls it by name (the Color parameter would mangle the name)
fun ErrorContent(
    buttonColor: Color,
    retryFetching: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text fills the width and is centre-aligned, so long translations wrap centred. There
        // is no bottom padding because the button's top padding supplies the gap.
        Text(
            text = stringResource(R.string.generic___error_connectivity),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.Label1,
            color = KdsTheme.colorScheme.text.standard.primary
        )

        // The 16dp top padding separates the button from the message.
        Button(
            onClick = retryFetching,
            modifier = Modifier.padding(top = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor
            )
        ) {
        }
    }
}
