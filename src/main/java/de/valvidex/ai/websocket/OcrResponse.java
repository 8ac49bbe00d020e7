package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.Collections;
import java.util.List;

/**
 * Definition of the ocr response
 */
public class OcrResponse extends WebSocketResponse<OcrResponse.Data> {
    /**
     * @param id id of the ocr's response
     * @param token the token
     * @param data the data
     */
    @JsonCreator
    public OcrResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState nextState,
            @JsonProperty("data") Data data) {
        super(id, Command.OCR, Version.getCurrent(), token, data, nextState);
    }

    /**
     * Data object for the ocr response
     */
    public static class Data implements DataPayload {
        /**
         * This JSON name is camelCase, unlike the snake_case names of the other fields, and must
         * stay that way to match the wire format.
         */
        private static final String FIELD_CAPTURE_PASSPORT_SECOND_PAGE = "capturePassportSecondPage";
        private static final String FIELD_DOCUMENT_NUMBER = "document_number";
        private static final String FIELD_OCR_RESULTS = "ocr_results";
        private static final String FIELD_OCR_SUCCESS = "ocr_success";

        @JsonProperty(FIELD_OCR_SUCCESS)
        private final boolean ocrSuccess;
        @JsonProperty(FIELD_DOCUMENT_NUMBER)
        private final int documentNumber;
        /**
         * Swift type hint for generated client code; the Java element type is OcrResult.
         */
        @SwiftType(type = "[OCRResult]")
        @JsonProperty(FIELD_OCR_RESULTS)
        private final List<OcrResult> ocrResults;
        @JsonProperty(FIELD_CAPTURE_PASSPORT_SECOND_PAGE)
        private final boolean capturePassportSecondPage;

        /**
         * @param ocrResults             the ocr results to display
         * @param ocrSuccess             if the ocr has been successfully executed or not
         * @param documentNumber         the number of the document
         * @param capturePassportSecondPage capture the second page of the passport
         */
        @JsonCreator
        public Data(@JsonProperty(FIELD_OCR_RESULTS) List<OcrResult> ocrResults, @JsonProperty(FIELD_OCR_SUCCESS) boolean ocrSuccess,
                    @JsonProperty(FIELD_DOCUMENT_NUMBER) int documentNumber, @JsonProperty(FIELD_CAPTURE_PASSPORT_SECOND_PAGE) boolean capturePassportSecondPage) {
            // The booleans and the int are primitives, so missing keys deserialize as false and 0
            // rather than null.
            this.ocrSuccess = ocrSuccess;
            this.documentNumber = documentNumber;
            // The list is wrapped read-only, but null stays null, so callers of getOcrResults must
            // handle null; the wrapper is a view, so changes to the source list still show
            // through.
            this.ocrResults = ocrResults == null ? null : Collections.unmodifiableList(ocrResults);
            this.capturePassportSecondPage = capturePassportSecondPage;
        }

        /**
         * @return the index of the document
         */
        public int getDocumentNumber() {
            return documentNumber;
        }

        /**
         * @return the ocr results of the document
         */
        public List<OcrResult> getOcrResults() {
            return ocrResults;
        }

        /**
         * @return if the second page of the passport needs to be captured
         */
        public boolean isCapturePassportSecondPage() {
            return capturePassportSecondPage;
        }

        /**
         * @return if the ocr has successfully been executed
         */
        public boolean isOcrSuccess() {
            return ocrSuccess;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "ocrResults=" + ocrResults +
                    ", ocrSuccess=" + ocrSuccess +
                    ", documentNumber=" + documentNumber +
                    ", capturePassportSecondPage=" + capturePassportSecondPage +
                    '}';
        }
    }
}
