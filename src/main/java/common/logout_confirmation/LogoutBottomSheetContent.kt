/*
 * Wires the logout confirmation content into a bottom sheet: each of its two callbacks first sends
 * an analytics event through analyticsTracker, with category "headerNavMenu Logout" and a
 * different action, then hides the sheet in coroutineScope. The follow-up step runs only after the
 * hide job completes. It is built from isBottomSheetOpened plus credentialsController on confirm,
 * and from isBottomSheetOpened plus activityLauncher on dismiss.
 */
package common.logout_confirmation

import ag.obraria.virtualstadium.datasdk.services.i2
import androidx.activity.compose.g
import androidx.compose.foundation.pager.p
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.credentials.playservices.controllers.e
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

/**
 * The opt-in is needed because SheetState belongs to an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogoutBottomSheetContent(
    title: String,
    description : String,
    iconUrl : String,
    confirmLabel : String,
    cancelLabel : String,
    analyticsTracker: AnalyticsEventListener,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    isBottomSheetOpened: MutableState<Boolean>,
    credentialsController : e,
    activityLauncher: g,
) {
    // Confirm path: the action value "LoggedOutMandatory Succesfull" marks a confirmed logout in
    // the analytics stream.
    val logOutHandler: () -> Unit = {
        AnalyticsEvent().apply {
            AnalyticsEvent().apply() {
                eventName = ""
                properties.putString(
                    "event_action",
                    "LoggedOutMandatory Succesfull"
                )
                properties.putString("event_category", "headerNavMenu Logout")
            }.also {
                analyticsTracker.onEvent(it)
            }
        }
        coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion(i2(isBottomSheetOpened, credentialsController, 9))
    }
    // The trailing lambda becomes onDismiss, which both the close icon and the cancel button use,
    // so both record the "KeepLoggedin" action.
    LogoutConfirmationContent(title,description, iconUrl, confirmLabel, cancelLabel, logOutHandler) {
        AnalyticsEvent().apply {
            AnalyticsEvent().apply() {
                eventName = ""
                properties.putString(
                    "event_action",
                    "LoggedOutMandatory KeepLoggedin"
                )
                properties.putString("event_category", "headerNavMenu Logout")
            }.also {
                analyticsTracker.onEvent(it)
            }
        }
        // hide() suspends until the sheet finishes hiding, so the completion handler runs after
        // the sheet is gone. invokeOnCompletion also fires if the job is cancelled, for example
        // when coroutineScope is cancelled first.
        coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion(p(isBottomSheetOpened, activityLauncher, 11))
    }
}
