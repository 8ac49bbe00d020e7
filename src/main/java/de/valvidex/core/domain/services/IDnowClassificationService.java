/*
 * Runs document classification for a front or back side. onStart takes the latest segmentation
 * result and crops the stored camera frame to the detected corners. It scales the crop so its
 * longer side is 900 pixels, JPEG-encodes it and sends it with corners mapped into the scaled
 * image. In manual-OCR or passport-signature mode, it sends the stored manual capture instead.
 * onResult copies the classification list, top probability and document options into
 * mClassificationResult. When onStart attached a segmentation result, onResult also stores image
 * information for the matching side in the data center.
 */
package de.valvidex.core.domain.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.ClassificationResponse;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.dto.socket.IDnowClassificationResultData;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowSegmentationResultData;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.data.model.IDnowBitmap;
import de.valvidex.core.data.model.IDnowCorners;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.data.model.IDnowImageInformation;
import de.valvidex.core.domain.IDnowService;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataCenter;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.BitmapOps;
import de.valvidex.core.util.AnalyticsTracker;

public class IDnowClassificationService implements IDnowService {
    @Nullable
    private IDnowSegmentationResultData mSegmentationResult;
    /**
     * Starts non-null so onResult can write into it even before onStart has replaced it; each
     * onStart path swaps in a fresh instance.
     */
    private IDnowClassificationResultData mClassificationResult = new IDnowClassificationResultData();
    private IDnowSenderInterface mSender;
    private BitmapOps mImageProcessor;
    private IDnowSegmentationService mSegmentationService;
    private IDnowDataCenter mDataCenter;
    private SessionState currentState;
    /**
     * Target length in pixels for the longer side of the image sent for classification.
     */
    private final int CLASSIFICATION_WIDTH = 900;
    private IDnowDataStorageManager storageService;

    public IDnowClassificationService(@NonNull IDnowDataCenter dataCenter, @NonNull IDnowSenderInterface sender, @NonNull BitmapOps imageProcessor, @NonNull IDnowSegmentationService segmentationService, @NonNull IDnowDataStorageManager storageDataService) {
        this.mDataCenter = dataCenter;
        this.mSender = sender;
        this.mImageProcessor = imageProcessor;
        this.mSegmentationService = segmentationService;
        this.storageService = storageDataService;
    }

    public void reset() {
    }

    /**
     * Only FRONT_CLASSIFICATION uses the front corners. Every other state, including null and the
     * sub-classification states, takes the back corners.
     */
    private void goManualOCRFlow(){
        IDnowCorners corners;
        if (currentState!= null && currentState == SessionState.FRONT_CLASSIFICATION){
            corners = IDnowDataStorageManager.getInstance().getCornersFront();
            mSender.sendClassificationRequest(currentState,
                    IDnowDataStorageManager.getInstance().getManualCaptureImageBytes(currentState, 50),
                    IDnowDataStorageManager.getInstance().getCorners(corners),
                    mSender.getNextRequestID());
        }else{
            corners = IDnowDataStorageManager.getInstance().getCornersBack();
            mSender.sendClassificationRequest(currentState,
                    IDnowDataStorageManager.getInstance().getManualCaptureImageBytes(currentState, 50),
                    IDnowDataStorageManager.getInstance().getCorners(corners),
                    mSender.getNextRequestID());
        }
    }

