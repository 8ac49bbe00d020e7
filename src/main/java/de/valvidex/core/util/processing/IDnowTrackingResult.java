/*
 * Holds one tracking outcome: a 3x3 homography, its inverse and the algorithm used. A null
 * homography array marks failure.
 */
package de.valvidex.core.util.processing;

import androidx.annotation.Keep;

import de.valvidex.core.data.model.IDnowMatrix3f;

public class IDnowTrackingResult {

    @Keep
    public enum Algorithm {AKAZE, LK}

    private Algorithm algorithm;
    private IDnowMatrix3f homography;
    private IDnowMatrix3f inverseHomography;

    @Keep
    public IDnowTrackingResult(float[] homographyData, float[] inverseHomographyData, String algorithm) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any name other than
        // AKAZE or LK; for example, "lk" fails.
        this.algorithm = Algorithm.valueOf(algorithm);
        // Only homographyData is checked; when it is null, both matrices are null.
        if (homographyData == null) {
            this.homography = null;
            this.inverseHomography = null;
        } else {
            this.homography = IDnowMatrix3f.fromArray(homographyData, IDnowMatrix3f.Order.ROW_MAJOR);
            this.inverseHomography = IDnowMatrix3f.fromArray(inverseHomographyData, IDnowMatrix3f.Order.ROW_MAJOR);
        }
    }

    @Keep
    public Algorithm getAlgorithm() {
        return algorithm;
    }

    @Keep
    public IDnowMatrix3f getHomography() {
        return homography;
    }

    public IDnowMatrix3f getInverseHomography() {
        return inverseHomography;
    }

    @Keep
    public boolean successful() {
        // Success means only that the homography is non-null.
        return homography != null;
    }

}
