/*
 * Sends the user's confirm or reject decision for a previewed document image. onStart records the
 * state and logs analytics. It then casts the start data to the confirmation subtype, reads the
 * flag and image id, and sends them with a new request id. onResult only logs and defers to the
 * base class.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.DocumentImageCaptureResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartDocumentConfirmStateData;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowDocumentConfirmationService extends IdnowAbstractService<DocumentImageCaptureResponse> {
    /**
     * Both fields hold the values from the most recent start.
     */
    private boolean isConfirm = false;
    private int imageId;


    public IDnowDocumentConfirmationService(IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public IDnowResponseWrapper<DocumentImageCaptureResponse> onResult(WebSocketResponse result) {
        AnalyticsTracker.recordSimpleEvent("Document Preview finished*");

        return super.onResult(result);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        AnalyticsTracker.recordSimpleEvent("Document Preview started*");

        this.currentState = startStateData.getState();
        // The start data must be an IDnowStartDocumentConfirmStateData; any other type fails with
        // a ClassCastException.
        IDnowStartDocumentConfirmStateData castedStartStateData = (IDnowStartDocumentConfirmStateData) startStateData;
        this.isConfirm = castedStartStateData.getData().isConfirm();
        this.imageId = castedStartStateData.getData().getImageId();

        sender.sendDocumentConfirmRequest(sender.getNextRequestID(), currentState, isConfirm, imageId);
    }

}
