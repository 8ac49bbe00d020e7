/*
 * Draws the master details screen content from a bundle of state holders and callbacks. Its invoke
 * fills the space with a Box that stacks, in order, an optional pop-up dialog, a lazy list and a
 * snackbar host aligned to the bottom. The lazy list picks a composable for each item by the
 * item's runtime type. Clicks inside items are not handled here: they go out through the callbacks
 * and the fragment.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up.PopUpDialog

/**
 * Fields are handed in at construction. The State fields are read during composition, so a change
 * to the pop-up, the list or the snackbar host recomposes the content. showPopUp is a plain
 * Boolean, so the dialog only appears or disappears when a new instance is built.
 */
class PullToRefreshContent(
    val showPopUp: Boolean,
    val popUpState: State<MasterPopUp>,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val onCloseClick: () -> Unit,
    val listState: LazyListState,
    val uiState: State<List<Any>?>,
    val fragment: MasterDetailsFragment,
    val onQuestionAction: (MasterSelection.SelectionUi, MasterQuestionData) -> Unit,
    val onTooltipAction: (ToolTipInfo) -> Unit,
    val snackbarState: MutableState<SnackbarHostState>
) {
    /**
     * This is a member extension, so calling it needs this object and a BoxScope as receivers. The
     * body never uses the outer scope: the snackbar is aligned through the inner Box.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            if (showPopUp) {
                // Only the dialog's contents track popUpState. Whether it shows at all is decided
                // by showPopUp.
                val popUp = popUpState.value
                PopUpDialog(
                    null,
                    image = popUp.image,
                    title = popUp.title,
                    subTitle = popUp.subTitle,
                    infoText = popUp.infoText,
                    buttonText1 = popUp.buttonText1,
                    buttonText2 = popUp.buttonText2,
                    hasTwoButton = popUp.hasTwoButton,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                    onTertiaryClick = onTertiaryClick,
                    onCloseClick = onCloseClick
                )
            }

            // In a Box, later children draw above earlier ones. This places the list over anything
            // the dialog draws in this layout, and the snackbar above the list. The 350dp bottom
            // padding lets the last items scroll well up from the bottom edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 8.dp, bottom = 350.dp)
            ) {
                // A null list produces no items. Each item is keyed by its hashCode, and lazy list
                // keys must be unique, so no two items may have equal hash codes. An item whose
                // content changes gets a new key and is treated as a new item.
                uiState.value?.forEach { displayItem ->
                    item(key = displayItem.hashCode()) {
                        // AlreadyPlacedUserInfo and unknown types still take a keyed slot but draw
                        // nothing.
                        when (displayItem) {
                            is PlacedInfo -> {
                                PlacedInfoUi()
                            }

                            is AlreadyPlacedUserInfo -> {}

                            is InfoUi -> {
                                // Link taps open through the fragment's browser helper, and click
                                // messages appear in the fragment's snackbar.
                                InfoUi(
                                    context = LocalContext.current,
                                    updateInfoUi = displayItem,
                                    onUrlClick = fragment::openLinkInBrowser,
                                    displayClickMessage = {
                                        fragment.showSnackBar(it)
                                    }
                                )
                            }

                            is MasterEventData -> {
                                MasterEventUi(
                                    eventUi = displayItem,
                                    onUrlClick = fragment::openLinkInBrowser
                                )
                            }

                            is MasterQuestionData -> {
                                // Every nullable text field falls back to emptyString(), so the
                                // question composable always gets non-null strings.
                                MasterQuestionUi(
                                    questionId = displayItem.id,
                                    titleText = displayItem.titleText ?: emptyString(),
                                    tooltipText = displayItem.tooltipText ?: emptyString(),
                                    eventInfoText = displayItem.eventInfoText ?: emptyString(),
                                    eventInfoLinkText = displayItem.eventInfoLinkText ?: emptyString(),
                                    prizeText = displayItem.prizeText ?: emptyString(),
                                    prizeAmount = displayItem.prizeAmount ?: emptyString(),
                                    selections = displayItem.selections,
                                    predictionStatus = displayItem.predictionStatus,
                                    selectedAnswer = displayItem.selectedAnswer,
                                    isLastQuestionInTheList = displayItem.isLastQuestionInTheList,
                                    listIndex = displayItem.listIndex,
                                    timePeriodText = displayItem.timePeriodText ?: emptyString(),
                                    onSelect = { item ->
                                        onQuestionAction(item, displayItem)
                                    },
                                    onMoreClick = {
                                        onTooltipAction(it)
                                    }
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            // The host state is read from a MutableState, so replacing the SnackbarHostState
            // recomposes the host.
            SnackbarHost(
                hostState = snackbarState.value,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}
