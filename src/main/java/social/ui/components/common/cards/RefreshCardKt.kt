/*
 * Renders a centred column with a title, a centred subtitle and a caution-styled refresh button,
 * separated by medium and then large theme spacing.
 */
@file:JvmName("RefreshCardKt")

package social.ui.components.common.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.ui.components.common.button.ButtonStyle
import social.ui.components.common.button.CommonButton

@Composable
fun RefreshCard(
    title: String,
    subtitle: String,
    modifier: Modifier?,
    onRefresh: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier, so the column then gets no size or padding
    // from the caller.
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.content.primary,
            style = KdsTheme.typography.title.medium,
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.spacingM))

        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.content.primary,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.regular,
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.spacingL))

        // With both an icon and text, the button gets the medium vertical padding. Because
        // isLoading keeps its default, the button is always enabled and onRefresh runs on every
        // tap.
        CommonButton(
            leadingIcon = R.drawable.ic_social_refresh,
            text = stringResource(R.string.social___action_refresh),
            onClick = onRefresh,
            style = ButtonStyle.CautionStyle.CautionDefault
        )
    }
}
