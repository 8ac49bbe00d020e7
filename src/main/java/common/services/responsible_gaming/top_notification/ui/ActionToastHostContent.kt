/*
 * Hosts the welcome pop-up toast inside an animated-visibility scope and wires the host's dismiss
 * and action callbacks to objects built from the shared toast and visibility state. toastState
 * holds the model being shown, and visibleState holds the visibility flag. Both callbacks receive
 * the same scope, views and dataModel, so they work on the same toast and the same compose view
 * inside rootView.
 */
package common.services.responsible_gaming.top_notification.ui

import ag.obraria.virtualstadium.datasdk.model.m
import ag.obraria.virtualstadium.datasdk.services.o2
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.selrinix.ui.actionToast.ActionToast
import com.selrinix.ui.actionToast.ActionToastHost
import com.selrinix.ui.actionToast.ActionToastUiModel
import common.models.WelcomePopUpSection
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AnimatedVisibilityScope.ActionToastHostContent(
    durationMillis: Long,
    toastState: MutableState<ActionToastUiModel?>,
    visibleState: MutableState<Boolean>,
    scope: CoroutineScope,
    rootView: ViewGroup,
    composeView: ComposeView,
    dataModel: m,
    section: WelcomePopUpSection,
    dataService: o2,
) {
    // This callback is rebuilt only when one of these keys changes, so the host sees a stable
    // callback across recompositions. The duration, section and dataService do not affect it.
    val onDismiss = remember(
        toastState,
        visibleState,
        scope,
        rootView,
        composeView,
        dataModel,
    ) {
        ToastDismissAction(
            scope,
            toastState,
            visibleState,
            rootView,
            composeView,
            dataModel,
        )
    }

    // Unlike the dismiss callback, this one also depends on section and dataService, so a new
    // section gives a new action handler.
    val onAction =
        remember(
            section,
            dataService,
            toastState,
            visibleState,
            scope,
            rootView,
            composeView,
            dataModel,
        ) {
            LastLoginToastAction(
                section,
                dataService,
                scope,
                toastState,
                visibleState,
                rootView,
                composeView,
                dataModel,
            )
        }

    // The toast is read from toastState on every recomposition, so writing that state recomposes
    // the host with the new value.
    ActionToastHost(
        toastState.value,
        durationMillis = durationMillis,
        onDismiss = onDismiss,
        onAction = onAction,
    ) { toast ->
        ActionToast(toast)
    }
}
