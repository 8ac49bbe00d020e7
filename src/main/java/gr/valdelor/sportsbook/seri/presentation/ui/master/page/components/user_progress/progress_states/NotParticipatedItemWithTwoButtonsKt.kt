/*
 * Adds a second, text-only button to NotParticipatedItem by passing it as the row's trailing
 * content, so it renders after the rounded primary button. All other arguments are forwarded
 * unchanged.
 */
@file:JvmName("NotParticipatedItemWithTwoButtonsKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NotParticipatedItemWithTwoButtons(
    modifier: Modifier,
    title: String,
    subTitle: String,
    buttonOneText: String,
    buttonTwoText: String,
    buttonOneOnClick: () -> Unit,
    buttonTwoOnClick: () -> Unit
) {
    NotParticipatedItem(
        modifier = modifier,
        title = title,
        subTitle = subTitle,
        buttonOneText = buttonOneText,
        buttonOneOnClick = buttonOneOnClick,
        content = {
            TextButton(
                onClick = buttonTwoOnClick
            ) {
                // Unlike the primary label, this text uses Text defaults rather than the Button1
                // style.
                Text(text = buttonTwoText)
            }
        }
    )
}
