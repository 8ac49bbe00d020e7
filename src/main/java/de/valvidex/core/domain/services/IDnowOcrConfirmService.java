/*
 * Sends the user's accept or reject decision on the OCR results. onStart casts the start data to
 * OCR-confirm data, stores the state and the confirm flag, and sends both with a fresh request ID.
 * onResult then sets currentState to OCR_CONFIRMATION before handing the response to the base
 * class. Start and finish are logged to analytics.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.OcrConfirmationResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowOcrConfirmStartData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowOcrConfirmService extends IdnowAbstractService<OcrConfirmationResponse> {

    private boolean isAccepted;

    // Constructor
    public IDnowOcrConfirmService(@NonNull IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        AnalyticsTracker.recordSimpleEvent("OCR Confirm started*");
        // Both casts throw ClassCastException for other start or data types, so only OCR-confirm
        // start data may start this service.
        IDnowOcrConfirmStartData confirmStartData = (IDnowOcrConfirmStartData) startStateData;
        currentState = confirmStartData.getState();
        isAccepted = ((IDnowOcrConfirmStartData.Data)confirmStartData.getData()).isConfirm();

        sendOcrConfirm();
    }

    @Override
    public IDnowResponseWrapper<OcrConfirmationResponse> onResult(WebSocketResponse result) {
        // The state from onStart is replaced here, so any read of currentState from now on sees
        // OCR_CONFIRMATION.
        currentState = SessionState.OCR_CONFIRMATION;
        AnalyticsTracker.recordSimpleEvent("OCR Confirm finished*");

        return super.onResult(result);
    }

    private void sendOcrConfirm() {
        sender.sendOcrConfirmationRequest(currentState, isAccepted, sender.getNextRequestID());
    }

}
