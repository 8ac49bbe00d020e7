/*
 * A ViewModel that holds Compose-observable state for a selfie capture flow and hands camera and
 * recording work to a SelfieRecorder, which receives the model itself. startSession creates the
 * recorder. bindCamera, bindPreview and startVideoCapture reach it through safe calls, so they do
 * nothing before startSession or after releaseSession. The companion Factory turns session
 * parameters into a ViewModelProvider.Factory, taking either the legacy listener interfaces or
 * plain Kotlin functions.
 */
package com.bellera.sdk.ui.screens

import android.content.Context
import android.util.Size
import androidx.camera.view.PreviewView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import com.bellera.sdk.internal.Instruction
import com.bellera.sdk.internal.SelfieRecorder
import com.bellera.sdk.legacy.OnRecordEndedListener
import com.bellera.sdk.legacy.OnStateChangedListener
import com.bellera.sdk.model.AcquisitionPreset
import com.bellera.sdk.model.SessionConfig
import com.bellera.sdk.model.SessionResult
import com.bellera.sdk.model.BelleraEvent
import com.bellera.sdk.model.BelleraPage

/** Preview size assumed until the camera reports one. */
private val DefaultPreviewSize = Size(4, 3)

/**
 * Holds the state of a capture flow: which page is showing, whether the instructions
 * are visible, the camera and recording flags, the preview size, the progress, the
 * latest capture state and the [SelfieRecorder] that drives the capture.
 *
 * Instances are usually obtained through one of the [Factory.create] overloads, which
 * build a [ViewModel] factory from the session parameters.
 */
