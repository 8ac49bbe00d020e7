/*
 * Defines the camera contract used by the capture flow: opening with auto-capture and TensorFlow
 * options, taking pictures, recording and uploading video, flashlight control, manual preview
 * polling and teardown. The factory createCamera always builds an IDnowCameraX tied to the given
 * lifecycle owner, activity, preview view and shared IDnowCameraData. Results go out through the
 * IDnowCameraListener passed to setListener, which subclasses read from the protected listener
 * field.
 */
package de.valvidex.core.presentation.capture;

import android.app.Activity;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTFOverlayView;
import de.valvidex.core.presentation.capture.tensorflow.IDnowTensorFlowUIFeedback;

public abstract class IDnowCameraBase {

    public static IDnowCameraBase createCamera(LifecycleOwner lifecycleOwner, Activity activity, PreviewView previewView, IDnowCameraData data) {
        return new IDnowCameraX(lifecycleOwner, activity, previewView, data);
    }

    /**
     * Stays null until setListener is called.
     */
    protected IDnowCameraListener listener;

    public interface IDnowCameraListener{
        /**
         * Delivers the full frame together with its preview companion; the failure callback below
         * carries no cause.
         */
        void onImageCaptured(IDnowImageBuffer imageBuffer, IDnowImageBuffer previewImageBuffer);
        void onManualCaptureFailed();
    }



    public IDnowCameraBase(){
    }


    public void setListener(IDnowCameraListener listener) {
        this.listener = listener;
    }

    public abstract void doTensorFlowDetection(boolean doTensorFlowDetection, @Nullable SessionState selectedAddressState);

    public abstract void open(boolean autoCapture, boolean enableTensorFlow);

    public abstract void setupTensorFlow(@Nullable IDnowTFOverlayView overlayView, @Nullable IDnowTensorFlowUIFeedback uiFeedback, @Nullable RectF detectorRectF);

    public abstract void startAutoCaptureWithDelay();

    public abstract void startRecordingVideo();

    public abstract void stopRecordingVideo();

    public abstract void uploadVideo();

    public abstract void turnOnFlashLight();

    public abstract void turnOffFlashLight();

    public abstract boolean isFlashLightOn();

    public abstract void takePicture();

    public abstract void onCameraFacingSwitched(boolean isFacingUp, boolean isFacingDown);

    public abstract void destroy();
    public abstract boolean isUsingTensorFlowDetection();

    public abstract boolean isOpen();

    public abstract void stopManualPollingForSF();

    /**
     * The given interface supplies preview frames while polling runs, until stopManualPollingForSF
     * is called.
     */
    public abstract void startManualPollingForSF(CameraXImageProcessor.ManualPollingInterface manualPollingInterface);
}
