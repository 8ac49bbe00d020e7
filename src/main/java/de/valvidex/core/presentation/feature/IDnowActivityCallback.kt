/*
 * Declares the set of calls that fragments make on the activity hosting them, covering moves
 * between session states, abort handling, camera capture, on-screen feedback, popups, OCR
 * confirmation and network-change wiring. It extends IDnowAbortCallback and declares abortIdent
 * again with override, so one implementing class satisfies both interfaces through a single
 * method. IDnowBelleraFragment shows how it is used. It checks in onAttach whether the attached
 * context implements this interface and keeps it as a nullable reference. It then calls it with
 * safe calls, so a host that does not implement it receives nothing. No method has a default body,
 * so every implementer must provide all of them.
 */
package de.valvidex.core.presentation.feature

import de.valvidex.ai.websocket.Corners
import de.valvidex.ai.websocket.DocumentType
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.data.dto.socket.IDnowStartStateData
import de.valvidex.core.domain.network.OnNetworkChanged
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowUIFeedback
import de.valvidex.core.presentation.viewinterface.IDnowAbortCallback

/**
 * Callbacks from the feature fragments to the hosting activity.
 * Implemented by the activity the fragments are attached to.
 *
 * Extends [IDnowAbortCallback].
 */
interface IDnowActivityCallback : IDnowAbortCallback {

    // ── lifecycle / navigation ───────────────────────────────────────────
    fun continueInstructionScreenButton(nextState: SessionState?)
    /**
     * Both this and handleNextState work with a nullable SessionState, so implementations must
     * accept a null state.
     */
    fun getNextState(): SessionState?
    fun handleNextState(nextState: SessionState?)
    fun hideLoadingScreen()
    fun hideFaceInstructionFragment()
    fun startIdent()

    // ── abort lifecycle ──────────────────────────────────────────────────
    /** Overrides [IDnowAbortCallback.abortIdent]. */
    override fun abortIdent(reason: String?)

    fun initiateAbort(reasonCode: String?)
    fun showAbortConfirmation()

    // ── capture ──────────────────────────────────────────────────────────
    fun captureImage()
    fun turnOnFlashLight(value: Boolean)
    fun onAutoCaptureReadyForDelay()
    fun sendManualClassification(docCode: String?, docType: DocumentType?)
    /**
     * The star projection lets a payload of any IDnowStartStateData type be forwarded, and the
     * parameter is nullable, so implementers must handle a missing command.
     */
    fun sendCommandFromUiToController(command: IDnowStartStateData<*>?)

    // ── tensorflow UI ────────────────────────────────────────────────────
    fun setTrackingBorderCorners(c: Corners, uiFeedback: IDnowTensorFlowUIFeedback)
    fun resetFaceInstructionInitialized()

    // ── host-level UI feedback ───────────────────────────────────────────
    fun showAlertMessage(message: String)
    fun showRatingPopup(): Boolean
    fun hideRatingPopup(value: Boolean)

    // ── user-feedback wiring ─────────────────────────────────────────────
    fun handleUserFeedbackTimeOut()
    fun handleUserFeedbackWithImage()
    fun handleFeedbackConfirmed(value: Boolean)

    // ── OCR / confirmation ───────────────────────────────────────────────
    fun ocrConfirmation(value: Boolean)
    fun confirmAdditionDocument(flag: Boolean)
    fun onCameraDeniedPopupDismiss(value: Boolean)
    fun onSecurityFeatureProcessStarted()
    fun stopSecurityFeatureProcess()

    // ── network ──────────────────────────────────────────────────────────
    fun setOnNetworkChangedCallback(callback: OnNetworkChanged?)
}
