/*
 * Owns one camera object, created and opened in the constructor with this instance as its
 * listener, and routes each frame it delivers. Every frame first goes to the data center as
 * security frames. In manual-capture mode the frame is then converted to JPEG, stored under the
 * session state given to captureImage, and the finished listener is notified. Otherwise image and
 * plane are pushed to the data center under a lock and its listeners are triggered. The switch
 * methods compare the requested camera id and mode flags with the current ones and reopen the
 * camera only when something differs or it is closed.
 */
package de.valvidex.core.presentation.capture;

import android.app.Activity;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTFOverlayView;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowUIFeedback;
import de.valvidex.core.util.BitmapUtils;

public class IDnowCapture implements IDnowCameraBase.IDnowCameraListener {

    /**
     * Private monitor held only around the paired image and plane pushes in onImageCaptured, so
     * one frame's two pushes cannot interleave with another thread's pushes under this lock.
     */
    private final Object lock;
    private final IDnowCameraBase iDnowCamera;
    /**
     * handleManualCaptureImage calls this without a null check, so it must be set through
     * setCaptureFinished before a manual capture completes.
     */
    private CaptureFinished captureFinished;
    private final IDnowDataCenter dataCenter;
    /**
     * Selects the branch taken in onImageCaptured; set by the constructor and overwritten by
     * reopenCamera.
     */
    private boolean isUsingManualCapture;
    private boolean isUsingVideoCapture;
    /**
     * Set by captureImage and used as the storage key for the next manual-capture frame, so
     * captureImage must run before that frame arrives.
     */
    private SessionState sessionState;
    /**
     * The camera is built with this same object; the switch methods change cameraId before calling
     * reopenCamera.
     */
    private final IDnowCameraData cameraData;

    public interface CaptureFinished{
        void onCaptureFinished();
        void onCaptureError();
    }

    public IDnowCapture(Activity appActivity, LifecycleOwner parent, PreviewView previewView, IDnowDataCenter dataCenter,
                        boolean manualCaptureEnabled) {
        this.dataCenter = dataCenter;
        this.isUsingManualCapture = manualCaptureEnabled;
        this.isUsingVideoCapture = false;
        lock = new Object();
        cameraData = new IDnowCameraData();
        // camera id 1 is the back camera, 0 the front camera
        cameraData.cameraId = 1;
        // The camera is registered with this instance as listener before being opened, with video
        // capture off.
        iDnowCamera = IDnowCameraBase.createCamera(parent, appActivity, previewView, cameraData);
        iDnowCamera.setListener(this);
        iDnowCamera.open(manualCaptureEnabled, false);
    }

    /**
     * Stores the plane buffer first, even when the image buffer is null or there is no app
     * context. Only when both are present does it convert the YUV frame to a bitmap, store the raw
     * buffer, encode JPEG at the configured quality and store it with width and height, then
     * report finished. With a null image or context neither finished nor error is reported.
     */
    private void handleManualCaptureImage(IDnowImageBuffer imageBuffer, IDnowImageBuffer planeBuffer) {
        IDnowDataStorageManager dataStorageManager = IDnowDataStorageManager.getInstance();
        dataStorageManager.setPlaneBuffer(sessionState, planeBuffer);

        if (IDnowOrchestrator.getAppContext() != null) {

            final BitmapUtils bitmapUtils = new BitmapUtils();
            if (imageBuffer != null) {
                int[] frameSize = {imageBuffer.getWidth(), imageBuffer.getHeight()};
                IDnowBitmap rgbFrameBitmap = BitmapUtils.yuvToBitmap(frameSize[0], frameSize[1], imageBuffer.bytes());
                dataStorageManager.storeManualCaptureImageBuffer(sessionState, imageBuffer);
                byte[] imageBytes = BitmapUtils.bitmapToJpegBytes(rgbFrameBitmap, IDnowCustomerConfig.getInstance().getImageQuality());
                dataStorageManager.storeManualCaptureImageBytes(sessionState, imageBytes, frameSize[0], frameSize[1]);
                captureFinished.onCaptureFinished();
            }
        }
    }

    /**
     * Returns true when a reopen is needed: the requested id or either mode flag differs from the
     * current one, or the camera is closed. Example: the back camera is open with manual and video
     * both false; switchToVideoRecording asks for id 1, manual false, video true, and the video
     * flag differs, so the result is true.
     */
    private boolean resetCameraIfNeeded(int cameraId, boolean isUsingManualCapture, boolean isUsingVideoCapture) {
        return cameraData.cameraId != cameraId
                || this.isUsingManualCapture != isUsingManualCapture
                || this.isUsingVideoCapture != isUsingVideoCapture
                || !isOpen();
    }

