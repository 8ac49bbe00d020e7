/*
 * Hosts the avatar editing screen. It gets a Hilt view model, draws its state through
 * EditScreenContent, and sends UI events back through onEvent. One-shot effects from the view
 * model's channel become the caller's dismiss callbacks or a browser view intent.
 */
package social.profileSettings.presentation.actions.editAvatar

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.collectAsEffectsFromComposable
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun EditAvatarRoute(
    onAvatarChanged: () -> Unit,
    onDismiss: () -> Unit
) {
    // Survives recreation and acts as the view model key, so a different value yields a separate
    // view model instance.
    val configName = rememberSaveable { mutableStateOf("") }
    val viewModel: EditAvatarViewModel = hiltViewModel(key = configName.value)
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Back presses are consumed without action
    BackHandler(enabled = true) {}

    // receiveAsFlow hands each effect to a single collector, so an effect is consumed once.
    viewModel.effectChannel.receiveAsFlow().collectAsEffectsFromComposable {
        when (it) {
            AvatarEditEffect.DismissWithChange -> onAvatarChanged()
            AvatarEditEffect.DismissWithoutChange -> onDismiss()
            is AvatarEditEffect.OpenUrl -> context.startActivity(
                Intent(Intent.ACTION_VIEW, it.url.toUri())
            )
        }
    }

    // The dismiss lambda calls onDismiss directly, bypassing the view model.
    EditScreenContent(state, viewModel::onEvent, { onDismiss() })
}
