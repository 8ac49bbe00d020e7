/*
 * Holds one classification answer together with its own copy of the segmentation result. A request
 * ID of 0, as left by the no-argument constructor, marks it empty.
 */
package de.valvidex.core.data.dto.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IDnowClassificationResultData {

    @Nullable
    public IDnowSegmentationResultData mSegmentationResult;

    public int mRequestID;

    /**
     * Starts as an empty list; the full constructor replaces it with the caller's list.
     */
    @NonNull
    public List<ClassificationResult> mClassification = new ArrayList<>();

    public double mProbability;

    @Nullable
    public Map<String, DocumentOption> documentOptions;

    public IDnowClassificationResultData() {
    }

    public boolean isEmpty() {
        return mRequestID == 0;
    }

    public IDnowClassificationResultData(IDnowSegmentationResultData data, int requestID, @NonNull List<ClassificationResult> classification, double probability, @Nullable Map<String, DocumentOption> documentOptions) {
        // Builds a new segmentation object from the fields of data rather than keeping data
        // itself. mCorners is still the same object, and a null data throws NullPointerException.
        mSegmentationResult = new IDnowSegmentationResultData(data.mRequestID, data.mOriginalImageId, data.mSegmentationImageWidth, data.mSegmentationImageHeight, data.mCorners);
        mRequestID = requestID;
        mClassification = classification;
        mProbability = probability;
        this.documentOptions = documentOptions;
    }

}
