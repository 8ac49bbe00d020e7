/*
 * Sends document images to the server for OCR while the session is in the front or back OCR state.
 * It works in one of two modes. In manual mode, onStart sends one stored capture at once. In
 * automatic mode, onStart arms a send flag and a timeout. The tracker listener registered in the
 * constructor then sends at most one frame per SEND_INTERVAL_MS, cropped to the projected corners
 * when tracking succeeds. A successful or absent tracking result deletes the frame and cancels the
 * timeout; otherwise the timer thread sends a tracking confirmation of false. onResult stops
 * sending, records the returned OCR fields and wraps the response with the current state.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.OcrResponse;
import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowOcrResultData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.data.model.IDnowImageInformation;
import de.valvidex.core.data.model.IDnowVectorList3f;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.processing.IDnowOnTrackingListener;
import de.valvidex.core.util.processing.IDnowTrackerInterface;
import de.valvidex.core.util.processing.IDnowTrackingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IDnowOcrService implements IDnowService {

    private static String TAG = "IDNOW_OCR_SERVICE";

    /**
     * Delay before onTrackingTimerFired runs; a successful or null tracking result cancels it
     * first, and nothing re-arms it until the next onStart.
     */
    static int TRACKING_TIMEOUT_MS = 5000;
    /**
     * Minimum gap between automatic sends, for example a last send at 10000 ms blocks a frame at
     * 10800 ms (gap 800) but allows one at 11000 ms.
     */
    static int SEND_INTERVAL_MS = 1000;

    @NonNull private IDnowDataCenter dataCenter;
    @NonNull private IDnowSenderInterface sender;
    @NonNull private IDnowTrackerInterface tracker;
    @NonNull private BitmapOps imageProcessor;

    /**
     * Rebuilt on every onResult, holding an empty list unless the server reports success with at
     * least one result.
     */
    @Nullable private IDnowOcrResultData ocrResult;

    @NonNull private Timer trackingTimeoutTimer = new Timer();
    /**
     * Volatile because the tracker callback, the timer thread and the locked methods all read it.
     */
    @Nullable volatile TimerTask trackingTimeoutTask;

    private IDnowOnTrackingListener trackingListener;

    /**
     * Guards onStart, reset and cancelTrackingTimeout. The tracking callback and the timer thread
     * read these fields without holding it.
     */
    private final Object lock = new Object();
    /**
     * Millisecond time of the last request actually sent; 0 makes the next eligible frame send at
     * once because the elapsed time then far exceeds SEND_INTERVAL_MS.
     */
    private long lastOCRSentTimestamp;
    /**
     * True only in automatic mode between onStart and reset or stopServiceKeepTracking; it gates
     * both sending and frame deletion in the listener.
     */
    private volatile boolean serviceStarted = false;
    /**
     * Set by onStart; chooses the stored image information, the analytics labels and the state
     * sent with each request.
     */
    private SessionState currentState;

    public IDnowOcrService(@NonNull IDnowDataCenter dataCenter,
                           @NonNull IDnowSenderInterface sender,
                           @NonNull BitmapOps imageProcessor,
                           @NonNull IDnowTrackerInterface tracker,
                           int overlayType) {
        super();
        this.dataCenter = dataCenter;
        this.sender = sender;
        this.tracker = tracker;
        this.imageProcessor = imageProcessor;
        // The listener is registered here, so tracker callbacks can arrive before onStart, but
        // they do nothing until serviceStarted is set.
        initTrackingListener();
        this.tracker.addOnTrackingListener(trackingListener);
    }

    /**
     * Make sure the tracking timeout timer is cancelled and disposed. This should happen every
     * time the tracking timer is reset and when the service stops.
     */
    private void cancelTrackingTimeout() {
        synchronized (lock) {
            // Reads the volatile field once so the null check and cancel act on the same task even
            // if the timer thread is running.
            TimerTask task = trackingTimeoutTask;
            if (null != task) {
                task.cancel();
                trackingTimeoutTask = null;
            }
        }
    }

    private void initTrackingListener() {
        // Runs for every tracked frame; sending is throttled and limited to started, connected
        // sessions, while deletion depends only on the tracking outcome.
        trackingListener = (IDnowImageBuffer ib, IDnowTrackingResult result) -> {

            long timeSinceLastOCRSend = System.currentTimeMillis() - lastOCRSentTimestamp;

            if (timeSinceLastOCRSend >= SEND_INTERVAL_MS && serviceStarted && sender.isOpen()) {
                IDnowCorners corners = null;

                if (null != result && result.successful()) {
                    // project a rectangle of the target size through the homography
                    // to get the corners of the tracked document
                    final IDnowVectorList3f dimensions = IDnowVectorList3f.createRectangle(
                            tracker.getTargetWidth(), tracker.getTargetHeight()
                    );
                    corners = new IDnowCorners(result.getHomography().mul(dimensions).dividedByZero());
                }

                // Corners stay null when the result is missing or unsuccessful, so the whole frame
                // is sent uncropped.
                sendOcrRequest(ib, corners);
            }

            // Only a null or successful result deletes the stored frame and cancels the timeout,
            // so a run of failed results lets the timeout fire after TRACKING_TIMEOUT_MS.
            if (serviceStarted && (result == null || result.successful())) {
                dataCenter.deleteImageById(ib.getId());
                cancelTrackingTimeout();
            }
        };
    }

    /**
     * Converts the YUV frame to a bitmap, then encodes it as JPEG at the configured quality. The
     * image is cropped to the corners' bounding box when corners are given, and the request is
     * sent only if the state has image information.
     */
    private void sendOcrRequest(@Nullable IDnowImageBuffer ib, IDnowCorners corners) {

        if (null != ib) {
            IDnowBitmap bmp;
            byte[] imageData;
            IDnowCorners resultCorners = null;
            int width = ib.getWidth();
            int height = ib.getHeight();
            bmp = imageProcessor.yuvToBitmap(width, height, ib.bytes());

            // corners outside the frame skip this frame; otherwise crop the image to the corners
            if (null != corners) {
                // Corners reaching outside the frame drop this frame, and zeroing the timestamp
                // lets the very next frame try again instead of waiting a full interval.
                if (corners.exceedsRect(0, 0, width, height)) {
                    imageData = null;
                    lastOCRSentTimestamp = 0;
                } else {
                    IDnowBitmap cutBitmap = imageProcessor.cropBitmap(
                            bmp,
                            corners.smallestX(), corners.smallestY(),
                            corners.maxWidth(), corners.maxHeight());

                    imageData = imageProcessor.bitmapToJpegBytes(cutBitmap, IDnowCustomerConfig.getInstance().getImageQuality());
                    // Normalized corners go with the cropped image; an uncropped image is sent
                    // with null corners.
                    resultCorners = corners.normalize();
                    resultCorners.printCorners();
                }
            } else {
                imageData = imageProcessor.bitmapToJpegBytes(bmp, IDnowCustomerConfig.getInstance().getImageQuality());
            }

            // if the image data is not null, send a request
            if (null != imageData) {

                IDnowImageInformation imageInformation = null;

                // Only FRONT_OCR and BACK_OCR have image information, so in any other state
                // nothing is sent and the timestamp stays unchanged.
                if (null != currentState
                        && currentState == SessionState.FRONT_OCR) {
                    imageInformation = dataCenter.getFrontImageInformation();
                } else if (null != currentState
                        && currentState == SessionState.BACK_OCR) {
                    imageInformation = dataCenter.getBackImageInformation();
                }

                // only send when image information is available for the current state
                if (null != imageInformation) {
                    sender.sendOcrRequest(
                            currentState,
                            imageData,
                            null == resultCorners ? null : resultCorners.corners(),
                            imageInformation.getmClassificationResultData().mClassification,
                            sender.getNextRequestID());

                    // Updated only after a real send, so skipped frames do not delay the next
                    // attempt.
                    lastOCRSentTimestamp = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse response) {

        String insightsActionName = "";
        if (currentState != null) {
            switch (currentState){
                case FRONT_OCR:
                    insightsActionName = "Front OCR finished*";
                    break;
                case BACK_OCR:
                    insightsActionName = "Back OCR finished*";
                    break;
                default:
                    break;
            }
        }

        // States other than front or back OCR record an empty action name.
        AnalyticsTracker.recordSimpleEvent(insightsActionName);
        // Stops automatic sending as soon as a result arrives, while the listener stays registered
        // with the tracker.
        stopServiceKeepTracking();

        // Get OCR Response
        OcrResponse.Data data = (OcrResponse.Data) response.getData();
        List<OcrResult> serverOcrResults = data.getOcrResults();
        boolean ocrSuccess = data.isOcrSuccess();

        // Prepare final OCR Response
        ocrResult = new IDnowOcrResultData();
        ocrResult.mOcrResults = new ArrayList<>();

        String.format("Ocr Success ? %B", ocrSuccess);

        // The server list replaces the empty default only when OCR succeeded and the list is
        // non-empty.
        if (ocrSuccess && serverOcrResults != null && !serverOcrResults.isEmpty()) {
            ocrResult = new IDnowOcrResultData();
            ocrResult.mOcrResults = serverOcrResults;

            for (int i = 0; i < ocrResult.mOcrResults.size(); i++) {
                OcrResult singleResult = ocrResult.mOcrResults.get(i);
                singleResult.getFieldType();
                singleResult.getPlainText();
            }
        }

        return new IDnowResponseWrapper<>(currentState, response);
    }


    @Override
    public void onStart(IDnowStartStateData startData) {
        // Holding the lock keeps the state change and the flag and timestamp setup from
        // interleaving with reset or cancelTrackingTimeout.
        synchronized (lock) {
            currentState = startData.getState();
            String insightsActionName = "";
            if (currentState != null) {
                switch (currentState){
                    case FRONT_OCR:
                        insightsActionName = "Front OCR started*";
                        break;
                    case BACK_OCR:
                        insightsActionName = "Back OCR started*";
                        break;
                    default:
                        break;
                }
            }
            AnalyticsTracker.recordSimpleEvent(insightsActionName);
            //Check if manual OCR or the passport signature page capture is active
            if(IDnowCustomerConfig.getInstance().isManualOCR() ||
                IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {

                //If it is, then get the values for the current state
                IDnowImageBuffer ib = IDnowDataStorageManager.getInstance().getManualCaptureImageBuffer(currentState);
                IDnowBitmap bmp = imageProcessor.yuvToBitmap(ib.getWidth(), ib.getHeight(), ib.bytes());

                //If there are corners saved, get them for the current state and crop the according image
                IDnowCorners idnowCorners = IDnowDataStorageManager.getInstance().getIDnowCornersByState(currentState);
                byte[] imageData;
                Corners resultCorners = null;

                // Stored corners crop the image to their bounding box and are sent normalized;
                // without them the full image goes with null corners.
                if(idnowCorners != null) {
                    IDnowBitmap cutBitmap = imageProcessor.cropBitmap(bmp, idnowCorners.smallestX(),idnowCorners.smallestY(), idnowCorners.maxWidth(), idnowCorners.maxHeight());
                    imageData = imageProcessor.bitmapToJpegBytes(cutBitmap, IDnowCustomerConfig.getInstance().getImageQuality());
                    IDnowCorners normalizedCorners = idnowCorners.normalize();
                    normalizedCorners.printCorners();
                    resultCorners = normalizedCorners.corners();
                } else {
                    //Otherwise just convert to bytes the bitmap retrieved earlier (i.e. full image)
                    imageData = imageProcessor.bitmapToJpegBytes(bmp, IDnowCustomerConfig.getInstance().getImageQuality());
                }

                //Send the manual OCR
                sender.sendOcrRequest(
                    currentState,
                    imageData,
                    resultCorners,
                    null,
                    sender.getNextRequestID()
                );

            } else {
                //If it is automatic, reset all variables
                serviceStarted = true;
                // The zero timestamp lets the first tracked frame send immediately, and the
                // timeout starts counting from this call.
                lastOCRSentTimestamp = 0;
                resetTrackingTimeout();
            }
        }
    }

    /**
     * Runs on the timer thread and reports to the server that tracking was not confirmed for the
     * current state.
     */
    public void onTrackingTimerFired() {
        sender.sendTrackingConfirmationRequest(currentState, false, sender.getNextRequestID());
    }

    /**
     * Only clears the send flag and timestamp; a pending timeout stays armed until cancelled
     * elsewhere.
     */
    public void reset() {
        synchronized (lock) {
            serviceStarted = false;
            lastOCRSentTimestamp = 0;

        }
    }

    /**
     * Replaces any pending task with a fresh one, since a java.util.TimerTask cannot be scheduled
     * twice; each call postpones the confirmation by a full TRACKING_TIMEOUT_MS.
     */
    public void resetTrackingTimeout() {
        cancelTrackingTimeout();
        trackingTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                onTrackingTimerFired();
            }
        };

        trackingTimeoutTimer.schedule(trackingTimeoutTask, TRACKING_TIMEOUT_MS);
    }

    /**
     * Stops sending and deleting frames and cancels the timeout, but the tracker keeps delivering
     * frames to the listener until a later onStart re-enables it.
     */
    public void stopServiceKeepTracking() {
        serviceStarted = false;
        cancelTrackingTimeout();
        lastOCRSentTimestamp = 0;
    }
}
