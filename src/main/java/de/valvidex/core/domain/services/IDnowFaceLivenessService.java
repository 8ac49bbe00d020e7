/*
 * Handles the look-left and look-right liveness steps. It takes the latest camera frame from the
 * data center, converts it to a bitmap, halves both dimensions and JPEG-encodes it at quality 100.
 * The result is sent as a left or right verification request depending on the state. If no frame
 * is available, nothing is sent for that start.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.LivenessDetectionResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.util.BitmapOps;

public class IDnowFaceLivenessService extends IdnowAbstractService<LivenessDetectionResponse> {

    private IDnowDataCenter dataCenter;
    private byte[] lastImage;
    private BitmapOps imageProcessor;

    public IDnowFaceLivenessService(IDnowSenderInterface sender, IDnowDataCenter dataCenter, BitmapOps imageProcessor) {
        super(sender);
        this.dataCenter = dataCenter;
        this.imageProcessor = imageProcessor;
    }

    @Nullable
    private byte[] getSelfieLastFrameAsJpeg(){
        IDnowImageBuffer originalIDnowImageBuffer = dataCenter.getLastImage(false);

        if(originalIDnowImageBuffer != null) {
            final int width = originalIDnowImageBuffer.getWidth();
            final int height = originalIDnowImageBuffer.getHeight();
            IDnowBitmap virtualImageBuffer = imageProcessor.yuvToBitmap(width, height, originalIDnowImageBuffer.bytes());
            // Integer division truncates odd sizes: a 1281x721 frame is scaled to 640x360.
            IDnowBitmap scaledImageBuffer = imageProcessor.scaleBitmap(virtualImageBuffer, width / 2, height / 2);
            // The encoded frame is also kept in the lastImage field before being returned.
            return lastImage = imageProcessor.bitmapToJpegBytes(scaledImageBuffer, 100);
        }
        return null;
    }

    private void sendFaceLeft(byte[] lastImage){
        // A null frame skips the request.
        if (lastImage != null) {
            sender.sendLookLeftFaceImageVerificationRequest(currentState, lastImage, sender.getNextRequestID());
        }
    }

    private void sendFaceRight(byte[] lastImage){
        if (lastImage != null) {
            sender.sendLookRightFaceImageVerificationRequest(currentState, lastImage, sender.getNextRequestID());
        }
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();

        // Every state other than FACE_LOOKLEFT_IMAGE_VERIFICATION, including null, is sent as a
        // look-right request.
        if (currentState!= null && currentState.equals(SessionState.FACE_LOOKLEFT_IMAGE_VERIFICATION)){
            sendFaceLeft(getSelfieLastFrameAsJpeg());
        }else {
            sendFaceRight(getSelfieLastFrameAsJpeg());
        }
    }
}
