/*
 * Sends a finish-document-component request as soon as the service starts: onStart stores the
 * incoming session state in the inherited currentState, then sends it with a fresh request ID, and
 * responses go through the base class's onResult.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.additionalDocument.FinishDocumentComponentResponse;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;

public class IDnowFinishDocumentComponentService extends IdnowAbstractService<FinishDocumentComponentResponse> {

    public IDnowFinishDocumentComponentService(@NonNull IDnowSenderInterface websocket) {
        super(websocket);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        currentState = startStateData.getState();
        sendFinishDocumentComponent();
    }

    private void sendFinishDocumentComponent() {
        sender.sendFinishedDocumentComponentRequest(sender.getNextRequestID(), currentState);
    }
}
