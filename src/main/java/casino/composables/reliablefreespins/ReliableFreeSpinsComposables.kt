/*
 * Builds the reliable-free-spins eligibility screen section in Compose from an
 * RfsEligibilityUiModel. EligibilitySection stacks a GameSelectionHeader of fixed height, a 16dp
 * gap and, only when game list actions are enabled, a caption with a bold fragment. The header
 * shows the reward icon from RewardIcon, a title made of the reward count and the localized reward
 * type text, and a row of two LabeledValue blocks for the expiration date and the value per spin.
 * None of these composables hold state; they read only their parameters and the theme, and they
 * attach test tags for UI tests.
 */
package casino.composables.reliablefreespins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import casino.viewModels.reliablefreespins.RfsEligibilityUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.maxWidthIfTablet
import com.selrinix.ui.compose.annotatedStringWithBoldSubstring
import arch.compose_theme.TextStyles

object ReliableFreeSpinsComposables {

    /**
     * The caller's modifier is applied only to the outer column, and each child gets its own fresh
     * Modifier, so the caller's sizing or padding never reaches the header or the caption.
     */
    @Composable
    fun EligibilitySection(
        eligibility: RfsEligibilityUiModel,
        gameListActionsEnabled: Boolean,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header fills the width and has a fixed height, so the block's height does not
            // change with its content.
            GameSelectionHeader(
                eligibility = eligibility,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gameSelectionHeaderHeight())
                    .testTag("rfs_game_selection_header")
            )

            Spacer(modifier = Modifier.height(16.dp))

            // When this flag is false, the column ends with the 16dp spacer and shows no caption.
            if (gameListActionsEnabled) {
                PendingGameSelectionCaption(
                    modifier = Modifier
                        .maxWidthIfTablet(maxWidthTablet = gameListMaxWidth)
                        .padding(horizontal = 16.dp),
                )
            }
        }
    }


    @Composable
    fun PendingGameSelectionCaption(modifier: Modifier = Modifier) {
        // The bold fragment is resolved first and passed as the format argument of the full
        // caption. This puts that exact substring inside the text, where
        // annotatedStringWithBoldSubstring can match it.
        val boldPart = stringResource(R.string.rfs__pending_game_selection_list_caption_bold_partial)
        val text = stringResource(R.string.rfs__pending_game_selection_list_caption, boldPart)
        Text(
            text = text.annotatedStringWithBoldSubstring(
                boldString = boldPart,
                color = null
            ),
            modifier = modifier,
            color = KdsTheme.colorScheme.text.standard.primary,
            style = TextStyles.Label2
        )
    }

    @Composable
    fun GameSelectionHeader(
        eligibility: RfsEligibilityUiModel,
        modifier: Modifier
    ) {
        // The Box centers the column inside the fixed-height area that the caller's modifier sets.
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RewardIcon.DrawRewardIcon(
                    size = rewardIconSize,
                    rewardType = eligibility.reward.rewardType
                )

                Spacer(Modifier.height(4.dp))

                // The reward type's text is looked up through the composition's Context, using the
                // textRes of that reward type.
                val context = LocalContext.current
                val rewardTypeTextRes = eligibility.reward.rewardType.textRes
                val rewardsTypeText = context.getString(rewardTypeTextRes)

                // The title is the count, a space, then the resolved type text. For example, a
                // count of 10 renders as "10 " followed by that text.
                Text(
                    text = "${eligibility.reward.count} $rewardsTypeText",
                    modifier = Modifier.testTag("rfs_game_selection_header_title"),
                    color = KdsTheme.colorScheme.text.standard.primary,
                    style = TextStyles.Headline3
                )

                Spacer(Modifier.height(8.dp))

                // The row centers the two labeled values and the 20dp-tall, 1dp-wide divider
                // vertically, with 12dp of space on each side of the divider.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LabeledValue(
                        modifier = Modifier,
                        label = stringResource(R.string.rfs__expiration_date),
                        value = eligibility.expirationDate,
                        labelTag = "rfs_game_selection_header_date_label",
                        valueTag = "rfs_game_selection_header_date_value"
                    )
                    Spacer(modifier = Modifier.width(12.dp))

                    VerticalDivider(
                        modifier = Modifier
                            .height(20.dp)
                            .width(1.dp),
                        color = KdsTheme.colorScheme.outline.divider.primary
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    LabeledValue(
                        modifier = Modifier,
                        label = stringResource(R.string.rfs__value_per_spin),
                        value = eligibility.reward.value,
                        labelTag = "rfs_game_selection_header_spins_label",
                        valueTag = "rfs_game_selection_header_spins_value"
                    )
                }
            }
        }
    }

    /**
     * Stacks a label over a value, 4dp apart. Each is limited to one line with an ellipsis, so
     * long text is cut rather than wrapping and widening the header row. The label uses the
     * tertiary text color with regular caption type, and the value uses the secondary color with
     * strong caption type. A test tag is added to either text only when its tag is non-null;
     * otherwise a plain Modifier is used.
     */
    @Composable
    fun LabeledValue(
        modifier: Modifier,
        label: String,
        value: String,
        labelTag: String? = null,
        valueTag: String? = null
    ) {
        Column(modifier = modifier) {
            Text(
                text = label,
                modifier = if (labelTag != null) Modifier.testTag(labelTag) else Modifier,
                color = KdsTheme.colorScheme.text.standard.tertiary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.caption.regular
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = value,
                modifier = if (valueTag != null) Modifier.testTag(valueTag) else Modifier,
                color = KdsTheme.colorScheme.text.standard.secondary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.caption.strong
            )
        }
    }
}
