/*
 * Checks camera frames for an ID document. Each frame is converted from YUV to a bitmap and passed
 * to an object detector, and the detected box is scaled into overlay coordinates. That box is then
 * checked against the expected card position, and the frame goes to a quality detector; frames
 * that pass both checks reach the DetectorListener. Two background HandlerThreads run timers: one
 * reports that no document was found after a configured delay, and the other turns on bypass mode
 * after a configured time without a valid frame, in which case any detected frame is accepted. UI
 * feedback calls are posted to the main looper. Call setup and setDetectorListener before frames
 * arrive, and call cleanup to quit the threads and close both detectors.
 */
package de.valvidex.core.presentation.capture.tensorflow;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.util.BitmapUtils;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.AnalyticsTracker;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tensorflow.lite.support.image.TensorImage;

public class IDnowTensorFlowHelper {
    private final String TAG = "IDnowTensorFlowHelper";
    private final BitmapOps imageProcessor;
    private final Context context;
    /**
     * Target rectangle in overlay pixel coordinates, compared against the scaled detection box;
     * when it is null, checkDetectionPosition passes every detection.
     */
    private RectF expectedCardPosition;
    private DetectorListener detectorListener;
    private IDnowTensorFlowUIFeedback uiFeedback;
    private IDnowTFOverlayView overlayView;
    private final HandlerThread noDocumentDetectedThread;
    private final Handler noDocumentDetectedHandler;
    /**
     * Non-null while a no-detection timer is pending or has already fired; it is cleared only when
     * a document is detected again, so the lost feedback fires once per gap in detection.
     */
    private Runnable noDocumentDetectedRunnable;
    private final HandlerThread bypassTFChecksThread;
    private final Handler bypassTFChecksHandler;
    /**
     * Kept in a field because removeCallbacks matches the same instance, and each evaluation of a
     * method reference creates a new object.
     */
    private Runnable bypassTFChecksRunnable;
    /**
     * Written on the bypass timer thread and read on the thread that processes frames, hence
     * atomic.
     */
    private final AtomicBoolean bypassTensorFlowChecks = new AtomicBoolean(false);

    public IDnowTensorFlowHelper(@NonNull Context context) {
        this.context = context;
        this.imageProcessor = IDnowOrchestrator.getInstance().helper;

        this.noDocumentDetectedThread = new HandlerThread("IDnowTensorFlowHelperThread");
        // The thread must be started before getLooper is called, otherwise no looper exists for
        // the Handler.
        this.noDocumentDetectedThread.start();
        this.noDocumentDetectedHandler = new Handler(noDocumentDetectedThread.getLooper());

        this.bypassTFChecksThread = new HandlerThread("IDnowTensorFlowQualityCheckTimeoutThread");
        this.bypassTFChecksThread.start();
        this.bypassTFChecksHandler = new Handler(bypassTFChecksThread.getLooper());

        // Load Card Detector Model
        IDnowLiteRTObjectDetect.setupObjectDetector(context);

        // Load Card Quality Model
        IDnowLiteRTQualityDetector.setupQualityDetector(context);
    }

    // Main function, checks a single camera frame
    public void checkCardPositionAndQuality(final IDnowImageBuffer image,
                                            final IDnowImageBuffer originalFrame) {
        IDnowLiteRTObjectDetect.setupObjectDetector(context);
        final var start = SystemClock.uptimeMillis();

        // Convert to Bitmap
        final var bitmapData = BitmapUtils.yuvToBitmap(image.getWidth(), image.getHeight(), image.bytes());
        final var bitmap = bitmapData.getBitmap();

        // When decoding yields no bitmap, the frame goes to the listener unchecked, with no
        // feedback, no overlay update and no timer change.
        if (bitmap != null) {
            final var result = IDnowLiteRTObjectDetect.detect(bitmap);

            // A null result means nothing was detected: this arms the no-document timer and clears
            // the overlay box.
            if (result != null) {
                handleDocumentDetectedFeedback();
                parseResults(result, image, originalFrame, start);
            } else {
                handleNoDocumentDetectedFeedback();
                cleanupPreviousDetection();
            }
        } else if (detectorListener != null) {
            detectorListener.onTensorFlowFrameValid(image, originalFrame);
        }
    }

