/*
 * Runs the manual front-side classification step. onStart casts the start data to
 * manual-classification data and keeps it along with the state. It then sends the chosen country
 * code and document type, with an orientation taken from the stored front image. When the response
 * arrives, onResult builds a one-element classification result and attaches the segmentation
 * service's current result and the classification probability. It looks up the image and plane by
 * the segmentation result's original image ID and stores them as the data center's front image
 * information. The segmentation service must therefore already hold a result before onResult runs.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOrientation;
import de.valvidex.ai.websocket.ManualClassificationResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowClassificationResultData;
import de.valvidex.core.data.dto.socket.IDnowManualClassificationStartData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.data.model.IDnowImageInformation;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class IDnowManualClassificationService implements IDnowService {

    private IDnowSenderInterface webSocketClient;
    private SessionState currentState;

    /**
     * Kept from onStart because sendManualClassification reads the country code and type from it;
     * it is null until the first start.
     */
    private IDnowManualClassificationStartData manualClassificationStartStateData;
    @NonNull
    private IDnowDataCenter mDataCenter;
    @NonNull
    private IDnowSegmentationService mSegmentationService;

    public IDnowManualClassificationService(@NonNull IDnowSenderInterface webSocketClient,
                                            @NonNull IDnowDataCenter dataCenter,
                                            @NonNull IDnowSegmentationService segmentationService) {
        this.webSocketClient = webSocketClient;
        this.mDataCenter = dataCenter;
        this.mSegmentationService = segmentationService;
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        AnalyticsTracker.recordSimpleEvent("Manual Classification started*");
        // The cast throws ClassCastException for any other start data type, so this service must
        // only be started with manual-classification data.
        manualClassificationStartStateData = (IDnowManualClassificationStartData) startStateData;
        currentState = startStateData.getState();

        sendManualClassification();
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse result) {
        AnalyticsTracker.recordSimpleEvent("Manual Classification finished*");
        stop();
        // The response must likewise be a ManualClassificationResponse, or this cast throws.
        ManualClassificationResponse response = (ManualClassificationResponse) result;

        // The classification field holds a list, so the single result is wrapped in a list with
        // exactly one entry.
        List<ClassificationResult> classificationResults = new ArrayList<>();
        ClassificationResult  classificationResult = response.getData().getClassification();
        classificationResults.add(classificationResult);
        IDnowClassificationResultData classificationResultData = new IDnowClassificationResultData();

        classificationResultData.mClassification = classificationResults;
        // mSegmentationResult is dereferenced for the image ID just below, so getResult must not
        // return null here.
        classificationResultData.mSegmentationResult = mSegmentationService.getResult();
        classificationResultData.mProbability = classificationResult.getProbability();
        // get image from data center by original id
        IDnowImageBuffer imageBuffer = mDataCenter.getImageById(classificationResultData.mSegmentationResult.mOriginalImageId);
        IDnowImageBuffer plane = mDataCenter.getPlaneById(classificationResultData.mSegmentationResult.mOriginalImageId);

        IDnowImageInformation imageInfo = new IDnowImageInformation(classificationResultData, imageBuffer, plane);
        mDataCenter.setFrontImageInformation(imageInfo);

        return new IDnowResponseWrapper(currentState, result);
    }

    private void sendManualClassification() {
        DocumentOrientation orientation = DocumentOrientation.UP;
        // A stored front image with rotation 90 maps to DOWN; any other rotation, or no stored
        // image, keeps UP.
        IDnowImageBuffer imageBuffer = IDnowDataStorageManager.getInstance().getImageFront();
        if (imageBuffer != null && imageBuffer.getRotation() == 90) {
            orientation = DocumentOrientation.DOWN;
        }
        // The state sent is always FRONT_MANUAL_CLASSIFICATION rather than currentState, while the
        // response wrapper uses currentState.
        webSocketClient.sendManualClassificationRequest(SessionState.FRONT_MANUAL_CLASSIFICATION, webSocketClient.getNextRequestID(),
                manualClassificationStartStateData.getData().getCountryCode(),
                manualClassificationStartStateData.getData().getType(),
                orientation);
    }

    public void stop() {

    }

    public void reset() {

    }
}
