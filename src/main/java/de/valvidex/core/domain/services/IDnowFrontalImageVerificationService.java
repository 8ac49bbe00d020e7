/*
 * Sends one JPEG frame of the user's face for frontal-face verification when started. onStart
 * reads the session state and, for manual-selfie start data, the manual flag.
 * getSelfieLastFrameAsJpeg then picks the stored selfie bytes in manual mode. Otherwise it
 * converts the data center's latest camera buffer from YUV to a half-size JPEG. sendCenterSelfie
 * sends the bytes only when there are some. Start and finish are logged to analytics.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.FrontalFaceImageVerificationResponse;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowManualSelfieStartData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapOps;

public class IDnowFrontalImageVerificationService extends IdnowAbstractService<FrontalFaceImageVerificationResponse> {
    private byte[] lastImage;
    /**
     * Set only in the manual branch of onStart; the other branch leaves it unchanged, so it keeps
     * its value from an earlier start.
     */
    private boolean isManualSelfie;
    @NonNull
    private IDnowDataCenter dataCenter;
    @NonNull
    private BitmapOps imageProcessor;

    public IDnowFrontalImageVerificationService(IDnowSenderInterface sender, @NonNull IDnowDataCenter dataCenter, @NonNull BitmapOps imageProcessor) {
        super(sender);

        this.dataCenter = dataCenter;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        AnalyticsTracker.recordSimpleEvent("Frontal Image Verification started*");
        // The flag must be read here, before getSelfieLastFrameAsJpeg runs, since that method
        // branches on it.
        if (startStateData instanceof IDnowManualSelfieStartData) {
            IDnowManualSelfieStartData manualData = (IDnowManualSelfieStartData) startStateData;
            currentState = manualData.getState();
            isManualSelfie = manualData.getData().isManualSelfie();
        } else {
            currentState = startStateData.getState();
        }

        byte[] lastFrame = getSelfieLastFrameAsJpeg();

        sendCenterSelfie(lastFrame);
    }

    @Override
    public IDnowResponseWrapper<FrontalFaceImageVerificationResponse> onResult(WebSocketResponse result) {
        AnalyticsTracker.recordSimpleEvent("Frontal Image Verification finished*");
        return super.onResult(result);
    }

    @Nullable
    private byte[] getSelfieLastFrameAsJpeg() {
        // Manual mode takes the stored selfie bytes as they are, with no conversion or scaling; if
        // they are null, nothing is sent.
        if (isManualSelfie) {
            lastImage = IDnowDataStorageManager.getInstance().getSelfieImageBytes();
        } else {
            // Otherwise takes the newest camera buffer; a null buffer returns null without
            // touching lastImage.
            IDnowImageBuffer buffer = dataCenter.getLastImage(false);
            if (buffer != null) {
                int width = buffer.getWidth();
                int height = buffer.getHeight();
                IDnowBitmap bitmap = imageProcessor.yuvToBitmap(width, height, buffer.bytes());
                // Halves each dimension with integer division, e.g. a 1280x721 frame becomes
                // 640x360, before encoding at JPEG quality 100.
                IDnowBitmap scaledBitmap = imageProcessor.scaleBitmap(bitmap, width / 2, height / 2);

                lastImage = imageProcessor.bitmapToJpegBytes(scaledBitmap, 100);
            } else {
                return null;
            }
        }

        return lastImage;
    }

    /**
     * Null bytes mean no frame was available, and the request is skipped with no error raised.
     */
    private void sendCenterSelfie(byte[] jpegBytes) {
        if (jpegBytes != null) {
            sender.sendFrontalFaceImageVerificationRequest(currentState,
                    jpegBytes,
                    sender.getNextRequestID());
        }
    }
}