    // Stops the handler threads and closes the detectors
    public void cleanup() {
        noDocumentDetectedThread.quit();
        if (noDocumentDetectedRunnable != null) {
            noDocumentDetectedHandler.removeCallbacks(noDocumentDetectedRunnable);
        }

        bypassTFChecksThread.quit();
        if (bypassTFChecksRunnable != null) {
            bypassTFChecksHandler.removeCallbacks(bypassTFChecksRunnable);
        }

        // Both detectors are closed here; checkCardPositionAndQuality and checkQualityForFrame
        // call their setup methods again before each use.
        IDnowLiteRTObjectDetect.closeDetector();
        IDnowLiteRTQualityDetector.closeDetector();
    }

    // Cleanup existing tensor overlay on screen
    public void cleanupPreviousDetection() {
        if (overlayView != null) {
            overlayView.cleanupPreviousDetection();
        }
    }

    // Resets timeout to bypass tensorflow checks
    public void resetBypassTFChecks(boolean enabled) {
        // Any pending bypass timer is cancelled first, so at most one is queued at a time.
        if (bypassTFChecksRunnable != null) {
            bypassTFChecksHandler.removeCallbacks(bypassTFChecksRunnable);
            bypassTFChecksRunnable = null;
        }

        // With true, the bypass flag is cleared and the countdown restarts from the configured
        // timeout; with false, the timer is only cancelled and the flag keeps its value. For
        // example, with a 10000 ms timeout, every valid frame restarts a 10 s window, and bypass
        // turns on only after 10 s pass with no valid frame.
        if (enabled) {
            bypassTensorFlowChecks.set(false);
            bypassTFChecksRunnable = this::dispatchBypassEnabled;
            bypassTFChecksHandler.postDelayed(bypassTFChecksRunnable, IDnowCustomerConfig.getInstance().getTensorQualityCheckTimeout());
        }
    }

    // Listener to be notified when a valid document and valid quality frame is found
    public void setDetectorListener(@Nullable final DetectorListener detectorListener) {
        this.detectorListener = detectorListener;
    }

    // Setup overlay view and TF feedback listener as well as expected card position
    public void setup(@Nullable final IDnowTFOverlayView overlayView,
                      @Nullable final IDnowTensorFlowUIFeedback tensorFlowUIFeedback,
                      @Nullable final RectF expectedPosition) {
        this.expectedCardPosition = expectedPosition;
        this.overlayView = overlayView;
        this.uiFeedback = tensorFlowUIFeedback;

        // Corners are passed as top-left, bottom-left, top-right, bottom-right, the same order
        // parseResults uses for setResults. A null position clears the overlay's corners and its
        // feedback listener, even when a feedback object is given.
        if (expectedPosition != null) {
            if (overlayView != null) {
                overlayView.setExpectedCorners(
                        new PointF(expectedPosition.left, expectedPosition.top),
                        new PointF(expectedPosition.left, expectedPosition.bottom),
                        new PointF(expectedPosition.right, expectedPosition.top),
                        new PointF(expectedPosition.right, expectedPosition.bottom)
                );
                overlayView.setUiFeedbackListener(tensorFlowUIFeedback);
            }
        } else if (overlayView != null) {
            overlayView.setExpectedCorners(null, null, null, null);
            overlayView.setUiFeedbackListener(null);
        }
    }

    private boolean checkQualityForFrame(final TensorImage detectedImage) {
        IDnowLiteRTQualityDetector.setupQualityDetector(context);
        SystemClock.uptimeMillis();

        // Runs the quality model on the tensor image the object detector produced, not on the full
        // bitmap.
        final var result = IDnowLiteRTQualityDetector.checkQualityForFrame(detectedImage);

        if (result) {
            SystemClock.uptimeMillis();
        } else {
            if (uiFeedback != null) {
                dispatchOnMainThread(this::dispatchPoorQualityFeedback);
            }
        }

        return result;
    }

