package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition of an ocr request
 */
public class OcrRequest extends WebSocketRequest<OcrRequest.Data> {
    /**
     * @param id id of the OCR request
     * @param data the data
     * @param token the token
     * @param sessionState session's state
     */
    @JsonCreator
    public OcrRequest(
            @JsonProperty("id") int id,
            @JsonProperty("data") Data data,
            @JsonProperty("token") String token,
            @JsonProperty("state") SessionState sessionState) {
        super(id, Command.OCR, Version.getCurrent(), token, data, sessionState);
    }

    /**
     * Picks the classification with the highest probability; on ties the later entry wins
     * @return the best classification entry
     */
    @JsonIgnore
    public ClassificationResult getBestClassification() {
        ClassificationResult best = null;
        // A null classification list is treated as empty, so the loop is skipped and null is
        // returned; getData() itself is assumed non-null here.
        for (ClassificationResult classificationResult : getData().getClassifications() != null ? getData().getClassifications() : new ArrayList<ClassificationResult>()) {
            // Seeds best with the first entry so the comparison below has something to compare
            // against.
            if (best == null) {
                best = classificationResult;
            }
            // Uses <= so that among equal probabilities the last one in list order wins, e.g.
            // probabilities 0.4, 0.9, 0.9 select the third entry.
            if (best.getProbability() <= classificationResult.getProbability()) {
                best = classificationResult;
            }
        }
        // Null when the list is null or empty.
        return best;
    }

    /**
     * Definition of the OCR request data object
     *
     * @see OcrRequest
     */
    public static class Data implements DataPayload {
        static final String FIELD_LANGUAGE = "language";
        @JsonProperty("image")
        private final byte[] image;
        @JsonProperty("corners")
        private final Corners corners;
        /**
         * Swift type hint for generated client code; it does not affect Jackson.
         */
        @SwiftType(type = "[ClassificationResult]")
        @JsonProperty("classifications")
        private List<ClassificationResult> classifications;
        @JsonProperty(FIELD_LANGUAGE)
        private final String language;

        /**
         * @param image the image itself
         * @param corners the corners of the id
         * @param classifications the classifications
         * @param language the language of the document
         */
        @JsonCreator
        public Data(@JsonProperty("image") byte[] image, @JsonProperty("corners") Corners corners,
                    @JsonProperty("classifications") List<ClassificationResult> classifications, @JsonProperty(FIELD_LANGUAGE) String language) {
            this.image = image;
            this.corners = corners;
            // The list is stored by reference, not wrapped, so changes made by the caller remain
            // visible here.
            this.classifications = classifications;
            this.language = language;
        }

        /**
         * @return the classifications of the image
         */
        public List<ClassificationResult> getClassifications() {
            return classifications;
        }

        /**
         * @return the corners of the OCR document
         */
        public Corners getCorners() {
            return corners;
        }

        /**
         * @return the raw image representation
         */
        public byte[] getImage() {
            return image;
        }

        /**
         * @return the language of the document
         */
        public String getLanguage() {
            return language;
        }

        @Override
        public String toString() {
            // The image bytes are left out, keeping log output short.
            return "OcrRequestData{" +
                    "corners=" + corners +
                    ", classifications=" + classifications +
                    ", language='" + language + '\'' +
                    '}';
        }
    }
}
