/*
 * Sends security-feature frames over the socket for the current session state. onStart resets the
 * counters and starts a countdown timer. The tracking listener fed by the tracker gates frames to
 * one per 65 ms and projects the document corners through the homography. It hands each frame to a
 * Worker on a new thread, which turns the YUV data into JPEG (cropped to the corners unless
 * full-frame is configured) and sends it. When the timer finishes and no worker has marked
 * tracking active, a stored front image or manual capture is sent instead. onResult stops
 * accepting frames and keeps the backend's security flag, while stop also halts the tracker.
 */
package de.valvidex.core.domain.services;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.SecurityFeatureResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.data.model.IDnowVectorList3f;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.ConfigMarker;
import de.valvidex.core.util.TimerCallback;
import de.valvidex.core.util.TimerHandle;
import de.valvidex.core.util.TimerHolder;
import de.valvidex.core.util.UtilConstants;
import de.valvidex.core.util.processing.IDnowOnTrackingListener;
import de.valvidex.core.util.processing.IDnowTrackerInterface;
import de.valvidex.core.util.processing.IDnowTrackingResult;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class IDnowSecurityService implements IDnowService {

    /**
     * Timeout in milliseconds, read once when the class loads from the stored value in seconds: 10
     * gives 10000. Later changes to the stored setting do not reach this constant.
     */
    private static final int ACTIVE_BACKEND_SECURITYFETURE_TIMEOUT = IDnowDataStorageManager.getInstance().getSecurityFeatureTimeout() * 1000;
    private static String TAG = IDnowSecurityService.class.getSimpleName();
    /**
     * Compared against lastSFSentTimestamp, so at most about 15 frames per second (1000 / 65) are
     * dispatched.
     */
    private final int DELAY_SEND_FRAME = 65; // 65 ms between every two (max) frames to send
    /**
     * The running countdown, set only by startTimerCheckImageAvailable and cleared by
     * cancelTimerCheckImageAvailable, which casts it to TimerHolder.
     */
    private TimerHandle countDownTimer;
    private long lastSFSentTimestamp;
    /**
     * Set by onTick once cropped mode has run more than 5 s without a counted frame. It lets a
     * Worker send one frame without corners.
     */
    private boolean bypassCornerChecks = false;
    private long firstSentTimestamp;
    private boolean isLogSubmited;
    /**
     * Frames accepted by workers. Zero marks the first send, and onStart resets it.
     */
    private final AtomicInteger imageCount = new AtomicInteger(0);

    @NonNull
    private IDnowDataCenter dataCenter;

    @NonNull
    private IDnowSenderInterface sender;

    @NonNull
    private IDnowTrackerInterface tracker;

    @NonNull
    private BitmapOps imageProcessor;
    /**
     * Security verdict from the last onResult; null until a result arrives.
     */
    private Boolean result;

    /**
     * Set by a worker when it sends a tracked or full frame. The timer's onFinish then skips its
     * fallback send.
     */
    private boolean isActiveTracking;

    private IDnowOnTrackingListener trackingListener;

    private UtilConstants ocrTimer;

    private SessionState currentState;
    private boolean isFullFrame;
    /**
     * Checked by workers before and while sending, so frames still in flight after stop are
     * dropped. It is atomic because workers run on their own threads.
     */
    private final AtomicBoolean isServiceStopped = new AtomicBoolean(false);
    private final Object lock = new Object();
    private boolean serviceStarted = false;

    private IDnowDataStorageManager storageManager;

    private ConfigMarker countDownTimerFactory;

    /**
     * The listener is registered here, so frames can arrive before onStart. They are ignored until
     * serviceStarted is true.
     */
    public IDnowSecurityService(
            @NonNull IDnowDataCenter dataCenter,
            @NonNull IDnowSenderInterface sender,
            @NonNull IDnowTrackerInterface tracker,
            @NonNull BitmapOps bitmapUtils,
            @NonNull ConfigMarker countDownTimerFactory) {
        this.dataCenter = dataCenter;
        this.sender = sender;
        this.imageProcessor = bitmapUtils;
        this.tracker = tracker;

        // Must run before addOnTrackingListener, because trackingListener stays null until it is
        // built.
        initTrackingListener();
        this.tracker.addOnTrackingListener(trackingListener);

        this.ocrTimer = new UtilConstants();

        this.storageManager = IDnowDataStorageManager.getInstance();
        this.countDownTimerFactory = countDownTimerFactory;
    }

    /**
     * Holds the lock so that cancelling cannot interleave with onStart or the stop paths. Once
     * countDownTimer is null, further calls do nothing.
     */
    private void cancelTimerCheckImageAvailable() {
        synchronized (lock) {
            if (countDownTimer != null) {
                CountDownTimer timer = ((TimerHolder) countDownTimer).timer;
                if (timer != null) {
                    timer.cancel();
                }
                countDownTimer = null;
            }
        }
    }

    /**
     * Both flags are captured by the lambda and never reset in onStart, so each error message is
     * logged at most once per service instance.
     */
    private void initTrackingListener() {
        AtomicBoolean doLogOnce = new AtomicBoolean(false);
        AtomicBoolean doLogExceptionOnce = new AtomicBoolean(false);
        trackingListener = (image, trackingResult1) -> {
            // Three gates: started, socket open, and 65 ms since the last dispatch. A frame at
            // t=1000 after one at t=960 (40 ms) is dropped and falls into the once-only log below.
            if (serviceStarted && sender.isOpen() && (System.currentTimeMillis() - lastSFSentTimestamp >= DELAY_SEND_FRAME)) {
                IDnowCorners corners;
                if (trackingResult1 != null && trackingResult1.successful()) {
                    // The tracker's target rectangle is mapped into frame coordinates through the
                    // homography, and the resulting points become the Worker's corners.
                    IDnowVectorList3f cornersAOI = IDnowVectorList3f.createRectangle(tracker.getTargetWidth(), tracker.getTargetHeight());
                    IDnowVectorList3f rawCorners = trackingResult1.getHomography().mul(cornersAOI).dividedByZero();
                    corners = new IDnowCorners(rawCorners);
                } else {
                    // image without corners if trackingResult is null
                    corners = null;
                }

                try {
                    // Each frame gets its own thread. The timestamp is updated only after the
                    // thread starts, so a failed start does not use up the 65 ms slot.
                    new Thread(new Worker(image, image.getId(), corners)).start();
                    lastSFSentTimestamp = System.currentTimeMillis();
                    workerSubmitLog();
                } catch (Exception e) {
                    String messageError = e.getMessage();
                    if (!doLogExceptionOnce.get()) {
                        doLogExceptionOnce.set(true);
                        AnalyticsTracker.recordSimpleEvent("SF error: cornersSuccess = " + (trackingResult1 != null && trackingResult1.successful()) + " exception = " + messageError);
                    }
                }
            } else {
                if (!doLogOnce.get()) {
                    doLogOnce.set(true);
                    AnalyticsTracker.recordSimpleEvent("SF error: isServiceStarted = " + serviceStarted + " WS open = " + sender.isOpen());
                }
            }
        };
    }

    /**
     * Clears bypassCornerChecks, then builds a timer that ticks every 1000 ms over the whole
     * timeout and stores it for later cancelling.
     */
    private void startTimerCheckImageAvailable() {
        bypassCornerChecks = false;
        TimerCallback timerCallback = new TimerCallback() {
            @Override
            public void onFinish() {
                // The fallback runs only if no worker marked tracking active and the service is
                // still started with the socket open.
                if (!isActiveTracking && serviceStarted && sender.isOpen()) {
                    // In manual OCR the stored manual capture and front corners are sent directly
                    // on the timer thread. The current time is passed where workers pass the frame
                    // id.
                    if (IDnowCustomerConfig.getInstance().isManualOCR()) {
                        sender.sendSecurityFeatureRequest(
                                currentState, storageManager.getManualCaptureImageBytes(currentState, 30),
                                storageManager.getCorners(storageManager.getCornersFront()),
                                sender.getNextRequestID(), System.currentTimeMillis());
                    } else {
                        // Otherwise a Worker sends the stored front image with the front corners,
                        // and a fresh request id fills the image id parameter.
                        new Thread(new Worker(storageManager.getImageFront(),
                                sender.getNextRequestID(), storageManager.getCornersFront()))
                                .start();
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Time since the timer started. With a 10000 ms timeout and 4000 ms left,
                // workMillis is 6000 (> 5000), so bypass turns on if cropped mode has counted no
                // frame.
                long workMillis = ACTIVE_BACKEND_SECURITYFETURE_TIMEOUT - millisUntilFinished;
                bypassCornerChecks = !isFullFrame && imageCount.get() == 0 && workMillis > 5000;
            }
        };

        TimerHolder timerHolder = new TimerHolder(ACTIVE_BACKEND_SECURITYFETURE_TIMEOUT, 1000, timerCallback);
        CountDownTimer timer = timerHolder.timer;
        // The holder's timer may be null, in which case nothing starts.
        if (timer != null) {
            timer.start();
        }
        countDownTimer = timerHolder;
    }

    /**
     * Flips isLogSubmited on the first dispatch of a session; onStart clears it again.
     */
    private void workerSubmitLog() {
        if (!isLogSubmited) {
            isLogSubmited = true;
        }
    }

    /**
     * @return the number of milliseconds while sending images, or -1 if no image uploaded
     */
    public int getTimeElapsed() {
        // firstSentTimestamp stays 0 until a worker accepts the first frame.
        if (firstSentTimestamp == 0) {
            return -1;
        }

        // Span from the first accepted frame to the latest dispatch. Both timestamps are zeroed by
        // stop, stopServiceKeepTracking and onStart.
        return (int) (lastSFSentTimestamp - firstSentTimestamp);
    }

    public boolean isTimeOutReached() {
        long elapsedTime = getTimeElapsed();
        // False until sending has spanned the full timeout. With 10000 ms, an elapsed time of 9500
        // still returns false.
        if (elapsedTime == -1 || elapsedTime < ACTIVE_BACKEND_SECURITYFETURE_TIMEOUT) {
            return false;
        }

        // Logged on every call that reaches the timeout, not only the first.
        AnalyticsTracker.recordSimpleEvent("SF ended with totalFramesSent = " + imageCount + " in " + elapsedTime + " milliseconds");

        return true;
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse webSocketResponse) {
        AnalyticsTracker.recordSimpleEvent("Security Feature finished*");
        AnalyticsTracker.endEvent2("TS_Security feature step");

        // Stops accepting frames but leaves the tracker running.
        stopServiceKeepTracking();

        IDnowResponseWrapper result = new IDnowResponseWrapper<>(currentState, webSocketResponse);
        // Assumes the socket response is a SecurityFeatureResponse; any other type throws
        // ClassCastException here.
        SecurityFeatureResponse response = (SecurityFeatureResponse) result.getResponse();
        this.result = response.getData().getSecurity();
        return result;
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        synchronized (lock) {
            AnalyticsTracker.recordSimpleEvent("Security Feature started*");
            AnalyticsTracker.startEvent2("TS_Security feature step");
            // Restarting a running service first stops it fully, which also stops the tracker and
            // sets isServiceStopped. That flag is cleared again at the end of this block.
            if (this.serviceStarted) {
                this.stop();
            }

            // reset the last and first sf sent timestamp
            lastSFSentTimestamp = 0;
            firstSentTimestamp = 0;

            this.isActiveTracking = false;
            this.currentState = startStateData.getState();
            this.serviceStarted = true;
            this.isFullFrame = IDnowCustomerConfig.getInstance().isFullFrameForSecurityFeature();
            this.isLogSubmited = false;
            // The tracker learns the new state before the timer starts. The counters reset after
            // it, still under the lock.
            this.tracker.setCurrentState(currentState);
            this.startTimerCheckImageAvailable();
            this.imageCount.set(0);
            this.isServiceStopped.set(false);
        }
    }

    /**
     * Sets the stopped flag first so that in-flight workers abort. It then cancels the timer,
     * zeroes the timestamps, and puts the tracker into NONE before stopping it.
     */
    public void stop() {
        synchronized (lock) {
            this.isServiceStopped.set(true);
            this.cancelTimerCheckImageAvailable();

            this.lastSFSentTimestamp = 0;
            this.firstSentTimestamp = 0;
            this.serviceStarted = false;

            tracker.setCurrentState(SessionState.NONE);
            tracker.stopTracking();
        }
    }

    /**
     * Service no longer accepts frames to send but it doesn't stop the frame processing
     */
    public void stopServiceKeepTracking() {
        // Unlike stop, this leaves isServiceStopped false and the tracker running. The listener
        // stops dispatching, but workers already running can still send.
        synchronized (lock) {
            this.cancelTimerCheckImageAvailable();

            //reset the last and first sf sent timestamp
            this.lastSFSentTimestamp = 0;
            this.firstSentTimestamp = 0;
            this.serviceStarted = false;
        }
    }

    /**
     * Processes one frame per run, reading and updating the outer service's shared fields.
     */
    public class Worker implements Runnable {

        @Nullable
        private final IDnowImageBuffer imageBuffer;

        @Nullable
        private final IDnowCorners corners;

        private final long imageID;

        public Worker(IDnowImageBuffer imageBuffer, @Nullable long imageID, IDnowCorners corners) {
            this.corners = corners;
            this.imageBuffer = imageBuffer;
            this.imageID = imageID;
        }

        @Override
        public void run() {
            if (imageBuffer != null && !isServiceStopped.get()) {

                // process image:
                if (isFullFrame) {
                    // Full-frame mode accepts every frame whether or not it has corners.
                    if (imageCount.get() == 0) {
                        firstSentTimestamp = System.currentTimeMillis();
                    }
                    imageCount.incrementAndGet();
                    isActiveTracking = true;
                    // Cancelling the timer on an accepted frame prevents the fallback send in
                    // onFinish.
                    cancelTimerCheckImageAvailable();

                    if (corners != null) {
                        sendSecurityFeatureRequestWithCorners();
                    } else {
                        sendImageNullCorners();
                    }

                    return;
                }
                // Cropped mode needs corners inside the frame bounds from (0,0) to width by
                // height.
                if (corners != null && !corners.exceedsRect(0, 0, imageBuffer.getWidth(), imageBuffer.getHeight())) {
                    if (imageCount.get() == 0) {
                        firstSentTimestamp = System.currentTimeMillis();
                    }
                    imageCount.incrementAndGet();
                    isActiveTracking = true;
                    cancelTimerCheckImageAvailable();

                    sendSecurityFeatureRequestWithCorners();
                } else if (bypassCornerChecks && imageCount.get() < 1) {
                    // no usable corners so far: send a single frame without corners
                    imageCount.incrementAndGet();
                    // This path neither sets firstSentTimestamp nor isActiveTracking, nor cancels
                    // the timer, so the onFinish fallback can still fire.
                    sendImageNullCorners();
                } else {
                    // Corners missing or outside the frame, with no bypass available: the frame is
                    // dropped.
                    AnalyticsTracker.recordSimpleEvent("SF error: No image available");
                }
            } else {
                AnalyticsTracker.recordSimpleEvent("SF error: " +
                        "isImageNull = " + (imageBuffer == null) + " " +
                        "isServiceStopped = " + isServiceStopped);
            }
        }

        /**
         * The whole frame is converted from YUV and encoded as JPEG at quality 60, then sent with
         * null corners.
         */
        private void sendImageNullCorners() {
            if (isServiceStopped.get()) {
                return;
            }

            IDnowBitmap croppedImage = ((BitmapUtils) imageProcessor).yuvToBitmap(imageBuffer.getWidth(), imageBuffer.getHeight(), imageBuffer.bytes());

            byte[] croppedImageJpegBytes = ((BitmapUtils) imageProcessor).bitmapToJpegBytes(croppedImage, 60);
            sender.sendSecurityFeatureRequest(currentState, croppedImageJpegBytes, null, sender.getNextRequestID(), imageID);
        }

        private void sendSecurityFeatureRequestWithCorners() {
            if (isServiceStopped.get()) {
                return;
            }

            // Both the corners and the image are needed for either branch.
            if (corners == null || imageBuffer == null) {
                return;
            }

            // Computed before the branch but used only by the cropped branch.
            IDnowCorners normalizedCorners = corners.normalize();

            IDnowBitmap originalImage = ((BitmapUtils) imageProcessor).yuvToBitmap(imageBuffer.getWidth(), imageBuffer.getHeight(), imageBuffer.bytes());
            byte[] croppedImageJpegBytes;
            // Full frame sends the uncropped image together with the corners in frame coordinates.
            if (isFullFrame) {
                croppedImageJpegBytes = ((BitmapUtils) imageProcessor).bitmapToJpegBytes(originalImage, 60);
                sender.sendSecurityFeatureRequest(currentState, croppedImageJpegBytes, corners.corners(), sender.getNextRequestID(), imageID);
            } else {
                // Crops to the corners' bounding box (smallest x/y, max width/height) and sends
                // the normalized corners.
                IDnowBitmap croppedImage = ((BitmapUtils) imageProcessor).cropBitmap(originalImage, corners.smallestX(), corners.smallestY(), corners.maxWidth(), corners.maxHeight());
                croppedImageJpegBytes = ((BitmapUtils) imageProcessor).bitmapToJpegBytes(croppedImage, 60);
                sender.sendSecurityFeatureRequest(currentState, croppedImageJpegBytes, normalizedCorners.corners(), sender.getNextRequestID(), imageID);
            }
        }
    }
}
