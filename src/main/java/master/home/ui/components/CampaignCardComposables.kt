/*
 * Draws a campaign card from one CampaignCardUiModel as a rounded, bordered column. The column
 * holds an image area carrying a header, a status line, a rewards section and an optional action
 * button, separated by medium spacers. The currentTime provider is passed unchanged through the
 * header to the timer. The click callback is handed the card id, its status and the whole model.
 * The rewards section picks its layout by item count: nothing for zero, one padded entry for one,
 * and a full-width row for two or more.
 */
package master.home.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import com.selrinix.rewards.common.ui.labels.renderStateLabel
import com.selrinix.rewards.common.ui.timer.TimerOptions
import com.selrinix.rewards.common.ui.timer.TimerSize
import com.selrinix.rewards.common.ui.timer.statefulTimer
import com.selrinix.ui.compose.annotatedStringWithBoldSubstring
import com.selrinix.ui.rewards.label.RewardRoundedLabel
import com.selrinix.ui.utils.resolveString
import master.home.ui.models.CampaignCardUiModel
import master.home.ui.models.CampaignTypeLabel
import master.home.ui.models.HomeRewardsList
import master.home.ui.models.MasterV2CardStatus
import master.home.ui.models.StateLabel
import common.composables.cards.imageCard

@Composable
fun renderCampaignCard(uiModel: CampaignCardUiModel, currentTime: () -> Long, onClick: (String, MasterV2CardStatus, CampaignCardUiModel) -> Unit, modifier: Modifier) {
    // One shape is shared by the background, the border and the clip, so the fill, the outline and
    // the clipped content all follow the same corner radius; clip sits last in the chain, so the
    // children, including the image, are cut to those corners.
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surface.card.base.color, shape)
            .border(KdsTheme.dimensions.borderWidth, KdsTheme.colorScheme.border.card.color, shape)
            .clip(shape)
            .testTag("master-campaign-card-container")
    ) {
        // The image slot is fixed at full width and 206 dp tall, and the header composable is
        // handed to imageCard as its content lambda, so the title, labels and timer are placed by
        // imageCard rather than laid out in this column.
        imageCard(uiModel.id, uiModel.imageUrl, Modifier.fillMaxWidth().height(206.dp), 0.0f) {
            renderCampaignHeader(uiModel.title, uiModel.activePeriod, uiModel.typeLabel, uiModel.stateLabel, currentTime)
        }
        Spacer(Modifier.height(KdsTheme.componentSemantics.medium))
        // The status line gets its own horizontal padding because the column itself has none,
        // while the image above spans the card edge to edge.
        renderStatusText(
            uiModel.status,
            Modifier.fillMaxWidth()
                .padding(horizontal = KdsTheme.componentSemantics.medium)
                .testTag("master-campaign-card-info-text")
        )
        Spacer(Modifier.height(KdsTheme.componentSemantics.medium))
        // When there are no rewards, nothing is drawn here, but the spacers before and after still
        // render, so two medium gaps stack between the status text and the button.
        renderRewardsList(uiModel.rewards)
        Spacer(Modifier.height(KdsTheme.componentSemantics.medium))
        // A null buttonState drops both the button and its trailing spacer, so such a card ends
        // with the spacer after the rewards.
        val cardButtonState = uiModel.status.buttonState
        if (cardButtonState != null) {
            // The button is always enabled and never loading; the click lambda is remembered with
            // onClick and uiModel as keys, so it keeps the same instance across recompositions and
            // is rebuilt only when either key changes.
            CommonActionButton(
                text = cardButtonState.text,
                buttonColors = cardButtonState.style,
                enabled = true,
                loading = false,
                modifier = Modifier.fillMaxWidth().padding(horizontal = KdsTheme.componentSemantics.medium),
                onClick = remember(onClick, uiModel) {
                    { onClick(uiModel.id, uiModel.status, uiModel) }
                }
            )
            Spacer(Modifier.height(KdsTheme.componentSemantics.medium))
        }
    }
}

@Composable
fun renderStatusText(status: MasterV2CardStatus, modifier: Modifier) {
    // Only PENDING_SETTLEMENT shows the fixed pending description; every other status falls to the
    // formatted info text. Both branches cap the text at two lines and end it with an ellipsis.
    if (status == MasterV2CardStatus.PENDING_SETTLEMENT) {
        Text(
            text = stringResource(R.string.master_v2___home_sections_pending_cards_description),
            modifier = modifier,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.body.medium
        )
    } else {
        // The formatted part is resolved once and used both as the format argument and as the
        // substring to bold, so the bolded run matches the text that was actually inserted.
        val formattedPart = stringResource(R.string.master_v2___home_campaignCard_info_formatted_part)
        Text(
            text = annotatedStringWithBoldSubstring(
                stringResource(R.string.master_v2___home_campaignCard_info, formattedPart),
                formattedPart,
                null
            ),
            modifier = modifier,
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.body.medium
        )
    }
}

@Composable
fun renderCampaignHeader(title: String, activePeriod: LongRange, typeLabel: CampaignTypeLabel?, stateLabel: StateLabel?, currentTime: () -> Long, modifier: Modifier = Modifier) {
    // The header is stacked top to bottom: an optional type label, the title, the timer row and an
    // optional state label, with the spacing after each optional label added only when that label
    // exists.
    Column(
        modifier = modifier
    ) {
        if (typeLabel != null) {
            RewardRoundedLabel(typeLabel.text, Modifier.testTag("master-campaign-card-type-label"), typeLabel.style)
            Spacer(Modifier.height(KdsTheme.componentSemantics.extraSmall))
        }
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.neutral.primary,
            modifier = Modifier.testTag("master-campaign-card-title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.heading.small
        )
        Spacer(Modifier.height(KdsTheme.componentSemantics.small))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.componentSemantics.tiny),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The timer receives the active period as a range together with the time provider, and
            // is drawn at the small size; because the row holds only this one child, spacedBy adds
            // no gap.
            statefulTimer(activePeriod, currentTime, null, TimerOptions(TimerSize.SMALL), null)
        }
        if (stateLabel != null) {
            // The state label text is passed through resolveString before rendering, and the
            // medium top padding separates it from the timer row.
            renderStateLabel(
                label = resolveString(stateLabel.text),
                style = stateLabel.style,
                modifier = Modifier.padding(top = KdsTheme.componentSemantics.medium),
                labelSize = StateLabelSize.SMALL,
                applyStyle = true
            )
        }
    }
}

@Composable
fun renderRewardsList(rewards: HomeRewardsList) {
    // For one item, activeTimer is shown with medium horizontal padding; for two or more,
    // renderRewardsRow gets the full width with no padding from here. For example, three items go
    // to the row, and one item goes to the padded entry.
    when (rewards.items.size) {
        0 -> {
        }
        1 -> {
            activeTimer(
                rewards.items.first(),
                Modifier.fillMaxWidth().padding(horizontal = KdsTheme.componentSemantics.medium)
            )
        }
        else -> {
            renderRewardsRow(
                rewards,
                Modifier.fillMaxWidth()
            )
        }
    }
}
