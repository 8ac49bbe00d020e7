/*
 * Connects UpdateManagerViewModel to the update screen. UpdateManagerScreen collects the view
 * model's state as Compose state, turns each effect into an onRestart call, and passes the state
 * to UpdateContent. UpdateContent holds no state of its own and lays out a Scaffold whose TopBar
 * back press calls onFinish, placing the body in UpdateViewWrapper. Pressing update sends a
 * StartUpdate action back to the view model.
 */
package com.selrinix.updatemanager.views

import renlaFen.presentation.helpers.autoVerticalPager.MultiActionFunction0
import androidx.compose.foundation.ActionFunction
import androidx.compose.foundation.background
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.collectIn
import com.selrinix.updatemanager.models.ManualUpdateResources
import com.selrinix.updatemanager.viewModels.UpdateManagerViewModel
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
internal fun UpdateManagerScreen(
    resources: ManualUpdateResources,
    onFinish: MultiActionFunction0,
    onRestart: ActionFunction,
    viewModel: UpdateManagerViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each new value emitted by stateFlow recomposes the screen through this delegated property.
    val state by viewModel.stateFlow.collectAsState()
    // Every value sent on the effect channel triggers a restart regardless of its content. This
    // collection runs inside a side-effect block and is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel, onRestart) {
        viewModel.effectChannel.receiveAsFlow().collect {
            onRestart.invoke()
        }
    }

    UpdateContent(resources, state, onFinish) {
        // The update callback ignores its Unit argument and always sends the same StartUpdate
        // instance.
        viewModel.onEvent(UpdateManagerAction.StartUpdate.INSTANCE)
    }
}

@Composable
fun UpdateContent(
    resources: ManualUpdateResources,
    model: UpdateManagerUiState,
    onFinish: MultiActionFunction0,
    onUpdate: (Unit) -> Unit,
) {
    Scaffold(
        modifier = Modifier.background(KdsTheme.colorScheme.background.primary),
        topBar = {
            TopBar(titleResId = resources.updateTitleRes, onBackPress = { onFinish() })
        }
    ) {
        UpdateViewWrapper(resources, model, onUpdate)
    }
}