class BelleraViewModel(
    val preset: AcquisitionPreset,
    val config: SessionConfig = SessionConfig(),
    var onStateChangedListener: ((BelleraEvent) -> Unit)? = null,
    var onRecordEndedListener: (SessionResult) -> Unit
) : ViewModel() {

    // Wraps the legacy interfaces in lambdas for the primary constructor. A null state listener
    // still yields a non-null lambda that does nothing, so objects built this way never hold a
    // null onStateChangedListener.
    constructor(
        acquisitionPreset: AcquisitionPreset,
        sessionConfig: SessionConfig = SessionConfig(),
        onStateChangedListener: OnStateChangedListener? = null,
        onRecordEndedListener: OnRecordEndedListener
    ) : this(
        acquisitionPreset,
        sessionConfig,
        { event: BelleraEvent -> onStateChangedListener?.onStateChanged(event) },
        { result: SessionResult -> onRecordEndedListener.onRecordEnded(result) }
    )

    // Null until startSession and again after releaseSession. Every use below goes through ?., so
    // calls made while it is null are silently skipped.
    private var recorder: SelfieRecorder? = null

    // Backed by Compose snapshot state, so composables that read currentPage recompose when
    // setCurrentPage changes it.
    private var _currentPage by mutableStateOf(BelleraPage.INSTRUCTIONS)
    val currentPage: BelleraPage get() = _currentPage
    fun setCurrentPage(page: BelleraPage) {
        _currentPage = page
    }

    // Starts from the config flag. navigateUp can set it back to true later, but only when that
    // same flag is true.
    private var _showInstructions by mutableStateOf(config.uiConfig.showInstructions)

    fun setInstructionsVisible(visible: Boolean) {
        _showInstructions = visible
    }

    fun isInstructionsVisible(): Boolean = _showInstructions

    private var _cameraReady by mutableStateOf(false)

    fun setCameraReady(ready: Boolean) {
        _cameraReady = ready
    }

    fun isCameraReady(): Boolean = _cameraReady

    // Computed once from the preset when the model is built, so getRecordingDurationMs returns the
    // same value for the model's whole life.
    private val recordingDuration = config.recordingConfig.getActualRecordingDurationMs(preset)

    fun getRecordingDurationMs() = recordingDuration

    // Float-specialised state holder, so progress updates do not box the value.
    private val _progress = mutableFloatStateOf(0f)

    fun getProgress() = _progress.floatValue

    private var _recording by mutableStateOf(false)

    fun setRecording(isRecording: Boolean) {
        _recording = isRecording
    }

    fun isRecording() = _recording

    // Holds DefaultPreviewSize until the recorder callback set in startSession reports a size.
    // resetState puts the default back.
    private var _previewSize by mutableStateOf(DefaultPreviewSize)

    fun setPreviewSize(size: Size) {
        _previewSize = size
    }

    fun getPreviewSize() = _previewSize

    private val qualitySelector = config.recordingConfig.getActualQualitySelector(preset)

    fun getQualitySelector() = qualitySelector

    // Null means no capture state has been reported yet. resetState returns it to null.
    private var _captureState by mutableStateOf<Instruction?>(null)

    fun getCaptureState() = _captureState

    fun setCaptureState(state: Instruction?) {
        _captureState = state
    }

    fun setProgress(progress: Float) {
        _progress.floatValue = progress
    }

    /**
     * Resets the camera and recording flags, the preview size, the progress and the
     * capture state to their initial values.
     */
    fun resetState() {
        // Leaves the current page, instructions visibility, listeners and recorder untouched. Only
        // per-capture values go back to their initial state.
        _cameraReady = false
        _recording = false
        _previewSize = DefaultPreviewSize
        _progress.floatValue = 0f
        _captureState = null
    }

    /** Creates the [SelfieRecorder]; preview sizes it reports are stored in this model. */
    fun startSession() {
        // The model passes itself to the recorder. A null size from the callback keeps the stored
        // one, so a reported Size(1280, 720) followed by null still leaves 1280x720.
        recorder = SelfieRecorder(this) { size ->
            if (size != null) _previewSize = size
        }
    }

    /** Stops the recorder and drops it. */
    fun releaseSession() {
        // Face detection is stopped while the reference still exists, and only then is the
        // recorder dropped.
        recorder?.stopFaceDetection()
        recorder = null
    }

    // Acts only when the config enables instructions, and otherwise does nothing. It clears
    // per-capture state and shows the instructions again without changing currentPage.
    fun navigateUp() {
        if (config.uiConfig.showInstructions) {
            resetState()
            setInstructionsVisible(true)
        }
    }

    fun setOnRecordEndedListener(onRecordEndedListener: OnRecordEndedListener) {
        // Replaces any earlier listener with a bound reference to the interface method.
        this.onRecordEndedListener = onRecordEndedListener::onRecordEnded
    }

    fun setOnStateChangedListener(onStateChangedListener: OnStateChangedListener) {
        // After this call onStateChangedListener is non-null, even if it was constructed as null.
        this.onStateChangedListener = onStateChangedListener::onStateChanged
    }

    fun startVideoCapture(context: Context) {
        recorder?.startFaceCheckedRecording(context)
    }

    // Suspends until the recorder finishes initializeCamera, or returns at once when no session
    // has been started.
    suspend fun bindCamera(context: Context, lifecycleOwner: LifecycleOwner) {
        recorder?.initializeCamera(context, lifecycleOwner)
    }

    fun bindPreview(previewView: PreviewView) {
        // Connects the PreviewView's surface to the recorder's imageCapture. Nothing happens if
        // either the recorder or its imageCapture is null.
        recorder?.imageCapture?.setSurfaceProvider(previewView.surfaceProvider)
    }

    companion object Factory {

        /** Builds a factory that creates a [BelleraViewModel] from these session parameters. */
        fun create(
            preset: AcquisitionPreset,
            config: SessionConfig = SessionConfig(),
            onStateChangedListener: OnStateChangedListener? = null,
            onRecordEndedListener: OnRecordEndedListener,
        ): androidx.lifecycle.ViewModelProvider.Factory = androidx.lifecycle.viewmodel.viewModelFactory {
            // The initializer captures these parameters and builds the model only when the
            // provider first asks for it.
            initializer { createViewModelFromListeners(preset, config, onStateChangedListener, onRecordEndedListener) }
        }

        /**
         * A shorthand for the interface-based overload that uses a default SessionConfig and no
         * state listener.
         */
        fun create(
            preset: AcquisitionPreset,
            onRecordEndedListener: OnRecordEndedListener,
        ): androidx.lifecycle.ViewModelProvider.Factory =
            create(preset, SessionConfig(), null, onRecordEndedListener)

        fun create(
            preset: AcquisitionPreset,
            config: SessionConfig,
            onRecordEndedListener: OnRecordEndedListener,
        ): androidx.lifecycle.ViewModelProvider.Factory =
            create(preset, config, null, onRecordEndedListener)

        /**
         * The function-typed counterpart of the first create, for callers that pass Kotlin lambdas
         * instead of listener objects.
         */
        fun create(
            preset: AcquisitionPreset,
            config: SessionConfig = SessionConfig(),
            onStateChangedListener: ((BelleraEvent) -> Unit)? = null,
            onRecordEndedListener: (SessionResult) -> Unit,
        ): androidx.lifecycle.ViewModelProvider.Factory = androidx.lifecycle.viewmodel.viewModelFactory {
            initializer { createViewModelFromFunctions(preset, config, onStateChangedListener, onRecordEndedListener) }
        }

        /**
         * Because the arguments are passed positionally with the interface types, this call
         * resolves to the secondary constructor.
         */
        private fun createViewModelFromListeners(
            preset: AcquisitionPreset,
            config: SessionConfig,
            onStateChangedListener: OnStateChangedListener?,
            onRecordEndedListener: OnRecordEndedListener,
        ): BelleraViewModel = BelleraViewModel(
            preset,
            config,
            onStateChangedListener,
            onRecordEndedListener
        )

        /**
         * The function-typed arguments match the primary constructor directly, with no wrapping.
         */
        private fun createViewModelFromFunctions(
            preset: AcquisitionPreset,
            config: SessionConfig,
            onStateChangedListener: ((BelleraEvent) -> Unit)?,
            onRecordEndedListener: (SessionResult) -> Unit,
        ): BelleraViewModel = BelleraViewModel(
            preset = preset,
            config = config,
            onStateChangedListener = onStateChangedListener,
            onRecordEndedListener = onRecordEndedListener
        )
    }
}