    @Override
    public IDnowResponseWrapper onResult(WebSocketResponse result) {
        // Stays empty for states other than front or back classification, and the empty name is
        // still recorded below.
        String event = "";

        if (currentState!=null){
            switch (currentState){
                case FRONT_CLASSIFICATION:
                    event = "Front Classification finished*";
                    break;
                case BACK_CLASSIFICATION:
                    event = "Back Classification finished*";
                    break;
                default:
                    break;
            }
        }
        AnalyticsTracker.recordSimpleEvent(event);
        // The response is assumed to be a ClassificationResponse; any other type fails with a
        // ClassCastException here.
        ClassificationResponse classificationResponse = (ClassificationResponse) result;
        if(classificationResponse.getData().getClassifications() != null && classificationResponse.getData().getClassifications().size() > 0) {

            mClassificationResult.mClassification = classificationResponse.getData().getClassifications();
            // The probability stored is that of the first entry only, while the whole list is kept
            // in mClassification.
            mClassificationResult.mProbability = classificationResponse.getData().getClassifications().get(0).getProbability();

            String className = mClassificationResult.mClassification.get(0).toString();
            double probability = mClassificationResult.mProbability;
            String predefinedClassName = mClassificationResult.mClassification.get(0).getClassification();

            // The segmentation result is non-null only after the automatic path in onStart; the
            // manual path leaves it unset, so no image information is stored then.
            IDnowSegmentationResultData background = mClassificationResult.mSegmentationResult;

            if (background != null) {
                IDnowImageBuffer originalIDnowImageBuffer = mDataCenter.getImageById(background.mOriginalImageId);
                // The full image and the plane are both looked up by the same original image id
                // from the segmentation result.
                IDnowImageBuffer originalPlane = mDataCenter.getPlaneById(mClassificationResult.mSegmentationResult.mOriginalImageId);
                IDnowImageInformation imageInformation = new IDnowImageInformation(mClassificationResult, originalIDnowImageBuffer, originalPlane);

                // Since && binds tighter than ||, each half stands alone: the main and the
                // sub-classification state of a side both fill that side's slot. Any other state
                // stores nothing.
                if (currentState != null && currentState == SessionState.FRONT_CLASSIFICATION || currentState != null && currentState == SessionState.FRONT_SUB_CLASSIFICATION) {
                    mDataCenter.setFrontImageInformation(imageInformation);
                } else if (currentState != null && currentState == SessionState.BACK_CLASSIFICATION || currentState != null && currentState == SessionState.BACK_SUB_CLASSIFICATION) {
                    mDataCenter.setBackImageInformation(imageInformation);
                }
            }
        }

        // Document options are copied even when the classification list is null or empty.
        if(classificationResponse.getData().getDocumentOptions() != null) {
            mClassificationResult.documentOptions = classificationResponse.getData().getDocumentOptions();
        }

        // stop service - no more responses
        stop();

        // The wrapper carries the raw response and the state set by the last onStart, not the
        // parsed result object.
        return new IDnowResponseWrapper(currentState, result);
    }

