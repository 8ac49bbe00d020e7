/*
 * Pairs a classification label with its probability; JSON binding uses the annotated creator,
 * while a second constructor builds the label from five parts.
 */
package de.valvidex.ai.websocket;

import BranoLio.ui.models.ColorImageHelper;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ClassificationResult {
    static final String FIELD_CLASSIFICATION = "classification";
    static final String FIELD_PROBABILITY = "probability";
    @JsonProperty("classification")
    private String classification;
    @JsonProperty("probability")
    private double probability;

    @JsonCreator
    public ClassificationResult(@JsonProperty("classification") String classification, @JsonProperty("probability") double probability) {
        this.classification = classification;
        this.probability = probability;
    }

    public String getClassification() {
        return this.classification;
    }

    public double getProbability() {
        return this.probability;
    }

    @Override
    public String toString() {
        return "{classification=" + this.classification + ", probability=" + this.probability + "}";
    }

    /**
     * Not a Jackson creator: the five strings go through two concatFive calls with comma
     * separators, the first three forming the inner call whose result leads the outer one, and
     * bestProb becomes the probability.
     */
    public ClassificationResult(String classDesc, String category, String oseInfo, String osIsBETA, String sdkVersion, double bestProb) {
        this.classification = ColorImageHelper.concatFive(ColorImageHelper.concatFive(classDesc, ",", category, ",", oseInfo), ",", osIsBETA, ",", sdkVersion);
        this.probability = bestProb;
    }
}
