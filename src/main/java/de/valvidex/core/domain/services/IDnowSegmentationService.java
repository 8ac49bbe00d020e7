/*
 * Streams preview frames for front or back document segmentation and matches the replies to their
 * requests. While started, a data-center notification at least 500 ms after the last send scales
 * the latest image so its shorter side is 352 pixels. It encodes that image as JPEG, sends it, and
 * records the request id and scaled size in mResults. On a reply with corners, onResult stops,
 * keeps only that image in the data center, and stores the image, plane and corners scaled back to
 * full size. A reply without corners discards that frame. In manual OCR or passport signature
 * mode, onStart sends a stored capture instead of streaming.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.SegmentationResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowSegmentationResultData;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowDataCenterService;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataCenterListener;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class IDnowSegmentationService implements IDnowService, IDnowDataCenterListener {

    /**
     * Minimum gap between segmentation sends, in milliseconds.
     */
    int SEND_INTERVAL_MS = 500;
    private IDnowDataCenter mDataCenter;
    private IDnowSenderInterface mSender;
    private BitmapOps mImageProcessor;
    private IDnowSegmentationResultData mResult;
    /**
     * Pending requests awaiting a reply. Cleared on a match with corners or by reset.
     */
    private List<IDnowSegmentationResultData> mResults;
    private Object mLock = new Object();
    private boolean mServiceStarted = false;
    private SessionState mCurrentState;
    private long mLastSegmentation;
    private IDnowDataStorageManager storageManager;

    public IDnowSegmentationService(@NonNull IDnowDataCenter dataCenter,
                                    @NonNull IDnowSenderInterface sender,
                                    @NonNull BitmapOps imageProcessor) {

        this.mDataCenter = dataCenter;
        this.mSender = sender;
        this.mImageProcessor = imageProcessor;
        // Registers for IMAGE_SERVICE notifications, which drive dataCenterNotify.
        dataCenter.registerDataCenterListener(IDnowDataCenterService.IMAGE_SERVICE, this);
        this.mResults = new ArrayList<>();
        // Starting from now means the first frame goes out only after 500 ms.
        this.mLastSegmentation = System.currentTimeMillis();
        storageManager = IDnowDataStorageManager.getInstance();
    }

    @Override
    public void dataCenterNotify() {
        if (mServiceStarted &&
                System.currentTimeMillis() - mLastSegmentation > SEND_INTERVAL_MS &&
                mSender.isOpen()) {
            // Both the plane and the image must be present before anything is sent.
            IDnowImageBuffer buffer = mDataCenter.getLastPlane(true);
            IDnowImageBuffer img = mDataCenter.getLastImage(true);
            if(buffer!=null && img!=null) {
                IDnowBitmap previewImage;
                int width = img.getWidth();
                int height = img.getHeight();
                int scaledHeight, scaledWidth;
                int maxres = 352;
                // the shorter side is scaled to maxres
                if (width < height) {
                    scaledWidth = maxres;
                    float ratio = (float) scaledWidth / width;
                    scaledHeight = (int) (ratio * height);
                } else {
                    scaledHeight = maxres;
                    float ratio = (float) scaledHeight / height;
                    scaledWidth = (int) (ratio * width);
                }

                IDnowBitmap originalImage = ((BitmapUtils) mImageProcessor).yuvToBitmap(width, height, img.bytes());
                previewImage = ((BitmapUtils) mImageProcessor).scaleBitmap(originalImage, scaledWidth, scaledHeight);

                // JPEG quality comes from the customer config.
                int imageQuality = IDnowCustomerConfig.getInstance().getImageQuality();
                byte[] previewImageBytes = ((BitmapUtils) mImageProcessor).bitmapToJpegBytes(previewImage, imageQuality);
                IDnowSegmentationResultData result = new IDnowSegmentationResultData();
                result.mOriginalImageId = img.getId();
                result.mSegmentationImageWidth = scaledWidth;
                result.mSegmentationImageHeight = scaledHeight;
                // The request id is stored before sending so that onResult can match the reply.
                result.mRequestID = mSender.getNextRequestID();
                mResults.add(result);


                mSender.sendSegmentationRequest(mCurrentState, previewImageBytes, result.mRequestID);

                mLastSegmentation = System.currentTimeMillis();

            }
        }
    }

    @NonNull
    public IDnowSegmentationResultData getResult() {
        // Never null; returns an empty result until a reply with corners matches.
        return mResult != null ? mResult : new IDnowSegmentationResultData();
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse webSocketResponse) {
        // States other than front or back log an empty event.
        String event = "";
        if (null != mCurrentState) {
            switch (mCurrentState) {
                case FRONT_SEGMENTATION:
                    event = "Front Segmentation finished*";
                    break;
                case BACK_SEGMENTATION:
                    event = "Back Segmentation finished*";
                    break;
                default:
                    break;
            }
        }
        AnalyticsTracker.recordSimpleEvent(event);
        // Assumes the reply is a SegmentationResponse.
        SegmentationResponse response = (SegmentationResponse) webSocketResponse;
        Corners corners = response.getData().getCorners();
        // In manual or passport modes, the reply's corners are stored as received. Any state other
        // than FRONT_SEGMENTATION writes the back corners.
        if (corners != null
                && (IDnowCustomerConfig.getInstance().isManualOCR() || IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage)) {
            if (null != mCurrentState && mCurrentState == SessionState.FRONT_SEGMENTATION) {
                storageManager.setCornersFront(IDnowCorners.createFromCorners(corners));
            } else {
                storageManager.setCornersBack(IDnowCorners.createFromCorners(corners));
            }
        }

        int requestID = response.getId();
        // The first entry with a matching id is handled, then the loop breaks.
        for(int i=0;i<mResults.size();i++){
            IDnowSegmentationResultData tmp = mResults.get(i);
            if(tmp.mRequestID==requestID){
                if(corners!=null) {
                    // Stops streaming so that no further frames are sent after a hit.
                    stop();
                    tmp.mCorners = IDnowCorners.createFromCorners(corners);
                    tmp.mCorners.printCorners();
                    // Keeps only the matched image and plane in the data center.
                    mDataCenter.clearPersistentImageStorageButThis(tmp.mOriginalImageId);
                    mDataCenter.clearPersistentPlaneStorageButThis(tmp.mOriginalImageId);
                    mResult = tmp;

                    IDnowImageBuffer originalImage = mDataCenter.getImageById(tmp.mOriginalImageId);
                    IDnowImageBuffer originalPlane = mDataCenter.getPlaneById(tmp.mOriginalImageId);

                    if (originalImage != null) {
                        // Scales corners from preview to full size: 1280/625 ≈ 2.048 maps x=300 to
                        // about 614.
                        float ratio = (float) originalImage.getWidth() / (float) mResult.mSegmentationImageWidth;

                        if (null != mCurrentState && mCurrentState == SessionState.FRONT_SEGMENTATION) {
                            storageManager.setImageFront(originalImage);
                            storageManager.setPlaneFront(originalPlane);
                            storageManager.setCornersFront(mResult.mCorners.transform(ratio));
                        } else if (null != mCurrentState && mCurrentState == SessionState.BACK_SEGMENTATION) {
                            storageManager.setImageBack(originalImage);
                            storageManager.setPlaneBack(originalPlane);
                            storageManager.setCornersBack(mResult.mCorners.transform(ratio));
                        }
                    }
                    // Drops all pending entries, so later replies for other requests find no
                    // match.
                    mResults.clear();
                    break;
                }
                else{
                    // A reply without corners deletes that frame and its entry. Breaking right
                    // after the removal avoids shifted indexes.
                    mDataCenter.deleteImageById(tmp.mOriginalImageId);
                    mDataCenter.deletePlaneById(tmp.mOriginalImageId);
                    mResults.remove(i);
                    break;
                }
            }
        }

        return new IDnowResponseWrapper<>(mCurrentState, webSocketResponse);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        synchronized (mLock) {
            mCurrentState = startStateData.getState();
            String event = "";
            if (null != mCurrentState) {
                switch (mCurrentState) {
                    case FRONT_SEGMENTATION:
                        event = "Front Segmentation started*";
                        break;
                    case BACK_SEGMENTATION:
                        event = "Back Segmentation started*";
                        break;
                    default:
                        break;
                }
            }
            AnalyticsTracker.recordSimpleEvent(event);

            // Only the first start clears storage. A second onStart while running just updates the
            // state and logs.
            if(!mServiceStarted) {
                mDataCenter.clearPlaneStorage();
                mDataCenter.clearImageStorage();
                if (!IDnowCustomerConfig.getInstance().isManualOCR() && !IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage) {
                    mServiceStarted = true;
                } else {
                    // In manual or passport mode mServiceStarted stays false, so no frames stream
                    // and each onStart sends the capture again.
                    mSender.sendSegmentationRequest(mCurrentState, IDnowDataStorageManager.getInstance().getManualCaptureImageBytes(mCurrentState, 30), mSender.getNextRequestID());
                }
            }
        }
    }

    /**
     * Clears pending requests without taking mLock.
     */
    public void reset() {
        mServiceStarted = false;
        mResults.clear();
    }

    public void stop() {
        synchronized (mLock) {
            mServiceStarted = false;
        }
    }

}
