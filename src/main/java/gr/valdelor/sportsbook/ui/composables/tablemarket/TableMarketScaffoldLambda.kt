/*
 * Supplies composable bodies as four-argument function objects, with the integer kind fixed at
 * construction choosing the branch and owner and onChange cast to match it. Kind 0 draws a
 * SelectionButton sized to the row's cellHeight. Kind 1 shows MasterV2TutorialScreenContent from a
 * MasterV2HowToPlayState, and any other kind shows LeaderboardContent from a WinnersState. Each
 * branch may first merge change bits into the incoming Int, then asks the composer whether to run,
 * calling skipToGroupEnd when it should not. Kind 1 keeps a remembered wrapper around onChange in
 * the composition between calls.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import casino.composables.gamePlayPage.GamePlayPageLambda
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionStat
import master.howToPlay.ui.MasterV2HowToPlayState
import master.howToPlay.ui.MasterV2TutorialScreenContent
import master.winners.ui.LeaderboardContent
import master.winners.ui.WinnersState
import androidx.compose.foundation.layout.height

/**
 * onChange is typed as a one-argument function for every kind; kind 1 wraps it, and kinds other
 * than 0 and 1 pass it straight on as onHeroProgress.
 */
class TableMarketScaffoldLambda(
    val kind: Int,
    val owner: Any,
    val onChange: Function1<Any?, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val row = owner as SelectionRowUiModel
                val onSelect = onChange as (SelectionStat.Selection) -> Unit
                val selection = p1 as SelectionStat.Selection
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                val themeResult = p4 as Int

                // Mark which arguments changed since the last composition
                var theme = themeResult
                // Matches kind 0 of TableMarketComposableLambda: selection and modifier bits are
                // set only if the caller left them zero, e.g. incoming 0 with both unchanged gives
                // 2|16 = 18.
                if ((theme and 6) == 0) {
                    theme = theme or if (composer.changed(selection)) 4 else 2
                }
                if ((theme and 48) == 0) {
                    theme = theme or if (composer.changed(modifier)) 32 else 16
                }
                // 18 and 147 = 18, which is not 146, so the button still draws; the test can equal
                // 146 only when the caller has already set bit 128.
                if (composer.shouldExecute((theme and 147) != 146, theme and 1)) {
                    SelectionButton(
                        selection = selection,
                        onSelect = onSelect,
                        modifier = modifier.height(row.cellHeight),
                        composer = composer,
                        theme = theme and 14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val content = owner as MasterV2HowToPlayState
                val scaffoldPadding = p1 as androidx.compose.foundation.layout.o
                val setScrollOffset = p2 as Function1<*, *>
                val composer = p3 as Composer
                val themeResult = p4 as Int

                var theme = themeResult
                // Masking with 129 keeps bits 128 and 1, so the test is false only when 128 is set
                // and 1 is clear; e.g. incoming 128 gives false and 0 gives true.
                if (composer.shouldExecute((theme and 129) != 128, theme and 1)) {
                    val uiModel = content.uiModel
                    // The start and end markers must stay paired around the remember step.
                    sourceInformationMarkerStart(composer, 452438352, "")
                    // Remember the wrapper for as long as the callback stays the same
                    val onChangeChanged = composer.changed(onChange)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt on first composition, when the slot still holds
                    // Composer.Empty, or when composer.changed reports a different onChange;
                    // otherwise the stored instance is reused, so MasterV2TutorialScreenContent
                    // keeps receiving the same callback object.
                    if (onChangeChanged || remembered === Composer.Empty) {
                        remembered = GamePlayPageLambda(5, onChange)
                        composer.updateRememberedValue(remembered)
                    }
                    // Because of type erasure, this cast checks only that the value is a
                    // one-argument function, so a wrong parameter type would fail only when
                    // onHeroProgress is called.
                    val onHeroProgress = remembered as (Float) -> Unit
                    sourceInformationMarkerEnd(composer)
                    MasterV2TutorialScreenContent(
                        uiModel = uiModel,
                        onHeroProgress = onHeroProgress,
                        modifier = null,
                        composer = composer,
                        theme = 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val content = owner as WinnersState
                val scaffoldPadding = p1 as androidx.compose.foundation.layout.o
                val onScrollOffsetChanged = p2 as (Long) -> Unit
                val composer = p3 as Composer
                val themeResult = p4 as Int

                var theme = themeResult
                // Only the slot for onScrollOffsetChanged is merged, compared by instance identity
                // through changedInstance; e.g. incoming 0 with the same lambda instance gives 16.
                if ((theme and 48) == 0) {
                    theme = theme or if (composer.changedInstance(onScrollOffsetChanged)) 32 else 16
                }
                // Masking with 145 keeps bits 128, 16 and 1; with 16 from an unchanged callback
                // plus bit 128 from the caller, the test gives 144, so it is false and the
                // leaderboard can be skipped.
                if (composer.shouldExecute((theme and 145) != 144, theme and 1)) {
                    LeaderboardContent(
                        leaderboard = content.leaderboard,
                        prizes = content.prizes,
                        onHeroProgress = onChange,
                        onScrollOffsetChanged = onScrollOffsetChanged,
                        modifier = null,
                        composer = composer,
                        theme = (theme shl 6) and 7168,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
