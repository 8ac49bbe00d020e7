/*
 * Draws the body of a team bottom sheet from the current ViewState in uiState and wraps it in a
 * full-size box with the theme background and 8dp side padding. While loadingState is true, an
 * effect built from SwitchLambdaDispatcher runs after each composition. An Error state launches an
 * ErrorEffect, Loading shows a centred spinner, and Success hands the team list, the sheet's
 * search text and a remembered SwitchLambda to TeamList. Both uiState and loadingState are read
 * during composition, so changes to them drive recomposition.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import renlaFen.presentation.SwitchLambda
import ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import arch.states.ViewState
import com.raltefen.kds.KdsTheme

internal class BottomSheetContentLambda(
    private val sheet: DetailedInfoActiveTeamsBottomSheet,
    private val loadingState: State<Boolean>,
    private val composeView: ComposeView,
    private val uiState: MutableState<ViewState<*>>
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(modifier: y) {
        if (loadingState.value) {
            // The remember call is keyed on sheet, so the same effect object is reused across
            // recompositions and is only rebuilt when the sheet instance changes.
            remember(sheet) {
                SwitchLambdaDispatcher(sheet, 29)
            }.let {
                // SideEffect runs after every composition that takes this branch, not only once.
                SideEffect(it)
            }
        }
        val containerModifier: Modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.getColorScheme().surfaceColors().background, RectangleShape)
            .padding(horizontal = 8.dp)
        Box(modifier = containerModifier) {
            when (val currentState = uiState.value) {
                is ViewState.Error -> {
                    remember(sheet, composeView) {
                        ErrorEffect(sheet, composeView)
                    }.let {
                        // A Unit key makes the effect start once when the Error branch enters
                        // composition; it is cancelled when the branch leaves and starts again on
                        // a later Error.
                        LaunchedEffect(Unit, it)
                    }
                }

                is ViewState.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = KdsTheme.getColorScheme().accentColors().progress.primary
                    )
                }

                is ViewState.Success<*> -> {
                    // The cast is unchecked, so a list of some other element type only fails later
                    // when an element is used. A null payload becomes an empty list, so TeamList
                    // still composes.
                    val teamList: List<Team>? = currentState.data as List<Team>?

                    val param: List<Team> = teamList ?: emptyList()
                    val searchValue: String = sheet.searchText.value
                    remember(sheet) {
                        SwitchLambda(
                            sheet,
                            27
                        )
                    }.let {
                        TeamList(
                            param,
                            searchValue,
                            it
                        )
                    }
                }
            }
        }
    }
}
