/*
 * Handles a tap on an action-toast button. It passes the section's navigation link, when there is
 * one, to openLink, clears the toast state and resets the dismissed flag. It then launches
 * DisplayLastLoginActionToast in the given scope with the container, compose view and
 * lastLoginModel.
 */
package common.services.responsible_gaming.top_notification.ui

import ag.obraria.virtualstadium.datasdk.model.m
import ag.obraria.virtualstadium.datasdk.services.o2
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.selrinix.ui.actionToast.ActionToastButtonUiModel
import common.models.WelcomePopUpSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LastLoginToastAction(
    private val section: WelcomePopUpSection,
    private val openLink: o2,
    private val scope: CoroutineScope,
    private val toastState: MutableState<ActionToastUiModel?>,
    private val dismissedState: MutableState<Boolean>,
    private val container: ViewGroup,
    private val composeView: ComposeView,
    private val lastLoginModel: m,
) : (ActionToastButtonUiModel) -> Unit {
    override fun invoke(it: ActionToastButtonUiModel) {
        val link = section.navigationUrl?.link.orEmpty()
        // A null navigationUrl or link becomes an empty string, so openLink is skipped, but the
        // state changes below still run.
        if (link.isNotEmpty()) openLink.invoke(link)
        toastState.value = null
        dismissedState.value = false
        scope.launch { DisplayLastLoginActionToast(container, composeView, lastLoginModel) }
    }
}
