/*
 * Maps an integer fixed at construction to one piece of composable content, so one class can stand
 * in for many slot lambdas. invoke ignores scope and branches only on switching_field: values 0 to
 * 8 each render their own content, and any other value, negatives included, falls through to a 16
 * dp spacer.
 */
package arena.presentation.components.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arch.compose_theme.AppTextStyles
import casino.composables.common.evdeNex.StackedInfoContent
import casino.composables.common.evdeNex.bonusDivider.BonusDivider
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.error.ErrorContent
import com.selrinix.ui.utils.UiText
import notificationCenter.ui.component.indicator.NotificationIndicator
import social.ui.components.common.indicators.ProgressSection

// Composable slot content; switching_field selects which slot this instance renders.
class CommentsPreviewLambda(
    val switching_field: Int,
) {
    // scope is the receiver of the hosting slot (lazy item, button row or animated content)
    @Composable
    operator fun invoke(scope: Any) {
        // Selection is by value alone; for example switching_field 3 yields the arrow icon with
        // its label, while 42 or -1 reach the else branch.
        when (switching_field) {
            0 -> CommentsLoadingPlaceholder(null)
            1 -> {
                Spacer(Modifier.height(KdsTheme.spacing.medium))
                BonusDivider(null, stringResource(R.string.cbs__stacked_divider))
                StackedInfoContent(null)
            }
            // The message goes in as an unresolved resource reference wrapped in UiText, unlike
            // the other branches, which resolve their strings with stringResource; the three
            // trailing arguments are all null.
            2 -> ErrorContent(UiText.ResourceText(R.string.smart_picks_error_message), null, null, null)
            3 -> {
                // Icon, spacer and text are emitted as siblings with no container of their own, so
                // their horizontal placement depends on the receiving scope, such as a button row.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_betcopilot_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = KdsTheme.colors.icon.accent.primary,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.bet_copilot___scroll_down_button_text),
                    color = KdsTheme.colors.text.action.primary,
                    style = KdsTheme.typography.label.medium,
                )
            }
            // One line with ellipsis keeps a long translation from growing the button's height.
            4 -> Text(
                text = stringResource(R.string.home_top_events_more_button),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.label.large,
            )
            5 -> Text(
                text = stringResource(R.string.master_submit),
                color = KdsTheme.colors.text.inverse,
                style = AppTextStyles.button,
            )
            6 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = KdsTheme.spacing.medium, bottom = KdsTheme.spacing.large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding is applied after size, so the indicator's content is the large size
                // minus xxSmall on each side; weight(1f, fill = false) caps it at the row's
                // remaining width without stretching it to fill that width.
                NotificationIndicator(
                    Modifier
                        .size(KdsTheme.sizes.large)
                        .padding(KdsTheme.spacing.xxSmall)
                        .weight(1f, fill = false),
                    0f,
                    Color.Transparent,
                    Color.Transparent,
                )
            }
            7 -> ProgressSection(Modifier.padding(top = KdsTheme.spacing.medium))
            // Branch 8 is a horizontal gap sized by the theme's small spacing rather than the
            // fallback's fixed 16 dp.
            8 -> Spacer(Modifier.width(KdsTheme.spacing.small))
            else -> Spacer(Modifier.width(16.dp))
        }
    }
}
