package com.selrinix.casino.ui.composables.lobby

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.kdsColors
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.ui.composables.common.CasinoTypography
import com.selrinix.utils.primitives.hasText

/**
 * A composable that displays a category header with title, optional description,
 * label, and games count.
 * 
 * @param title The category title string.
 * @param numOfGames Number of games in the category.
 * @param onClick Callback when clicked.
 * @param modifier Modifier of the container.
 * @param label The label to display as a pill, defaults to NO_LABEL.
 * @param descriptionName Optional description shown below the title.
 * @param numOfGamesTag Minimum number of games for the header to be clickable and to show the games count pill.
 * @param headerTag Test tag for the header component.
 * @param titleTag Test tag for the header title component.
 * @param gamesPillTag Test tag for the games count pill component.
 */
@Composable
fun CategoryHeader(
    title: String,
    numOfGames: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: CasinoCategoryLabel = CasinoCategoryLabel.NO_LABEL,
    descriptionName: String = "",
    numOfGamesTag: Int = 5,
    headerTag: String = "category_header",
    titleTag: String = "category_title",
    gamesPillTag: String = "category_num_of_games_pill",
) {
    val horizontalMargin = dimensionResource(R.dimen.casino__lobby_components_horizontal_margin)
    val resolvedLabel = label
    
    // Clickability and the games count pill share one threshold: with the default numOfGamesTag of
    // 5, a category of 4 games is neither clickable nor shows a count, while 5 or more gets both.
    val baseModifier = modifier
        .padding(horizontal = horizontalMargin)
        .fillMaxWidth()
        .let { m ->
            if (numOfGames >= numOfGamesTag) {
                m.clickable(onClick = onClick)
            } else m
        }

    // An empty tag string skips testTag, so callers can turn off each test tag by passing "".
    Row(
        modifier = if (headerTag.isNotEmpty()) baseModifier.testTag(headerTag) else baseModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 takes all width the count pill leaves free, keeping that pill at the trailing
        // edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fill = false lets the column shrink to its text, so the label pill sits right after
            // the title instead of at the far end of the row.
            Column(
                modifier = Modifier.weight(1f, fill = false),
            ) {
                CategoryTitle(
                    title = title,
                    modifier = if (titleTag.isNotEmpty()) Modifier.testTag(titleTag) else Modifier,
                )
                // Blank or empty descriptions are not rendered, so no empty line is added under
                // the title.
                if (descriptionName.hasText()) {
                    CategoryDescription(descriptionName)
                }
            }
            // NO_LABEL adds no pill; other labels go to CategoryLabelPill, which draws one only
            // for NEW.
            if (resolvedLabel != CasinoCategoryLabel.NO_LABEL) {
                CategoryLabelPill(
                    label = resolvedLabel,
                )
            }
        }
        // Same test as the clickable branch, so the count pill appears only when the header also
        // reacts to taps.
        if (numOfGames >= numOfGamesTag) {
            CategoryGameCountPill(
                numOfGames = numOfGames,
                modifier = if (gamesPillTag.isNotEmpty()) Modifier.testTag(gamesPillTag) else Modifier,
            )
        }
    }
}

@Composable
private fun CategoryDescription(
    description: String,
    modifier: Modifier = Modifier,
) {
    // Held to one line with an ellipsis so a long description cannot push the header taller.
    Text(
        modifier = modifier,
        text = description,
        color = kdsColors().text.neutral.tertiary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CasinoTypography.body14,
    )
}

@Composable
private fun CategoryTitle(
    title: String,
    modifier: Modifier,
) {
    // The title may wrap to up to five lines, unlike the one-line description.
    HeadingComponent(
        uiModel = HeadingUiModel(
            level = KDSHeadingLevel.H3,
            text = title,
            textColorCompose = kdsColors().text.neutral.primary,
            maxLines = 5
        ),
        modifier = modifier,
    )
}

@Composable
private fun CategoryLabelPill(
    label: CasinoCategoryLabel,
    modifier: Modifier = Modifier,
) {
    // Only NEW has a visual; any other label draws nothing.
    when (label) {
        CasinoCategoryLabel.NEW -> {
            Surface(
                modifier = modifier,
                shape = CircleShape,
                color = kdsColors().background.accent.primary.color,
            ) {
                Text(
                    text = "NEW",
                    style = CasinoTypography.label9,
                )
            }
        }
        else -> {} // No label displayed
    }
}

@Composable
private fun CategoryGameCountPill(
    numOfGames: Int,
    modifier: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = kdsColors().background.neutral.primary.subtle,
    ) {
        Text(
            text = "$numOfGames",
            style = CasinoTypography.caption10,
        )
    }
}
