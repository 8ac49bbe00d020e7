/*
 * Draws one of four kinds of button content, picked by caseIndex. Each case casts the three
 * untyped captures back in a fixed order, so callers must pass them in that order for their index.
 * TextButton builds one with index 0 from its icon, style and text, and invokes it with the
 * button's content scope as receiver.
 */
package com.selrinix.ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteLeagueButton
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumns
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import trivia.presentation.components.button.ButtonLabel
import trivia.presentation.components.button.ButtonStyle as TriviaButtonStyle

// Composable content shared by several call sites; caseIndex selects which content is drawn.
class ButtonLambda(
    val capture1: Any?,
    val caseIndex: Int,
    val capture2: Any?,
    val capture3: Any?
) {

    /**
     * invoke makes an instance callable like a composable lambda; receiver is read only by the
     * fallback branch, where it must be a Modifier.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                // Index 0 expects capture1 to be an icon composable, capture2 a ButtonStyle and
                // capture3 a UiText; a value of another type fails one of these casts at run time.
                val icon = capture1 as @Composable (ButtonStyle) -> Unit
                val colorSpec = capture2 as ButtonStyle
                val text = capture3 as UiText

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon gets the same style as the label and is placed before the text,
                    // both centered in a full-width row.
                    icon(colorSpec)

                    val label = text.resolveComposable()
                    val textStyle = KdsTheme.getTypography().body.small
                    Text(
                        text = label,
                        color = colorSpec.containerColorState(true, currentComposer, 0).value as Color,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            }
            1 -> {
                val sharedTransitionScope = capture1 as SharedTransitionScope
                val animatedVisibilityScope = capture2 as AnimatedVisibilityScope
                val favoriteLeagues = capture3 as ForYouFavoriteLeaguesUiModel

                FavoriteLeagueButton(
                    with(sharedTransitionScope) {
                        // The key must match the one used by the paired element in the other
                        // visibility state, or the two will not animate as one shared element.
                        Modifier.sharedElement(
                            rememberSharedContentState("LEAGUE_ADD"),
                            animatedVisibilityScope
                        )
                    },
                    "Edit",
                    favoriteLeagues.onEditFavoriteLeaguesClicked
                )
            }
            // Table market columns are drawn as an extension on the row model; the watch callback
            // may be null.
            2 -> {
                val row = capture1 as SelectionRowUiModel
                val selectionRow = capture2 as Int.() -> Unit
                val onWatchClicked = capture3 as (() -> Unit)?

                row.TableMarketColumns(selectionRow, onWatchClicked)
            }
            else -> {
                val text = capture1 as String
                val triviaButtonStyle = capture2 as TriviaButtonStyle
                val contentColorState = capture3 as State<Color>

                // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so
                // a 40dp-high label becomes a pill with 20dp radii. Every index other than 0, 1
                // and 2 ends here.
                ButtonLabel(
                    text = text,
                    contentColor = contentColorState.value,
                    containerColor = triviaButtonStyle.containerColor(),
                    shape = RoundedCornerShape(50),
                    borderWidth = triviaButtonStyle.borderWidth(),
                    modifier = receiver as Modifier
                )
            }
        }
    }
}
