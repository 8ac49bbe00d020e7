/*
 * Turns up to six JackpotLevel entries into a vertical stack of jackpot cards. Levels are first
 * mapped to Level items, then grouped by count into LevelsRow entries, and each row kind is drawn
 * by its own composable. Primary rows go to PrimaryLevelItem, full rows to RowLevelItem, and
 * half-stack rows to two LevelCard composables sharing a Row. Every card receives the same style,
 * slotAmountUiConfig, introController and useJackpotTypography, and rows and cards are spaced by
 * style.gap.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.casino.ui.composables.jackpots.card.levels.JackpotLevel
import com.selrinix.casino.model.JackpotPoolAmount
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig

/*
 * Lays out 1 to 6 jackpot levels as primary, full-width and half-width rows.
 */
@Composable
fun LevelsContent(
    levels: List<JackpotLevel>,
    totalAmountFallback: JackpotPoolAmount,
    modifier: Modifier = Modifier,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    useJackpotTypography: Boolean = false,
    style: LevelsStyle = DefaultLevelsStyle,
) {
    // Map JackpotLevel -> Level (visual model)
    val items =
        if (levels.isEmpty()) {
            // With no levels, a single placeholder item carrying totalAmountFallback is built, so
            // the layout below always has at least one item and renders as one primary card.
            listOf(Level(id = "0", label = "", amount = totalAmountFallback))
        } else {
            // Entries past the sixth are dropped, and key becomes the id and name the label,
            // keeping list order.
            levels.take(6).map { Level(it.key, it.name, it.amount) }
        }

    // Adapter: Convert unified Level items to LevelsRow structure
    val rows: List<LevelsRow> =
        when (items.size) {
            // Row shape depends only on the item count and keeps list order. For example, five
            // levels A–E give Primary(A), Half(B, C), Half(D, E), while four give Primary(A),
            // Full(B), Half(C, D).
            1 -> listOf(LevelsRow.Primary(items[0].id, items[0].label, items[0].amount))
            2 -> listOf(
                LevelsRow.Primary(items[0].id, items[0].label, items[0].amount),
                LevelsRow.FullRow(items[1].id, items[1].label, items[1].amount)
            )
            3 -> listOf(
                LevelsRow.Primary(items[0].id, items[0].label, items[0].amount),
                LevelsRow.FullRow(items[1].id, items[1].label, items[1].amount),
                LevelsRow.FullRow(items[2].id, items[2].label, items[2].amount)
            )
            4 -> listOf(
                LevelsRow.Primary(items[0].id, items[0].label, items[0].amount),
                LevelsRow.FullRow(items[1].id, items[1].label, items[1].amount),
                LevelsRow.HalfStackRow(items[2], items[3])
            )
            5 -> listOf(
                LevelsRow.Primary(items[0].id, items[0].label, items[0].amount),
                LevelsRow.HalfStackRow(items[1], items[2]),
                LevelsRow.HalfStackRow(items[3], items[4])
            )
            // Six is the only count with no primary row: the first two items become ordinary
            // full-width rows, so no row takes the weighted height.
            6 -> listOf(
                // Standard row pattern for 6: Full / Full / Half / Half.
                // Half-rows are also used for shorter lists (e.g. 4, 5).
                LevelsRow.FullRow(items[0].id, items[0].label, items[0].amount),
                LevelsRow.FullRow(items[1].id, items[1].label, items[1].amount),
                LevelsRow.HalfStackRow(items[2], items[3]),
                LevelsRow.HalfStackRow(items[4], items[5])
            )
            else -> emptyList() // Unreachable due to take(6) and emptyList check
        }

    // Main Layout Engine
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(style.gap)
    ) {
        // Rows are drawn top to bottom in list order, so with six levels the four rows get three
        // style.gap spaces between them.
        rows.forEach { row ->
            when (row) {
                is LevelsRow.Primary -> {
                    // This is the only child given weight(1f). When the Column has a bounded
                    // height, the primary card takes the height left after the fixed-height rows
                    // and gaps, with style.primaryMinHeight as its requested minimum.
                    PrimaryLevelItem(
                        id = row.id,
                        label = row.label,
                        amount = row.amount,
                        style = style,
                        slotAmountUiConfig = slotAmountUiConfig,
                        introController = introController,
                        useJackpotTypography = useJackpotTypography,
                        modifier = Modifier
                            .testTag("casinoJackpotLevelPrimaryContainer")
                            .fillMaxWidth()
                            .heightIn(min = style.primaryMinHeight)
                            .weight(1f)
                    )
                }
                is LevelsRow.FullRow -> {
                    // Full rows have a fixed style.smallRowHeight, so their size does not change
                    // with the space available.
                    RowLevelItem(
                        id = row.id,
                        label = row.label,
                        amount = row.amount,
                        style = style,
                        slotAmountUiConfig = slotAmountUiConfig,
                        introController = introController,
                        useJackpotTypography = useJackpotTypography,
                        modifier = Modifier
                            .testTag("casinoJackpotLevelRowContainer")
                            .fillMaxWidth()
                            .height(style.smallRowHeight)
                    )
                }
                is LevelsRow.HalfStackRow -> {
                    // Both cards take weight(1f), so each gets half the width after the gap, and
                    // both use the same fixed smallStackHeight.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(style.gap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both half cards share the test tag casinoJackpotLevelStackContainer, so
                        // tests can tell left from right only by position. With a 360 dp width and
                        // an 8 dp gap, each card is 176 dp wide.
                        LevelCard(
                            id = row.left.id,
                            label = row.left.label,
                            amount = row.left.amount,
                            style = style,
                            slotAmountUiConfig = slotAmountUiConfig,
                            introController = introController,
                            useJackpotTypography = useJackpotTypography,
                            modifier = Modifier
                                .testTag("casinoJackpotLevelStackContainer")
                                .weight(1f)
                                .height(style.smallStackHeight)
                        )
                        // The right card receives row.right, the later of the two paired items.
                        LevelCard(
                            id = row.right.id,
                            label = row.right.label,
                            amount = row.right.amount,
                            style = style,
                            slotAmountUiConfig = slotAmountUiConfig,
                            introController = introController,
                            useJackpotTypography = useJackpotTypography,
                            modifier = Modifier
                                .testTag("casinoJackpotLevelStackContainer")
                                .weight(1f)
                                .height(style.smallStackHeight)
                        )
                    }
                }
            }
        }
    }
}
