/*
 * Shows the security feature instruction. onStart records a start event, stores the session state
 * and sends one instruction request for that state. onResult records a finish event before passing
 * the response to the base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.SecurityFeatureShowFrontInstructionResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowSecurityFeatureInstructionService extends IdnowAbstractService<SecurityFeatureShowFrontInstructionResponse> {

    public IDnowSecurityFeatureInstructionService(IDnowSenderInterface sender) {

        super(sender);
    }

    private void sendShowDocumentInstruction() {
        // Unlike the other requests in these services, this one is sent with the state only and
        // takes no request ID.
        sender.sendInstructionRequest(currentState);
    }

    @Override
    public IDnowResponseWrapper<SecurityFeatureShowFrontInstructionResponse> onResult(WebSocketResponse response) {
        AnalyticsTracker.recordSimpleEvent("SF Instruction finished*");

        return super.onResult(response);
    }

    @Override
    public void onStart(IDnowStartStateData startData) {
        AnalyticsTracker.recordSimpleEvent("SF Instruction started*");

        // The state is stored before the request because sendShowDocumentInstruction reads it.
        currentState = startData.getState();
        sendShowDocumentInstruction();
    }
}
