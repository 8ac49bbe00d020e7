/*
 * Pairs a classification result with up to two image buffers, either of which may be null.
 */
package de.valvidex.core.data.model;

import androidx.annotation.Nullable;

import de.valvidex.core.data.dto.socket.IDnowClassificationResultData;

public class IDnowImageInformation {

    @Nullable
    private final IDnowImageBuffer imageBuffer;
    @Nullable
    private final IDnowImageBuffer imagePlane;

    private final IDnowClassificationResultData mClassificationResultData;

    public IDnowImageInformation(IDnowClassificationResultData classificationResultData,
                                 IDnowImageBuffer imageBuffer, IDnowImageBuffer imagePlane) {
        // Builds its own result object from the given one's fields, so later reassignment of those
        // fields on the argument does not reach this copy; a null argument throws
        // NullPointerException here.
        mClassificationResultData = new IDnowClassificationResultData(classificationResultData.mSegmentationResult,
                classificationResultData.mRequestID, classificationResultData.mClassification,
                classificationResultData.mProbability, classificationResultData.documentOptions);
        this.imageBuffer = imageBuffer;
        this.imagePlane = imagePlane;
    }

    @Nullable
    public IDnowImageBuffer getImageBuffer() { return imageBuffer; }

    @Nullable
    public IDnowImageBuffer getImagePlane() { return imagePlane; }

    public IDnowClassificationResultData getmClassificationResultData() { return mClassificationResultData; }
}