    public void stop() {
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        this.currentState = startStateData.getState();
        String event = "";
        if (currentState!=null){
            switch (currentState){
                case FRONT_CLASSIFICATION:
                    event = "Front Classification started*";
                    break;
                case BACK_CLASSIFICATION:
                    event = "Back Classification started*";
                    break;
                default:
                    break;
            }
        }

        AnalyticsTracker.recordSimpleEvent(event);
        // The segmentation result is fetched fresh on each start, so it reflects the segmentation
        // run just before this classification.
        mSegmentationResult = mSegmentationService.getResult();

        IDnowImageBuffer imageBuffer = null;
        // Any state other than FRONT_CLASSIFICATION, including null, uses the back frame.
        if (currentState != null && currentState == SessionState.FRONT_CLASSIFICATION){
            imageBuffer = storageService.getImageFront();
        }else{
            imageBuffer = storageService.getImageBack();
        }
        // Without a stored frame, no request is sent on either path, so no classification response
        // follows for this start.
        if (imageBuffer!= null ){
            if (!(IDnowCustomerConfig.getInstance().isManualOCR() || IDnowDataStorageManager.getInstance().isCapturePassportSignaturePage)) {
                // Without detected corners, no request is sent.
                if (mSegmentationResult.mCorners != null) {

                    mSegmentationResult.mCorners.printCorners();
                    int previewOrImageWidth = imageBuffer.getWidth();
                    int previewOrImageHeight = imageBuffer.getHeight();

                    //
                    // Convert image buffer to bitmap
                    //
                    IDnowBitmap virtualImage = mImageProcessor.yuvToBitmap(previewOrImageWidth, previewOrImageHeight, imageBuffer.bytes());

                    // Maps the corners from segmentation resolution to frame resolution. Example:
                    // a 480x640 segmentation on a 1080x1440 frame gives factors 2.25 and 2.25, so
                    // a corner at (100, 200) becomes (225, 450).
                    IDnowCorners originalCorners = mSegmentationResult.mCorners.transform(previewOrImageWidth / (float) mSegmentationResult.mSegmentationImageWidth,
                            previewOrImageHeight / (float) mSegmentationResult.mSegmentationImageHeight);
                    IDnowCorners cornersForClassification = originalCorners.normalize();

                    //
                    // Crop image
                    //
                    int imageCropLeft = originalCorners.smallestX() > 0 ? originalCorners.smallestX() : 0;
                    // Together with the line above, this clamps the crop origin at 0 so corners
                    // lying outside the frame do not produce a negative offset.
                    int imageCropTop = originalCorners.smallestY() > 0 ? originalCorners.smallestY() : 0;

                    //
                    // Limit the crop range to the image bounds.
                    //
                    int imageCropRight = originalCorners.largestX() < previewOrImageWidth ? originalCorners.largestX() : previewOrImageWidth;
                    int imageCropBottom = originalCorners.largestY() < previewOrImageHeight ? originalCorners.largestY() : previewOrImageHeight;

                    // With the right and bottom clamped to the frame size, a 1080-wide frame with
                    // corners spanning x from -20 to 1100 gives left 0, right 1080 and crop width
                    // 1080.
                    int cropWidth = imageCropRight - imageCropLeft;
                    int cropHeight = imageCropBottom - imageCropTop;

                    IDnowBitmap croppedBitmap = mImageProcessor.cropBitmap(virtualImage,
                            imageCropLeft,
                            imageCropTop,
                            cropWidth,
                            cropHeight);

                    //
                    // Scale image so that its longer side is CLASSIFICATION_WIDTH
                    //
                    float aspectRatio = cropWidth / (float) cropHeight;
                    // Portrait example: a 600x900 crop has aspect 0.667, giving round(0.667*900) =
                    // 600 by 900. Landscape example: 1200x800 has aspect 1.5, giving 900 by
                    // round(900/1.5) = 600. A square crop takes the else branch and becomes
                    // 900x900.
                    int newClassificationWidth, newClassificationHeight;
                    if (cropWidth < cropHeight) {
                        newClassificationWidth = Math.round(aspectRatio * CLASSIFICATION_WIDTH);
                        newClassificationHeight = CLASSIFICATION_WIDTH;
                    } else {
                        newClassificationWidth = CLASSIFICATION_WIDTH;
                        newClassificationHeight = Math.round(CLASSIFICATION_WIDTH / aspectRatio);
                    }
                    // Calculate Ratio to Transform Corners to downsized Bitmap
                    cornersForClassification = cornersForClassification.transform(newClassificationWidth / (float) cropWidth, newClassificationHeight / (float) cropHeight);

                    // The corners above were scaled by the same factors, so they match this
                    // resized bitmap.
                    IDnowBitmap resizedBitmap = mImageProcessor.scaleBitmap(croppedBitmap, newClassificationWidth, newClassificationHeight);

                    // Compress to JPEG with the configured quality
                    byte[] jpegBytes = mImageProcessor.bitmapToJpegBytes(resizedBitmap, IDnowCustomerConfig.getInstance().getImageQuality());

                    // A new result object per request keeps the previous classification from
                    // leaking into this one; the request id is stored on it.
                    mClassificationResult = new IDnowClassificationResultData();
                    mClassificationResult.mSegmentationResult = mSegmentationResult; // Add Segmentation Result
                    mClassificationResult.mRequestID = mSender.getNextRequestID();

                    mSender.sendClassificationRequest(currentState, jpegBytes, cornersForClassification.corners(), mClassificationResult.mRequestID);
                }
            }else{
                // This fresh result has no segmentation result attached, so onResult skips
                // building image information for the manual flow.
                mClassificationResult = new IDnowClassificationResultData();
                goManualOCRFlow();
            }
        }
    }
}
