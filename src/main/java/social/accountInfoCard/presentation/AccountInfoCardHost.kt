/*
 * Shows the account info card in a bottom sheet driven by the state holder's model. A non-null
 * request opens the sheet and sends a load event to the Hilt view model, and null closes it. The
 * last request is kept in remembered state, so the panel still has data while the sheet hides.
 * Dismissal goes back through the controller.
 */
package social.accountInfoCard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import social.accountInfoCard.presentation.models.AccountInfoCardRequest
import social.followers.presentation.models.FollowerTabItem

@Composable
fun AccountInfoCardHost(
    controller: AccountInfoCardStateHolder,
    onProfileClicked: (Long) -> Unit,
    onConnectionsClicked: (FollowerTabItem) -> Unit,
    onProfileSettingsClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null means no card is requested; this one value is both the effect key and the sheet's
    // expanded flag.
    val request = controller.model.value
    // Keeps the last shown request so the sheet content stays while it is hiding
    val retainedRequest = remember { mutableStateOf<AccountInfoCardRequest?>(null) }
    val viewModel: AccountInfoCardViewModel = hiltViewModel()

    // Restarts only when the request changes; when it turns null nothing runs, so retainedRequest
    // keeps the old request.
    LaunchedEffect(request) {
        request?.let {
            retainedRequest.value = it
            viewModel.onEvent(
                AccountInfoCardIntent.OnCardRequested(
                    profileId = it.profileId,
                    origin = it.origin,
                    postType = it.postType,
                    ownerBadges = it.ownerBadges
                )
            )
        }
    }

    // Expansion follows the live request, while the panel reads only the retained copy and does
    // not go blank as the sheet closes.
    RaltefenBottomSheet(
        type = BottomSheetStyle.Default(
            null,
            config = BottomSheetColors.DefaultKdsColors.INSTANCE,
            isAutoCloseAllowed = true,
            contentBackground = KdsTheme.colorScheme.surface.primary,
        ),
        isExpanded = request != null,
        onDismissRequest = controller::dismiss,
        content = {
            AccountInfoCardPanel(
                request = retainedRequest,
                controller = controller,
                onProfileClicked = onProfileClicked,
                onConnectionsClicked = onConnectionsClicked,
                onProfileSettingsClicked = onProfileSettingsClicked,
                vm = viewModel,
            )
        },
        modifier = modifier,
    )
}
