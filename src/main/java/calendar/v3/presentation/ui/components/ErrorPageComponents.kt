/*
 * Shows an error screen: a generic error illustration with localized title and subtitle texts,
 * followed by a full-width button that passes taps to onTryAgainClick. The caller's modifier sizes
 * the whole column.
 */
@file:JvmName("ErrorPageComponents")

package calendar.v3.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage as ErrorPageContentHolder
import com.selrinix.ui.utils.UiText

@Composable
fun ErrorPage(
    onTryAgainClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        val title = stringResource(R.string.calendar_v3__error_page_title)
        val subtitle = stringResource(R.string.calendar_v3__error_page_sub_title)

        // The content block gets Modifier.weight(1f), so it takes all the height the button leaves
        // over. This keeps the button at the bottom of the column.
        ErrorPageContentHolder.ErrorPageContent(
            R.drawable.ic_generic_error, Modifier.weight(1f), title, subtitle, 0L, 0f, currentComposer, 0, 0x30,
        )

        // The button is always enabled and never shows a loading state, so every tap calls
        // onTryAgainClick.
        CommonActionButton(
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
            modifier = Modifier.fillMaxWidth(),
            onClick = onTryAgainClick,
            text = UiText.StringResource(R.string.calendar_v3__error_page_try_again),
            enabled = true,
            loading = false
        )
    }
}
