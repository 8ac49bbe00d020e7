package com.bellera.sdk.internal

import android.util.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sets up the recorder's use cases in a new coroutine and reports the resulting resolution to [callback]. */
internal class VideoRecorderLaunchLambda(
    val recorder: VideoRecorder,
    val callback: (Size?) -> Unit,
) : suspend (CoroutineScope) -> Job {
    /**
     * The IAD handler is created before the use cases are set up, so setup can use it.
     */
    override suspend fun invoke(scope: CoroutineScope): Job = scope.launch {
        recorder.iadHandler = IadHandler(
            recorder,
            recorder.viewModel.config.iadConfig.data,
        )
        recorder.setupUseCases()
        // Reports null when capture has no resolution info.
        callback(recorder.imageCapture.resolutionInfo?.resolution)
    }
}
