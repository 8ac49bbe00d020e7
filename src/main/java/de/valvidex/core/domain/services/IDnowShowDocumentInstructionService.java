/*
 * Runs the document-instruction step over the sender. onStart logs a start event, keeps the
 * session state from the start data and sends a show-document-instruction request. onResult logs a
 * finish event and lets the base class wrap the response with that kept state, so onStart must run
 * first for the wrapper to carry a state.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.additionalDocument.DocumentInstructionResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowShowDocumentInstructionService extends IdnowAbstractService<DocumentInstructionResponse> {

    public IDnowShowDocumentInstructionService(IDnowSenderInterface sender) {
        super(sender);
    }

    private void sendShowDocumentInstruction() {

        this.sender.sendShowDocumentInstructionRequest(sender.getNextRequestID(), this.currentState);
    }

    @Override
    public IDnowResponseWrapper<DocumentInstructionResponse> onResult(WebSocketResponse response) {
        AnalyticsTracker.recordSimpleEvent("Document Instruction finished*");
        return super.onResult(response);
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        AnalyticsTracker.recordSimpleEvent("Document Instruction started*");
        // Must be set before sending, because the request and the later result wrapper both use
        // this field.
        this.currentState = stateData.getState();
        sendShowDocumentInstruction();
    }
}
