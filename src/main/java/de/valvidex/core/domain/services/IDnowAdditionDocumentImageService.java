/*
 * Sends an additional-document image over the socket when its session state starts, and clears the
 * picked image once a response arrives. onStart records the state and logs analytics, then sends
 * the image the user picked, fetched at the configured quality. If no picked image exists, it
 * sends the manual-capture bytes stored for that state instead. Clearing the picked image in
 * onResult makes a later run fall back to the manual capture unless a new image is picked.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.additionalDocument.AddDocumentImageCaptureResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowAdditionDocumentImageService extends IdnowAbstractService<AddDocumentImageCaptureResponse> {
    public IDnowAdditionDocumentImageService(@NonNull IDnowSenderInterface sender) {
        super(sender);
    }

    /**
     * The state is read from currentState, so onStart must set it before this runs.
     */
    private void sendManualCommand() {
        byte[] imageData = IDnowDataStorageManager.getInstance().getPickedImage(IDnowCustomerConfig.getInstance().getImageQuality());
        if (imageData != null){
            sender.sendAdditionDocumentImageRequest(sender.getNextRequestID(), currentState, imageData);
        }else{
            sender.sendAdditionDocumentImageRequest(sender.getNextRequestID(), currentState, IDnowDataStorageManager.getInstance().getManualCaptureImageBytes(currentState));
        }
    }

    @Override
    public IDnowResponseWrapper<AddDocumentImageCaptureResponse> onResult(WebSocketResponse result) {
        AnalyticsTracker.recordSimpleEvent("Additional Document finished*");
        // If we got a Response we clear the stored picked image
        IDnowDataStorageManager.getInstance().storePickedImage(null);
        // Response wrapping is left to the base class; this override only adds analytics and the
        // cleanup above.
        return super.onResult(result);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();

        AnalyticsTracker.recordSimpleEvent("Additional Document started*");

        sendManualCommand();
    }
}
