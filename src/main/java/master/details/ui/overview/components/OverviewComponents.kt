/*
 * Renders an event card: a question header followed by a list of selections, each with a title, a
 * subtitle, an optional result line and a trailing control. OverviewContent draws the themed card
 * and passes each selection to OverviewItem. OverviewItem reads the selection's status to choose
 * the result line, through EventCardTitle, and the trailing control, through EventCardAction. The
 * edit callback comes down from OverviewContent already bound to its selection, so a tap on an
 * edit icon reports which selection it belongs to. Sizes, colors and text styles are all read from
 * KdsTheme.
 */
@file:JvmName("OverviewComponents")

package master.details.ui.overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.ui.StatusIcon
import master.details.ui.overview.models.BetOutcome
import master.details.ui.overview.models.EventCardUiModel
import master.details.ui.overview.models.SelectionUiModel
import master.details.ui.questions.components.EventQuestionRows

@Composable
fun OverviewContent(
    uiModel: EventCardUiModel,
    onEditClick: (SelectionUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is shared by the background, the border and the clip, so all three follow the same
    // rounded corners.
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cardCornerRadius)
    val colorScheme = KdsTheme.getColorScheme()
    val semantics = KdsTheme.getSemanticsLocal()

    // Modifier order matters here. Background and border are drawn at the outer bounds, and clip
    // trims the children to the rounded shape. Padding comes last so content sits inside the
    // border; moving it earlier would shrink the drawn background and border instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorScheme.getBackground().card,
                shape = shape
            ).border(
                width = KdsTheme.getComponentSemantics().borderWidth,
                color = KdsTheme.getColorScheme().getBorder().card.value,
                shape = shape
            )
            .clip(shape = shape)
            .padding(all = semantics.cardPadding)
    ) {
        // Height is set to the content's minimum intrinsic height, so the header sizes to its
        // content rather than taking an unbounded height inside the Column.
        EventQuestionRows(
            uiModel = uiModel.question,
            modifier = Modifier
                .fillMaxWidth()
                .height(intrinsicSize = IntrinsicSize.Min),
            horizontalArrangement = KdsTheme.getTextSemantics().questionSize,
            textStyle = KdsTheme.getSemanticsLocalB().heading.emphasis,
            questionTextStyle = KdsTheme.getSemanticsLocalB().label.regular
        )

        Spacer(modifier = Modifier.height(KdsTheme.getSemanticsLocal().sectionGap))

        // Each lambda captures its own item, so the parameterless callback handed to OverviewItem
        // still reports the right selection to onEditClick.
        uiModel.selections.forEachIndexed { index, item ->
            OverviewItem(item, { onEditClick(item) })

            // Dividers go only between items. Three selections draw dividers after indexes 0 and
            // 1, two in all. An empty list draws no items and no dividers, leaving only the header
            // and spacer.
            if (index != uiModel.selections.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(
                            top = KdsTheme.getSemanticsLocal().dividerGap,
                            bottom = KdsTheme.getSemanticsLocal().sectionGap
                        ),
                    thickness = KdsTheme.getTextSemantics().dividerThickness,
                    color = KdsTheme.getColorScheme().getForeground().divider.value
                )
            }
        }
    }
}

@Composable
fun EventCardTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // Shows a fixed localized label in the accent color, then the caller's title in the primary
    // color, spaced by textGap.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().textGap)
    ) {
        Text(
            text = stringResource(R.string.master_v2___event_card_correct),
            color = KdsTheme.getColorScheme().getText().base.accent,
            style = KdsTheme.getSemanticsLocalB().label.regular,
            textAlign = TextAlign.Start
        )

        Text(
            text = title,
            color = KdsTheme.getColorScheme().getText().base.primary,
            textAlign = TextAlign.Start,
            style = KdsTheme.getSemanticsLocalB().label.strong
        )
    }
}

@Composable
fun OverviewItem(
    item: SelectionUiModel,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemGap)
    ) {
        // The weight gives the text column all the width the trailing action leaves free, so long
        // text wraps instead of pushing the action off the row.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().textGap)
        ) {
            Text(
                text = item.title,
                color = KdsTheme.getColorScheme().getText().base.primary,
                textAlign = TextAlign.Start,
                style = KdsTheme.getSemanticsLocalB().title.regular
            )

            Text(
                text = item.subtitle,
                color = KdsTheme.getColorScheme().getText().base.secondary,
                textAlign = TextAlign.Start,
                style = KdsTheme.getSemanticsLocalB().body.strong
            )

            // The result row appears only when resultText returns a non-null value; otherwise the
            // column holds just the two texts.
            item.status.resultText()?.let { outcomeTitle -> EventCardTitle(title = outcomeTitle) }
        }

        EventCardAction(
            isEditable = item.status.isEditable(),
            onEditClick = onEditClick,
            betOutcome = item.status.outcome()
        )
    }
}

// Editable selections show an edit icon; otherwise the outcome badge is shown when present.
@Composable
fun EventCardAction(
    isEditable: Boolean,
    onEditClick: () -> Unit,
    betOutcome: BetOutcome?
) {
    // There is no else branch. A selection that is not editable and has no outcome renders nothing
    // here, and the weighted text column takes the whole row.
    when {
        isEditable -> {
            // The icon is sized first, then made clickable, then padded. The tap target is
            // therefore the full iconSize, while the glyph is inset by itemGap on each side; for
            // example, an iconSize of 24 with an itemGap of 4 leaves a 16 glyph.
            Icon(
                modifier = Modifier
                    .size(KdsTheme.getTextSemantics().iconSize)
                    .clickable(onClick = onEditClick)
                    .padding(all = KdsTheme.getSemanticsLocal().itemGap),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_auth_edit_profile),
                tint = KdsTheme.getColorScheme().getForeground().icon.value,
                contentDescription = stringResource(R.string.master_v2___event_card_edit)
            )
        }

        betOutcome != null -> {
            // Uses the same size and padding as the edit icon, so a badge takes the same footprint
            // and rows line up whichever control they show.
            StatusIcon(
                iconRes = betOutcome.iconRes(),
                backgroundColor = betOutcome.backgroundColor(),
                iconColor = betOutcome.iconColor(),
                modifier = Modifier
                    .size(KdsTheme.getTextSemantics().iconSize)
                    .padding(all = KdsTheme.getSemanticsLocal().itemGap)
            )
        }
    }
}
