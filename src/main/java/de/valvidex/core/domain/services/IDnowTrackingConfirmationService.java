/*
 * Runs the front or back tracking-confirmation step. onStart logs a start event, decides whether
 * the document counts as tracked and sends that flag with the state in a tracking-confirmation
 * request. The flag is set without any image check when manual OCR is configured and the data
 * state is a capture or classification state. Otherwise it comes from the stored plane and corners
 * passed to the tracker. onResult logs the matching finish event and wraps the response with the
 * state onStart stored.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.dto.socket.IDnowTrackingConfirmStartData;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.processing.IDnowTrackerInterface;

import java.util.concurrent.atomic.AtomicBoolean;

public class IDnowTrackingConfirmationService implements IDnowService {
    private @NonNull
    IDnowTrackerInterface tracker;
    private @NonNull
    IDnowSenderInterface sender;
    private IDnowDataStorageManager storageManager;
    private SessionState currentState;

    public IDnowTrackingConfirmationService(@NonNull IDnowSenderInterface sender,
                                            @NonNull IDnowTrackerInterface tracker) {
        this.sender = sender;
        this.tracker = tracker;
        this.storageManager = IDnowDataStorageManager.getInstance();
    }

    /**
     * Returns false if either input is null. Returns true without asking the tracker while the
     * storage manager's passport signature page flag is set. Otherwise the tracker's setTarget
     * result decides.
     */
    private boolean evaluateTracking(IDnowImageBuffer imageBuffer, IDnowCorners corners) {
        boolean isTracked = false;
        if (imageBuffer != null && corners != null) {
            IDnowCustomerConfig.getInstance().isManualOCR();
            if (IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {
                isTracked = true;
            } else {
                // The int casts drop any fraction, so a width of 812.7 would be passed as 812.
                isTracked = tracker.setTarget(imageBuffer, corners, (int) corners.getWidth(), (int) corners.getHeight());
            }
        }
        return isTracked;
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse response) {
        String insightsKey = "";
        AtomicBoolean isInsightsActive = AnalyticsTracker.insightsActive;

        // Only the two tracking-confirmation states get a key. A null or any other state leaves
        // the key empty, and that empty key is still recorded.
        if(currentState != null) {
            switch (currentState) {
                case FRONT_TRACKING_CONFIRMATION:
                    insightsKey = "Front Tracking Confirm finished*";
                    break;
                case BACK_TRACKING_CONFIRMATION:
                    insightsKey = "Back Tracking Confirm finished*";
                    break;
            }
        }
        AnalyticsTracker.recordSimpleEvent(insightsKey);
        stop();
        return new IDnowResponseWrapper<>(this.currentState, response);
    }

    @Override
    public void onStart(IDnowStartStateData stateData) {
        // Start data of any other type throws ClassCastException before anything is logged or
        // sent.
        IDnowTrackingConfirmStartData trackingStartData = (IDnowTrackingConfirmStartData) stateData;
        String insightsKey = "";
        this.currentState = trackingStartData.getState();
        AtomicBoolean isInsightsActive = AnalyticsTracker.insightsActive;

        if (this.currentState != null) {
            switch (this.currentState) {
                case FRONT_TRACKING_CONFIRMATION:
                    insightsKey = "Front Tracking Confirm started*";
                    break;
                case BACK_TRACKING_CONFIRMATION:
                    insightsKey = "Back Tracking Confirm started*";
                    break;
            }
        }
        AnalyticsTracker.recordSimpleEvent(insightsKey);

        Boolean isTracked;
        // This local shadows the field. It is the state carried inside the start data, which the
        // manual-OCR check tests, while this.currentState is the step being confirmed.
        SessionState currentState = ((IDnowTrackingConfirmStartData.Data) trackingStartData.getData()).getCurrentState();
        // For example, manual OCR on with data state FRONT_CLASSIFICATION gives true without
        // reading any stored image. With manual OCR off, the stored images are always evaluated.
        if (IDnowCustomerConfig.getInstance().isManualOCR() && (currentState == SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE || currentState == SessionState.BACK_DOCUMENT_IMAGE_CAPTURE || currentState == SessionState.FRONT_CLASSIFICATION || currentState == SessionState.BACK_CLASSIFICATION)) {
            isTracked = true;
        } else {
            // Any state other than FRONT_TRACKING_CONFIRMATION, including null, uses the back
            // plane and corners.
            if (this.currentState != null && this.currentState == SessionState.FRONT_TRACKING_CONFIRMATION)
                isTracked = evaluateTracking(storageManager.getPlaneFront(), storageManager.getCornersFront());
            else
                isTracked = evaluateTracking(storageManager.getPlaneBack(), storageManager.getCornersBack());
        }

        isTracked.toString().toUpperCase();
        // The request carries the field this.currentState, not the local data state.
        sender.sendTrackingConfirmationRequest(this.currentState, isTracked, sender.getNextRequestID());
    }

    public void stop() {

    }
}
