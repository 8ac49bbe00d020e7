/*
 * Renders the mission details page inside a Box. It shows a loading skeleton, an error view, or a
 * scrollable body over a gradient backdrop, with an optional header overlaid on top. A ScrollState
 * created here is handed to CasinoMissionDetailsContent, and its position is copied into a
 * saveable float that the gradient offset and the header opacity both read. The loading and error
 * branches reset that float to zero. Header and error-view gestures go to onEvent, and the back
 * gesture also calls onExit.
 */
package casino.composables.missions.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import casino.viewModels.missions.details.CasinoMissionTestIds
import casino.viewModels.missions.details.MissionDetailsState
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.background.GradientBackground
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderColor
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.HeaderBackground
import kotlin.math.roundToInt
import telnoFen.common.ui.composables.ErrorAndOfferComposables
import telnoFen.common.ui.composables.StakeOfferSkeleton

internal class CasinoMissionDetailsBody(
    val onEvent: (DetailsEventAction) -> Unit,
    val hideBackButton: Boolean,
    val state: MissionDetailsState,
    val onExit: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Fills the Scaffold content area inside its insets and carries the test tag that
        // identifies the whole details screen.
        val CasinoMissionDetailsScreenColumn =
            Modifier.fillMaxSize().padding(paddingValues).testTag(
                CasinoMissionTestIds.CASINO_MISSION_DETAILS_SCREEN.value
            )
        Box(
            modifier = CasinoMissionDetailsScreenColumn
        ) {
            val scrollState = rememberScrollState()
            // A float state makes reads during composition trackable, such as the derived header
            // alpha, and rememberSaveable keeps the value across recreation.
            val scrollOffset = rememberSaveable { mutableFloatStateOf(0f) }
            // Mirrors the scroll position so the background and the header can follow it
            LaunchedEffect(scrollState) {
                snapshotFlow { scrollState.value }.collect { scrollOffset.floatValue = it.toFloat() }
            }
            // The back button appears only when the caller does not hide it and the state reports
            // canNavigateUp; hideBackButton=false with canNavigateUp=false still gives no button.
            var showBackButton = !(hideBackButton)
            if (showBackButton) {
                showBackButton = state.canNavigateUp
            }
            val uiModel = state.uiModel
            val error = state.error
            val staticInfo = uiModel.staticInfo
            val header = staticInfo.header
            // This is zero when the header is hidden, so the skeleton and error view below start
            // under the header only when it is drawn.
            val headerHeight =
                if (header.isVisible) dimensionResource(id = R.dimen.header_height) else 0.dp
            if (state.isLoading) {
                // Resetting here keeps the header transparent (alpha 0) and the gradient unshifted
                // while no scrollable content is shown.
                scrollOffset.floatValue = 0.0f;
                StakeOfferSkeleton(
                    modifier = Modifier.fillMaxSize().padding(
                        top = headerHeight
                    ).padding(
                        KdsTheme.componentSemantics.spacing
                    )
                );
            } else if (error.show) {
                scrollOffset.floatValue = 0.0f;
                ErrorAndOfferComposables.showError(
                    error = error.errorModel,
                    invoke = {eventAction -> onEvent.invoke(eventAction)},
                    modifier = Modifier.fillMaxSize().padding(
                        top = headerHeight
                    ).padding(
                        KdsTheme.componentSemantics.spacing
                    )
                );
            } else {
                val color = KdsTheme.colorScheme;
                GradientBackground(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter).offset {
                        // The negative offset moves the gradient up with the content, so a 120 px
                        // scroll places it at y = -120. The lambda form reads the state during
                        // layout, so scrolling does not recompose this call.
                        IntOffset(0, -scrollOffset.floatValue.roundToInt())
                    },
                    bottomBoundary = 310.dp,
                    gradient = Brush.verticalGradient(
                        colors = listOf(color.background.gradient.start, color.surface.accent.primary)
                    )
                )

                // The second argument is the header visibility, which the content uses to decide
                // whether to reserve space for the overlaid header.
                CasinoMissionDetailsContent(uiModel, uiModel.staticInfo.header.isVisible, onEvent, scrollState)
            }

            if (header.isVisible) {
                // The header turns opaque once the content has been scrolled
                val alphaProgress = remember { derivedStateOf { scrollOffset.floatValue.coerceIn(0f, 1f) } }
                val title = header.title;
                // A null closeAction leaves the header without a back icon.
                val closeAction = if (showBackButton) {
                    CommonHeaderAction(
                        R.drawable.ic_back_new,
                        false
                    )
                }else{
                    null
                }
                CommonHeader(
                    CommonHeaderState(
                        title = title,
                        closeAction = closeAction,
                        background = HeaderBackground.Solid(
                            CommonHeaderColor(
                                colorAttrRes = R.attr.bgLayout,
                                alpha = alphaProgress.value
                            ),
                            0
                        )
                    ),
                    Modifier.align(Alignment.TopCenter),
                    { scrollOffset.floatValue },
                    { onEvent.invoke(DetailsEventAction.InfoClicked) },
                    {
                        // BackClicked is reported before onExit runs, so the event handler sees
                        // the back action before the caller leaves the screen.
                        onEvent.invoke(DetailsEventAction.BackClicked)
                        onExit()
                    },
                    { onEvent.invoke(DetailsEventAction.ShareClicked(state)) },
                    height = 100.dp
                )
            }
        }
    }
}
