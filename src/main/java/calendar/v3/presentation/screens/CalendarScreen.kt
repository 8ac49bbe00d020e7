/*
 * Renders the calendar screen from a CalendarState and reports user actions as CalendarIntent
 * values through onEvent. The redirection modal is always composed. Below it, a full-size Box
 * shows one body: a skeleton, a logged-out prompt, an error with retry, or the background image
 * with the opt-in matrix. The header is composed last. A saveable float state, headerHeightPx, is
 * handed to callbacks built for the background, the matrix and the header.
 */
package calendar.v3.presentation.screens

import ag.obraria.virtualstadium.datasdk.model.f
import ag.obraria.virtualstadium.datasdk.services.k1
import ag.obraria.virtualstadium.datasdk.services.l1

import renlaFen.presentation.NavigationEventInvoker
import renlaFen.presentation.PageEventInvoker

import androidx.activity.e0
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.u
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arena.presentation.screens.battle.HeaderSecondaryAction
import arena.presentation.screens.battle.SwitchedClickCallback
import arena.presentation.screens.battle.ToggleMuteAction

import calendar.v3.presentation.ui.components.CalendarErrorContent
import calendar.v3.presentation.ui.components.CalendarOptInMatrix
import calendar.v3.presentation.ui.components.CalendarSkeleton
import calendar.v3.presentation.ui.helpers.LayoutSizes

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.tabletMaxWidth
import com.selrinix.rewards.common.ui.background.BackgroundImageContainer
import com.selrinix.rewards.common.ui.layouts.shell.showLoggedOut
import com.selrinix.rewards.common.ui.modals.ActionModal
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.image.source.UrlImageSource

@Composable
fun CalendarScreen(
    state: CalendarState,
    onEvent: (CalendarIntent) -> Unit,
    currentTime: () -> Long,
) {
    // The first argument decides visibility, so the modal shows exactly while
    // offerRedirectionPopup is non-null. The dismiss and secondary callbacks are remembered
    // against onEvent only. The primary callback is also keyed on state, so it is rebuilt on every
    // state change.
    ActionModal(
        state.offerRedirectionPopup != null,
        remember(onEvent) { PopupDismissAction(0, onEvent) },
        stringResource(R.string.calendar_v3__redirection_popup_text),
        title = stringResource(R.string.calendar_v3__redirection_popup_title),
        primaryActionText = stringResource(R.string.calendar_v3__redirection_popup_primary_action),
        onPrimaryAction = remember(state, onEvent) { u(state, onEvent, 3) },
        secondaryActionText = stringResource(R.string.calendar_v3__redirection_popup_secondary_action),
        onSecondaryAction = remember(onEvent) { PopupSecondaryAction(0, onEvent) },
    )

    // Center alignment positions the skeleton, logged-out and error bodies. The header ignores it
    // because it uses its own TopCenter alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colors.surface.primary),
        contentAlignment = Alignment.Center,
    ) {
        // Shared with the header; reset whenever the loaded content is not shown
        val headerHeightPx = rememberSaveable(init = remember { f(2) }) as MutableFloatState

        // Branch order sets priority: loading beats logged-out, which beats error. For example,
        // isLoading=false, isLoggedIn=false and isError=true shows the login prompt, not the
        // error. Content appears only when loading and error are false and the user is logged in.
        when {
            state.isLoading -> {
                headerHeightPx.floatValue = 0f
                CalendarSkeleton(
                    modifier = Modifier
                        .tabletMaxWidth(LayoutSizes.contentMaxWidth)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                )
            }

            !state.isLoggedIn -> {
                headerHeightPx.floatValue = 0f
                showLoggedOut(
                    onLoginClick = remember(onEvent) {
                        CalendarSecondaryActions(0, onEvent)
                    },
                    modifier = Modifier
                        .tabletMaxWidth(LayoutSizes.contentMaxWidth)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }

            state.isError -> {
                headerHeightPx.floatValue = 0f
                CalendarErrorContent(
                    onRetry = remember(onEvent) {
                        SwitchedClickCallback(1, onEvent)
                    },
                    modifier = Modifier
                        .tabletMaxWidth(LayoutSizes.contentMaxWidth)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }

            else -> {
                // Show background image
                BackgroundImageContainer(
                    UrlImageSource(state.theme.backgroundImageUrl),
                    null,
                    0f,
                    remember(headerHeightPx) {
                        // The remember is keyed on the float state object rather than its value,
                        // so changes to the stored float reuse the same callback.
                        BackgroundLoadedAction(headerHeightPx, 0)
                    },
                )
                // Here state.isError is always false, because the branch above handles every true
                // value. Each callback is remembered against onEvent, or against headerHeightPx,
                // so recompositions reuse the same instances.
                CalendarOptInMatrix(
                    state.canOptIn,
                    state.isError,
                    state.matrix,
                    state.userProgress,
                    state.userProgressEnabled,
                    state.optInButtonUiModel,
                    state.terms,
                    state.selectedTileId,
                    state.endTime,
                    state.theme,
                    remember(onEvent) {
                        BattleValueCallback(0, onEvent)
                    },
                    remember(onEvent) {
                        FilterSelectionAction(0, onEvent)
                    },
                    remember(onEvent) {
                        PageEventInvoker(2, onEvent)
                    },
                    remember(onEvent) {
                        StateWrapper(0, onEvent)
                    },
                    remember(onEvent) {
                        k1(1, onEvent)
                    },
                    currentTime,
                    remember(headerHeightPx) {
                        l1(headerHeightPx, 9)
                    },
                    Modifier.fillMaxSize(),
                )
            }
        }

        // It is composed after the when block inside the Box, so it is drawn over whichever body
        // is shown. It is also present in every branch, including loading, logged-out and error.
        CommonHeader(
            state.headerState,
            Modifier.align(Alignment.TopCenter),
            remember(headerHeightPx) {
                e0(headerHeightPx, 14)
            },
            remember(onEvent) {
                NavigationEventInvoker(1, onEvent)
            },
            remember(onEvent) {
                ToggleMuteAction(1, onEvent)
            },
            remember(onEvent) {
                HeaderSecondaryAction(1, onEvent)
            },
        )
    }
}
