/*
 * Starts a face comparison. onStart stores the state and sends a request carrying only that state
 * and a new request id, with no image data. Response handling is inherited from the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.FaceComparisonResponse;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowFaceComparissonService extends IdnowAbstractService<FaceComparisonResponse> {

    public IDnowFaceComparissonService(IDnowSenderInterface sender) {
        super(sender);
    }

    private void sendFaceComparision() {
        sender.sendComparisonRequest(currentState, sender.getNextRequestID());
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();
        sendFaceComparision();
    }
}