    /**
     * Runs on the no-detection timer thread when the delay expires, so it hops to the main thread
     * before touching the UI callback.
     */
    private void dispatchDetectionLostFeedback() {
        if (uiFeedback != null) {
            dispatchOnMainThread(this::dispatchNoDocumentFeedback);
        }
    }

    private void dispatchDetectionSuccessFeedback() {
        uiFeedback.onDetectionStatus(true);
    }

    private void dispatchNoDocumentFeedback() {
        uiFeedback.onDetectionStatus(false);
        // The logged message embeds the currently configured no-detection timeout in milliseconds.
        AnalyticsTracker.recordEventWithMessage("TF_Error", "No document detected after " + IDnowCustomerConfig.getInstance().getTensorFlowNoDetectionTimeout() + " milliseconds");
    }

    private void dispatchMoveCloserFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveCloser", "Move document closer to the camera"));
    }

    private void dispatchMoveFurtherFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveFurther", "Move document further from the camera"));
    }

    private void dispatchMoveDownFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveDown", "Move document down, so the document is fully visible"));
    }

    private void dispatchMoveUpFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveUp", "Move document up, so the document is fully visible"));
    }

    private void dispatchMoveLeftFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveLeft", "Move document to the left, so the document is fully visible"));
    }

    private void dispatchMoveRightFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.moveRight", "Move document to the right, so the document is fully visible"));
    }

    private void dispatchPoorQualityFeedback() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.poorQuality", "Please try to refocus, as current image quality is insufficient"));
    }

    private void dispatchHoldSteadyFeedbackPrimary() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.holdSteady", "Hold steady"));
    }

    private void dispatchHoldSteadyFeedbackSecondary() {
        uiFeedback.onTensorFlowFeedback(IDnowTextData.getTextFromKey("idnow.platform.tf.holdSteady", "Hold steady"));
    }

    /**
     * Returns true only when the box lies fully inside the expected rectangle and the overlay
     * reports it is in range, or when either the expected position or the overlay is missing.
     * Otherwise it posts one hint, chosen by the first matching test, with a tolerance of 80
     * overlay pixels. For example, with an expected top of 200 and a detected top of 100, 200 -
     * 100 = 100 > 80, so the user is told to move down.
     */
    private boolean checkDetectionPosition(final RectF detectedPosition) {
        if (expectedCardPosition != null && overlayView != null) {
            if (expectedCardPosition.contains(detectedPosition)) {
                if (overlayView.isDetectedCardInExpectedRange()) {
                    return true;
                } else if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchMoveCloserFeedback);
                }
            } else if (expectedCardPosition.top - detectedPosition.top > 80) {
                if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchMoveDownFeedback);
                }
            } else if (detectedPosition.top - expectedCardPosition.top > 80) {
                if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchMoveUpFeedback);
                }
            } else if (detectedPosition.left - expectedCardPosition.left > 80) {
                if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchMoveLeftFeedback);
                }
            } else if (expectedCardPosition.right - detectedPosition.right > 80) {
                if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchMoveRightFeedback);
                }
            } else if (uiFeedback != null) {
                dispatchOnMainThread(this::dispatchMoveFurtherFeedback);
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs on the bypass timer thread; the flag is set before the log is posted, so frame
     * processing sees bypass without waiting for the main thread.
     */
    private void dispatchBypassEnabled() {
        bypassTensorFlowChecks.set(true);
        dispatchOnMainThread(new BypassTimeoutRunnable());
    }

    /**
     * Package-private and static so BypassTimeoutRunnable can call it without a helper instance.
     */
    static void logBypassTimeout() {
        AnalyticsTracker.recordEventWithMessage("TF_Bypass_detection", "Bypass tensorflow after no valid frames found for " + IDnowCustomerConfig.getInstance().getTensorQualityCheckTimeout() + " milliseconds");
    }

    private void handleDocumentDetectedFeedback() {
        // Success is reported only if a no-detection timer had been armed, that is, after at least
        // one empty frame; consecutive detected frames send nothing.
        if (noDocumentDetectedRunnable != null) {
            noDocumentDetectedHandler.removeCallbacks(noDocumentDetectedRunnable);
            noDocumentDetectedRunnable = null;

            if (uiFeedback != null) {
                dispatchOnMainThread(this::dispatchDetectionSuccessFeedback);
            }
        }
    }

    private void handleNoDocumentDetectedFeedback() {
        // The timer is armed only once, so a run of empty frames does not push the deadline back;
        // the timeout counts from the first empty frame.
        if (noDocumentDetectedRunnable == null) {
            noDocumentDetectedRunnable = this::dispatchDetectionLostFeedback;
            noDocumentDetectedHandler.postDelayed(noDocumentDetectedRunnable, IDnowCustomerConfig.getInstance().getTensorFlowNoDetectionTimeout());
        }
    }

    private void dispatchOnMainThread(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void parseResults(final IDnowLiteRTObjectDetect.Detection detectionResults,
                              final IDnowImageBuffer rawImage,
                              final IDnowImageBuffer originalImage,
                              final long imageParsingStartTime) {
        if (overlayView != null) {
            final var boundingBox = detectionResults.getBoundingBox();
            final var detectedImage = detectionResults.getTensorImage();

            // Maps detector tensor coordinates to raw frame pixels and then to overlay pixels. The
            // (int) cast binds before the multiply, so each edge is truncated before scaling. For
            // example, with a 320x320 tensor, a 640x480 frame and a 1280x960 overlay, a left edge
            // of 100.7 becomes 100 * 2 = 200 and then 200 * 2 = 400.
            final var rawScaledWidth = rawImage.getWidth() / (float) detectedImage.getWidth();
            final var rawScaledHeight = rawImage.getHeight() / (float) detectedImage.getHeight();

            final var scaledBox = new RectF(
                    (int) boundingBox.left * rawScaledWidth,
                    (int) boundingBox.top * rawScaledHeight,
                    (int) boundingBox.right * rawScaledWidth,
                    (int) boundingBox.bottom * rawScaledHeight
            );

            final var overlayScaleWidth = overlayView.getWidth() / (float) rawImage.getWidth();
            final var overlayScaleHeight = overlayView.getHeight() / (float) rawImage.getHeight();

            final var overlayBox = new RectF(
                    (int) scaledBox.left * overlayScaleWidth,
                    (int) scaledBox.top * overlayScaleHeight,
                    (int) scaledBox.right * overlayScaleWidth,
                    (int) scaledBox.bottom * overlayScaleHeight
            );

            overlayView.setResults(
                    new PointF(overlayBox.left, overlayBox.top),
                    new PointF(overlayBox.left, overlayBox.bottom),
                    new PointF(overlayBox.right, overlayBox.top),
                    new PointF(overlayBox.right, overlayBox.bottom)
            );

            // In bypass mode every detected frame is accepted without position or quality checks.
            // This path calls detectorListener only when one is set.
            if (bypassTensorFlowChecks.get()) {
                if (uiFeedback != null) {
                    dispatchOnMainThread(this::dispatchHoldSteadyFeedbackPrimary);
                }
                if (detectorListener != null) {
                    detectorListener.onTensorFlowFrameValid(rawImage, originalImage);
                }
            } else if (checkDetectionPosition(overlayBox)) {
                if (detectorListener != null) {
                    SystemClock.uptimeMillis();
                    final var result = checkQualityForFrame(detectedImage);

                    if (result) {
                        if (uiFeedback != null) {
                            dispatchOnMainThread(this::dispatchHoldSteadyFeedbackSecondary);
                        }

                        detectorListener.onTensorFlowFrameValid(rawImage, originalImage);
                        resetBypassTFChecks(true);
                    }
                }
            }
        } else {
            // Without an overlay, a detected frame is dropped: the listener is not called and only
            // an analytics event is recorded.
            AnalyticsTracker.recordEventWithMessage("TF_Error", "UI Overlay not available");
        }
    }

    /**
     * Invoked synchronously on the thread that called checkCardPositionAndQuality, with the
     * analysed buffer and the untouched original frame.
     */
    public interface DetectorListener {
        void onTensorFlowFrameValid(final IDnowImageBuffer frame, final IDnowImageBuffer originalFrame);
    }
}
