/*
 * Sends the full captured document frame for the front or back image-capture step. onStart records
 * the state, logs a start event and calls sendImageCaptureData. That method picks the stored frame
 * and corners for the side, converts the frame to a bitmap, JPEG-encodes it at the configured
 * quality and sends it. In manual-OCR or passport-signature mode, it sends the stored manual
 * capture and its corners instead. onResult logs a finish event and wraps the raw response with
 * the current state.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowDocumentImageCaptureService implements IDnowService {

    private SessionState currentState;
    private IDnowSenderInterface sender;
    private IDnowDataStorageManager storageManager;
    private BitmapOps imageProcessor;

    public IDnowDocumentImageCaptureService(@NonNull IDnowSenderInterface sender, @NonNull BitmapOps imageProcessor) {
        this.sender = sender;
        this.imageProcessor = imageProcessor;
        // The storage singleton is fetched once here and used for the automatic path.
        this.storageManager = IDnowDataStorageManager.getInstance();
    }

    /**
     * The image bytes and corners both come from storage, selected by the current state.
     */
    private void goManualOCR(){
        sender.sendDocumentImageCaptureRequest(currentState,
                IDnowDataStorageManager.getInstance().getManualCaptureImageBytes(currentState),
                IDnowDataStorageManager.getInstance().getCornersByState(currentState),
                sender.getNextRequestID());
    }
    private void sendImageCaptureData(){
        IDnowImageBuffer imageBuffer = null;
        IDnowCorners corners = null;

        // Only FRONT_DOCUMENT_IMAGE_CAPTURE takes the front frame and corners; every other state,
        // including null, takes the back ones.
        if (currentState != null && currentState == SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE){
            imageBuffer = storageManager.getImageFront();
            corners = storageManager.getCornersFront();
        }else{
            imageBuffer = storageManager.getImageBack();
            corners = storageManager.getCornersBack();
        }

        // The manual path is chosen when the configuration asks for manual OCR or when a passport
        // signature page is being captured.
        if (!(IDnowCustomerConfig.getInstance().isManualOCR() || IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage)) {
            // On the automatic path, a missing frame means no request is sent and no response
            // follows.
            if (imageBuffer != null) {
                int previewOrImageWidth = imageBuffer.getWidth();
                int previewOrImageHeight = imageBuffer.getHeight();

                IDnowBitmap virtualImage = imageProcessor.yuvToBitmap(previewOrImageWidth, previewOrImageHeight, imageBuffer.bytes());

                // The whole frame is encoded without cropping, so the server receives the
                // uncropped image together with the corners.
                byte[] jpegBytes = imageProcessor.bitmapToJpegBytes(virtualImage, IDnowCustomerConfig.getInstance().getImageQuality());

                sender.sendDocumentImageCaptureRequest(currentState, jpegBytes, corners.corners(), sender.getNextRequestID());
            }
        }else{
            goManualOCR();
        }
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse result) {
        // Stays empty for states other than front or back capture, and the empty name is still
        // recorded.
        String event = "";

        if (currentState!=null){
            switch (currentState){
                case FRONT_DOCUMENT_IMAGE_CAPTURE:
                    event = "Front Document Image Capture finished*";
                    break;
                case BACK_DOCUMENT_IMAGE_CAPTURE:
                    event = "Back Document Image Capture finished*";
                    break;
                default:
                    break;
            }
        }
        AnalyticsTracker.recordSimpleEvent(event);

        stop();

        // The wrapper carries the raw response together with the state set by the last onStart.
        return new IDnowResponseWrapper(currentState, result);
    }


    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();

        String event = "";

        if (currentState!=null){
            switch (currentState){
                case FRONT_DOCUMENT_IMAGE_CAPTURE:
                    event = "Front Document Image Capture started*";
                    break;
                case BACK_DOCUMENT_IMAGE_CAPTURE:
                    event = "Back Document Image Capture started*";
                    break;
                default:
                    break;
            }
        }

        AnalyticsTracker.recordSimpleEvent(event);

        sendImageCaptureData();
    }

    public void stop() {

    }
}
