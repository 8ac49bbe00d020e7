package de.valvidex.core.data.dto.socket;

import androidx.annotation.Nullable;

import de.valvidex.core.data.model.IDnowCorners;

/**
 * Segmentation output for one request: image size, source image ID and detected corners.
 */
public class IDnowSegmentationResultData {
    // ID of the request this segmentation result belongs to; 0 marks an empty result.
    public int mRequestID;

    // ID of the image that was segmented
    public long mOriginalImageId;

    /**
     * Width of the image the corners refer to.
     */
    public int mSegmentationImageWidth;

    public int mSegmentationImageHeight;

    // Corners of the segmented area
    @Nullable
    public IDnowCorners mCorners;

    /**
     * Creates a new empty result.
     */
    public IDnowSegmentationResultData() {
        // A request ID of 0 marks an empty result.
        mRequestID = 0;
    }

    /**
     * Checks if this segmentation result is empty.
     *
     * @return true if the request ID is 0, false otherwise
     */
    public boolean isEmpty() {
        return mRequestID == 0;
    }

    /**
     * Stores the corners reference as given, without copying.
     */
    public IDnowSegmentationResultData(int requestID, long originalImageId, int segmentationImageWidth, int segmentationImageHeight, IDnowCorners corners) {
        mRequestID = requestID;
        mOriginalImageId = originalImageId;
        mSegmentationImageWidth = segmentationImageWidth;
        mSegmentationImageHeight = segmentationImageHeight;
        mCorners = corners;
    }

}
