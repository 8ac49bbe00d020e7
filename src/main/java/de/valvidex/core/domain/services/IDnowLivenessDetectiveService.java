/*
 * Sends a liveness-detection request for the state it starts with and wraps the reply with that
 * state. The constructor keeps only the sender; the camera data argument is not stored.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.LivenessDetectionResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.presentation.capture.IDnowCameraData;

public class IDnowLivenessDetectiveService implements IDnowService {

    @NonNull
    private IDnowSenderInterface sender;
    private SessionState currentState;

    public IDnowLivenessDetectiveService(@NonNull IDnowSenderInterface sender, @Nullable IDnowCameraData cameraData) {
        this.sender = sender;
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        currentState = startStateData.getState();

        sendLiveness();
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse result) {
        if (result instanceof LivenessDetectionResponse) {
            LivenessDetectionResponse tRes = (LivenessDetectionResponse) result;
            tRes.getData().getResult();
        }

        // Any response type is wrapped as it is, paired with the state set in onStart.
        return new IDnowResponseWrapper(currentState, result);
    }

    private void sendLiveness() {
        // currentState must already be set by onStart, since the request carries it.
        sender.sendLivenessRequest(currentState, sender.getNextRequestID());
    }
}
