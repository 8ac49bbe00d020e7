/*
 * Runs the step that starts an additional-document component. onStart logs a start event, keeps
 * the session state and sends a start-document-component request. onResult logs a finish event,
 * wraps the response through the base class and copies the document type from the response into
 * the shared storage manager.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.additionalDocument.StartDocumentComponentResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowStartDocumentComponentService extends IdnowAbstractService<StartDocumentComponentResponse> {

    public IDnowStartDocumentComponentService(@NonNull IDnowSenderInterface sender) {
        super(sender);
    }

    private void sendStartDocumentComponent() {
        this.sender.sendStartDocumentComponentRequest(sender.getNextRequestID(), this.currentState);
    }

    @Override
    public IDnowResponseWrapper<StartDocumentComponentResponse> onResult(WebSocketResponse response) {
        AnalyticsTracker.recordSimpleEvent("Start Document Component finished*");
        IDnowResponseWrapper<StartDocumentComponentResponse> responseWrapper = super.onResult(response);
        // This runs after super.onResult so the typed wrapper is available. The response and its
        // data must be non-null here, or a NullPointerException is thrown. The document type goes
        // into the storage manager singleton, where other code can read it through the same
        // instance.
        IDnowDataStorageManager.getInstance().setAddtionDocumentType(responseWrapper.getResponse().getData().getDocumentType());
        return responseWrapper;
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        AnalyticsTracker.recordSimpleEvent("Start Document Component started*");
        this.currentState = stateData.getState();
        sendStartDocumentComponent();
    }
}
