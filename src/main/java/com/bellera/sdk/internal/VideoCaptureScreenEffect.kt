/*
 * On first composition, starts the view model session, binds the camera to the lifecycle owner,
 * then calls onComplete.
 */
package com.bellera.sdk.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner
import com.bellera.sdk.ui.screens.BelleraViewModel

@Composable
internal fun VideoCaptureScreenEffect(
    viewModel: BelleraViewModel,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    onComplete: () -> Unit
) {
    LaunchedEffect(Unit) {
        viewModel.startSession()
        viewModel.bindCamera(context, lifecycleOwner)
        // Reached only after both calls above return without throwing.
        onComplete()
    }
}