    /**
     * Stores the flags first so onImageCaptured uses the new mode. An open camera is switched in
     * place and a closed one is opened.
     */
    public void reopenCamera(boolean isUsingManualCapture, boolean isUsingVideoCapture) {
        this.isUsingManualCapture = isUsingManualCapture;
        this.isUsingVideoCapture = isUsingVideoCapture;

        if (iDnowCamera.isOpen()) {
            iDnowCamera.onCameraFacingSwitched(isUsingManualCapture, isUsingVideoCapture);
        } else {
            iDnowCamera.open(isUsingManualCapture, isUsingVideoCapture);
        }
    }

    /**
     * The session state is saved before the shot because the frame arrives later in
     * onImageCaptured and is stored under it.
     */
    public void captureImage(SessionState sessionState) {
        this.sessionState = sessionState;
        if (iDnowCamera != null) {
            iDnowCamera.takePicture();
        }
    }

    public void doTensorFlowDetection(boolean doTfDetection, @Nullable SessionState state) {
        if (iDnowCamera != null) {
            iDnowCamera.doTensorFlowDetection(doTfDetection, state);
        }
    }

    public IDnowCameraData getCameraData() {
        return cameraData;
    }

    public boolean isFlashLightOn() {
        if (iDnowCamera != null) {
            return iDnowCamera.isFlashLightOn();
        }
        return false;
    }

    public boolean isOpen() {
        if (iDnowCamera != null) {
            return iDnowCamera.isOpen();
        }
        return false;
    }

    public boolean isUsingTensorFlowDetection() {
        if (iDnowCamera != null) {
            return iDnowCamera.isUsingTensorFlowDetection();
        }
        return false;
    }

    public void onActivityDestroyed() {
        iDnowCamera.destroy();
    }

    @Override
    public void onImageCaptured(IDnowImageBuffer imageBuffer, IDnowImageBuffer planeBuffer) {
        dataCenter.notifySecurityFrames(imageBuffer, planeBuffer);
        if (isUsingManualCapture) {
            handleManualCaptureImage(imageBuffer, planeBuffer);
        } else {
            synchronized (lock) {
                dataCenter.pushNewImage(imageBuffer);
                dataCenter.pushNewPlane(planeBuffer);
            }
            // Runs after the lock is released, so listener code never runs while the lock is held.
            dataCenter.triggerListeners();
        }
    }

    @Override
    public void onManualCaptureFailed() {
        if (captureFinished != null) {
            captureFinished.onCaptureError();
        }
    }

    public void setupTensorFlow(@Nullable IDnowTFOverlayView tensorFlowOverlayView, @Nullable IDnowTensorFlowUIFeedback feedback, @Nullable RectF previewRect) {
        if (iDnowCamera != null) {
            iDnowCamera.setupTensorFlow(tensorFlowOverlayView, feedback, previewRect);
        }
    }

    public void startAutoCaptureWithDelay() {
        iDnowCamera.startAutoCaptureWithDelay();
    }

    public void startManualPollingForSF(CameraXImageProcessor.ManualPollingInterface manualPollingInterface) {
        iDnowCamera.startManualPollingForSF(manualPollingInterface);
    }

    public void startRecordingVideo() {
        if (iDnowCamera != null) {
            iDnowCamera.startRecordingVideo();
        }
    }

    public void stopManualPollingForSF() {
        iDnowCamera.stopManualPollingForSF();
    }

    public void stopRecordingVideo() {
        if (iDnowCamera != null) {
            iDnowCamera.stopRecordingVideo();
        }
    }

    /**
     * Targets camera id 1 with the given modes; nothing happens when an open camera already
     * matches them.
     */
    public void switchToBackCamera(boolean isUsingManualCapture, boolean isUsingVideoCapture) {
        if (resetCameraIfNeeded(1, isUsingManualCapture, isUsingVideoCapture)) {
            cameraData.cameraId = 1;
            reopenCamera(isUsingManualCapture, isUsingVideoCapture);
        }
    }

    /**
     * The front camera is compared and reopened with video capture off in both places.
     */
    public void switchToFront(boolean isUsingManualCapture) {
        if (resetCameraIfNeeded(0, isUsingManualCapture, false)) {
            cameraData.cameraId = 0;
            reopenCamera(isUsingManualCapture, false);
        }
    }

    public void switchToVideoRecording() {
        // Video recording uses the back camera with manual capture off.
        switchToBackCamera(false, true);
    }

    public void turnOffFlashLight() {
        if (iDnowCamera != null) {
            iDnowCamera.turnOffFlashLight();
        }
    }

    public void turnOnFlashLight() {
        // The request is only sent when the light is off, so repeated calls do not send it again.
        if (iDnowCamera != null && !iDnowCamera.isFlashLightOn()) {
            iDnowCamera.turnOnFlashLight();
        }
    }

    public void uploadVideo() {
        if (iDnowCamera != null) {
            iDnowCamera.uploadVideo();
        }
    }

    public void setCaptureFinished(CaptureFinished captureFinished) {
        this.captureFinished = captureFinished;
    }
}
