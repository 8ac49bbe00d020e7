/*
 * Lays out the pre-event card body from a SixPackCardUiModel: an offers header column, a themed
 * divider, then a row with the participant line (or an empty filler) beside the six-pack selection
 * grid. One content width is worked out from the box width and passed to both OffersColumn and
 * SixpackList, so the header columns line up with the selections below. Retry and item-click
 * callbacks go straight to the child composables, and the body is skipped when the composer
 * reports nothing has changed.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * Implements Function3 over the box scope, composer and change flags, so an instance can be called
 * as the body of a constraints-aware box; all four constructor values are read each time the body
 * runs.
 */
class PreEventBoxContent(
    val state: SixPackCardUiModel,
    val onRetry: () -> Unit,
    val color: Long,
    val onItemClick: (SixPackMarketSelectionItemUiModel) -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changedFlags: Int
    ) {
        var changed = changedFlags
        // When the caller has not already recorded whether the scope changed, the composer is
        // asked, and one of the two scope bits is set so the skip check below has a definite
        // answer.
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.changed(scope)) {
                0b0100
            } else {
                0b0010
            }
        }
        if (composer.shouldExecute(
                parametersChanged = changed and 0b10011 != 0b10010,
                flags = changed and 0b0001
            )
        ) {
            // Half of the available width, at least the six-pack minimum, at most the full width
            val currentLayoutSpace = scope.maxWidth / 2
            val sixPackMinWidth = dimensionResource(id = R.dimen.six_pack_selections_width_pre)
            // Worked example, if the minimum were 320dp: with maxWidth 600dp, half is 300, raised
            // to 320 and kept since 320 < 600; with maxWidth 200dp, the 320 is capped down to 200.
            val availableContentWidth = minOf(
                maxOf(currentLayoutSpace, sixPackMinWidth),
                scope.maxWidth
            )

            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                OffersColumn(
                    sixPackWidth = availableContentWidth,
                    columnHeaders = state.columnHeaders,
                    isOffersHeaderClickable = state.isOffersHeaderClickable,
                    onRetry = onRetry,
                    color = color
                )

                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = KdsTheme.getSemanticsLocal(composer).paddingHorizontal,
                        top = KdsTheme.getSemanticsLocal(composer).paddingTop,
                        end = KdsTheme.getSemanticsLocal(composer).paddingHorizontal,
                        bottom = KdsTheme.getSemanticsLocal(composer).paddingBottom
                    ),
                    color = KdsTheme.getColorScheme(composer).getBorders().divider.color
                )

                // IntrinsicSize.Min height lets the fillMaxHeight children on the left stretch to
                // the row height set by its tallest child.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Without a home participant, a weighted spacer takes the left space, so
                    // SixpackList stays at the end with the same width.
                    if (state.homeParticipantName == null) {
                        Spacer(
                            modifier = Modifier.weight(1f).fillMaxHeight()
                                .padding(start = KdsTheme.getSemanticsLocal(composer).paddingHorizontal)
                        )
                    } else {
                        ContactLine(
                            homeParticipantName = state.homeParticipantName,
                            awayParticipantName = state.awayParticipantName,
                            hasAmericanAt = state.hasAmericanAt,
                            color = color,
                            modifier = Modifier.weight(1f)
                                .padding(end = KdsTheme.getSemanticsLocal(composer).paddingHorizontal)
                                .fillMaxHeight()
                        )
                    }

                    SixpackList(
                        sixPackWidth = availableContentWidth,
                        selectionColumns = state.selectionColumns,
                        onItemClick = onItemClick
                    )
                }
            }
        } else {
            // The composable's earlier output for this group is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
