/*
 * Holds the outcome of one native track call: the algorithm that produced it and, on success, a
 * homography built from a row-major float array. A null homography marks failure, which successful
 * reports.
 */
package de.valvidex.core.processing;

import androidx.annotation.Keep;

import de.valvidex.core.util.Homography;

public class IDnowTrackingResult {

    public Algorithm algorithm;

    public Homography homography;


    // NOTE: This constructor is being called from native code
    @Keep
    public IDnowTrackingResult(float[] homographyData, float[] inverseHomographyData, String algorithm) {
        // valueOf throws IllegalArgumentException for any name other than AKAZE or LK.
        this.algorithm = Algorithm.valueOf(algorithm);

        if (homographyData == null) {
            this.homography = null;
        } else {
            this.homography = Homography.of(homographyData, Homography.Layout.ROW_MAJOR);
            Homography.of(inverseHomographyData, Homography.Layout.ROW_MAJOR);
        }
    }


    @Keep
    public Algorithm getAlgorithm() {
        return algorithm;
    }

    @Keep
    public Homography getHomography() {
        return homography;
    }

    @Keep
    public boolean successful() {
        return homography != null;
    }

    @Keep
    public enum Algorithm {
        AKAZE, LK
    }

}
