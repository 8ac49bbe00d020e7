/*
 * Lays out a centered column for the failed-page state: a large error image, a title and subtitle
 * grouped in an inner column, and a clickable refresh row made of a label and an icon. The caller
 * supplies onRefresh, and clicking the row calls it. No state is remembered here, so each
 * recomposition renders the same content from string and drawable resources.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickableDebounced
import casino.composables.missions.details.DetailsEventAction

/**
 * View shown when a pagination request fails.
 * Shows a refresh action so the user can retry the failed page.
 */
@Composable
internal fun PaginationError(
    onRefresh: DetailsEventAction,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is xxxLarge while the other sides are xLarge, which leaves extra room
    // below the refresh row. spacedBy(large) puts an even gap between the image, the text block
    // and the row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.dimens.xLarge,
                top = KdsTheme.dimens.xLarge,
                end = KdsTheme.dimens.xLarge,
                bottom = KdsTheme.dimens.xxxLarge,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally // центрируем иконку + текст
    ){
        // A null contentDescription marks the image as decorative, so accessibility services read
        // the title text instead.
        Image(
            painter = painterResource(R.drawable.ic_generic_error),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.sizes.iconLarge),
        )
        // The xSmall spacing in this inner column keeps the title and subtitle closer together
        // than the outer large gaps, so they read as one block.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.dimens.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.notification_center___pagination_error_title),
                color = KdsTheme.colorScheme.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.textSemantics.heading.bold,
            )
            Text(
                text = stringResource(R.string.notification_center___pagination_error_subtitle),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.regular,
            )
        }
        // Padding comes before the click modifier, so it lies outside the click target and only
        // the label and icon area responds to taps. The lambda wraps onRefresh.invoke() so the
        // click modifier gets a plain function.
        Row(
            modifier = Modifier
                .padding(KdsTheme.dimens.medium)
                .safeClickableDebounced(onClick = { onRefresh.invoke() }),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.dimens.xxSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.notification_center___refresh),
                color = KdsTheme.colorScheme.text.neutral.accent,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.bold,
            )
            // The description is null because the refresh label beside the icon already names the
            // action.
            Icon(
                painter = painterResource(R.drawable.ic_prisma_refresh),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconSmall),
                tint = KdsTheme.colorScheme.brand().primary.base, // цвет иконки
            )
        }
    }
}
