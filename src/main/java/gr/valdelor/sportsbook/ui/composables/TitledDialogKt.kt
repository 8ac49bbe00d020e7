/*
 * Shows caller content in a modal dialog on a rounded card. The card has a header row with the
 * title and a close icon above the content. A system dismissal and a tap on the close icon both
 * call the same onDismissRequest. Neither path hides the dialog here: it stays on screen until the
 * caller stops composing TitledDialog, normally by changing state inside onDismissRequest.
 */
@file:JvmName("TitledDialogKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * modifier has no default and is applied to the card inside the dialog window, not to the window
 * itself.
 */
@Composable
fun TitledDialog(modifier: Modifier, title: String, onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The arguments are passed in a different order from this function's own parameters, with
        // onDismissRequest before title.
        TitledDialogContent(modifier, onDismissRequest, title, content)
    }
}

/**
 * The dialog's card: a row with the title and a close icon that dismisses, then the content.
 * Declared by no file; written from its one call.
 */
@Composable
private fun TitledDialogContent(modifier: Modifier?, onDismissRequest: () -> Unit, title: String, content: @Composable () -> Unit) {
    // A null modifier falls back to a plain Modifier, so the card still renders.
    Surface(
        modifier = modifier ?: Modifier,
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.surface.card.background,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight takes all the width the icon leaves, pushing the close icon to the
                // row's end and letting long titles wrap before it.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = TextStyles.Headline3,
                )
                // The icon is 24dp and clickable without being wrapped in a button, so its touch
                // target is just those 24dp.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.dialog___close),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onDismissRequest),
                )
            }
            // The content sits directly under the header row with no padding added here, so
            // callers supply their own.
            content()
        }
    }
}
