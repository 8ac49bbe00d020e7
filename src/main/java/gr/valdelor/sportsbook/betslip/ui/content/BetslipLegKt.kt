/*
 * Draws one Superkombi group of the betslip as a rounded, bordered card: first a group row with
 * name, selection count, odds and banker toggle, then one row for each leg item. Each leg row
 * starts with a horizontal divider and, when the item has an error indicator, a coloured stripe on
 * its left. The row then picks the simple or the bet-builder leg renderer by the item's runtime
 * type and ends with a group header that offers a group change. The callbacks taken from the
 * caller expect the item as an argument, so every row wraps them in remembered closures that bind
 * the current leg item.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.common.legContentStartOffset

import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel

@Composable
internal fun renderSuperkombiLeg(
    leg: BetslipItem.SuperkombiItem,
    isEnabled: Boolean,
    isLive: Boolean,
    isEditable: Boolean,
    liveScoresProvider: (BetslipItem) -> LiveScores?,
    onLegClicked: (BetslipItem) -> Unit,
    onDeleteLeg: (BetslipItem) -> Unit,
    onDeleteBetBuilderSelection: (BetslipItem, BetBuilderSelectionId) -> Unit,
    onGroupChangeClicked: (BetslipItem.SuperkombiItem, BetslipItem) -> Unit,
    onBankerToggled: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is shared by the clip, the background and the border, so all three follow the same
    // corner radius.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Modifier order matters here: padding comes first, so the horizontal inset lies outside the
    // card, and clip comes before background, so the fill stays inside the rounded corners.
    Column(
        modifier = modifier
            .padding(horizontal = KdsTheme.semanticsLocal.medium)
            .clip(shape)
            .background(KdsTheme.colorScheme.background.card.base.color, shape)
            .border(KdsTheme.componentSemantics.borderWidth, KdsTheme.colorScheme.border.subtle.color, shape)
    ) {
        // The selection count is the size of legItems, so an empty group shows zero and the loop
        // below draws no rows.
        renderSuperKombiGroup(
            groupName = leg.groupName,
            selectionCount = leg.legItems.size,
            groupOdds = leg.groupOdds,
            isBankerGroup = leg.isBanker,
            isEnabled = isEnabled,
            onBankerToggled = onBankerToggled,
            modifier = null,
            latestUpdateTime = leg.latestUpdateTime,
            latestOddsChange = leg.latestOddsChange,
        )

        // A divider comes before every row, including the first, so the first leg is also
        // separated from the group row above it.
        leg.legItems.forEach { legItem ->
            HorizontalDivider(color = KdsTheme.colorScheme.divider.primary.color)
            // Minimum intrinsic height fixes the row's height to its content, which lets the error
            // stripe span exactly the leg's height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {

                // The stripe is drawn only for a non-null indicator, and its colour comes from
                // that indicator.
                legItem.errorIndicator?.let {
                    VerticalDivider(
                        modifier = Modifier
                            .width(KdsTheme.textSemantics.strokeWidth)
                            .background(it.color())
                    )
                }

                Column(modifier = Modifier) {
                    // An item that is neither a simple nor a bet-builder leg renders no leg
                    // content here but still gets the group header below.
                    when (legItem) {
                        is BetslipSimpleLegItemUiModel -> {
                            // Each remember is keyed on both the callback and the leg item, so the
                            // closure is rebuilt only when one of them changes and the child sees
                            // a stable lambda across recompositions.
                            renderLeg(
                                leg = legItem,
                                isMultiLeg = false,
                                isEditable = isEditable,
                                onLegClicked = remember(onLegClicked, legItem) {
                                    {
                                        onLegClicked(legItem)
                                    }
                                },
                                liveScoresProvider = remember(liveScoresProvider, legItem) {
                                    {
                                        liveScoresProvider(legItem)
                                    }
                                },
                                onDeleteLeg = remember(onDeleteLeg, legItem) {
                                    {
                                        onDeleteLeg(legItem)
                                    }
                                },
                            )
                        }

                        is BetslipBetBuilderLegItemUiModel -> {
                            // Unlike simple legs, bet-builder legs also receive the live flag and
                            // a selection-delete callback that pairs this leg item with the id of
                            // the tapped selection.
                            renderBetBuilderLeg(
                                leg = legItem,
                                isMultiLeg = false,
                                isLiveEvent = isLive,
                                isEditable = isEditable,
                                onLegClicked = remember(onLegClicked, legItem) {
                                    {
                                        onLegClicked(legItem)
                                    }
                                },
                                liveScoresProvider = remember(liveScoresProvider, legItem) {
                                    {
                                        liveScoresProvider(legItem)
                                    }
                                },
                                onDeleteLeg = remember(onDeleteLeg, legItem) {
                                    {
                                        onDeleteLeg(legItem)
                                    }
                                },
                                onDeleteBetBuilderSelection = remember(onDeleteBetBuilderSelection, legItem) {
                                    { betSelectionId: BetBuilderSelectionId ->
                                        onDeleteBetBuilderSelection(legItem, betSelectionId)
                                    }
                                },
                            )
                        }
                    }

                    // The header is repeated under every leg item rather than shown once per
                    // group, and its start padding adds legContentStartOffset so it lines up with
                    // the leg content.
                    RenderGroupHeader(
                        modifier = Modifier
                            .padding(
                                start = KdsTheme.semanticsLocal.large + legContentStartOffset,
                                bottom = KdsTheme.semanticsLocal.large
                            ),
                        groupName = leg.groupName,
                        onGroupChangeClicked = remember(onGroupChangeClicked, leg, legItem) {
                            {
                                // Both the whole group and the specific leg item are passed, so
                                // the handler knows which leg's group to change.
                                onGroupChangeClicked(leg, legItem)
                            }
                        }
                    )
                }
            }
        }
    }
}
