/*
 * Holds the server's answer to a classification request: the next session state plus a Data
 * payload listing ClassificationResult entries and, keyed by string, the DocumentOption entries
 * offered to the client. Jackson fills Data through its creator, which turns a missing list or map
 * into an empty one and wraps the rest in unmodifiable views, so the two getters never return
 * null. Unknown JSON keys inside data are skipped instead of failing the parse.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClassificationResponse extends WebSocketResponse<ClassificationResponse.Data> {
    @JsonCreator
    public ClassificationResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState state,
            @JsonProperty("data") Data data) {
        super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {
        private static final String FIELD_CLASSIFICATION_OPTIONS = "classification_options";
        private static final String FIELD_DOCUMENT_OPTIONS = "document_options";
        @SwiftType(type = "[ClassificationResult]")
        @JsonProperty("classifications")
        private final List<ClassificationResult> classifications;
        @SwiftType(type = "[String: ClassificationResult]")
        @JsonProperty(FIELD_CLASSIFICATION_OPTIONS)
        private final Map<String, ClassificationResult> classificationOptions;
        @SwiftType(type = "[String: DocumentOption]")
        @JsonProperty("document_options")
        private final Map<String, DocumentOption> documentOptions;

        @JsonCreator
        public Data(@JsonProperty("classifications") List<ClassificationResult> classifications,
                    @JsonProperty("document_options") Map<String, DocumentOption> documentOptions) {
            // No creator parameter feeds this map, so every instance built here starts with it
            // empty.
            this.classificationOptions = Collections.emptyMap();
            // unmodifiableList is a read-only view, so later changes to the list passed in still
            // show through getClassifications.
            this.classifications = classifications == null ? Collections.emptyList() : Collections.unmodifiableList(classifications);
            this.documentOptions = documentOptions == null ? Collections.emptyMap() : Collections.unmodifiableMap(documentOptions);
        }

        public List<ClassificationResult> getClassifications() {
            return this.classifications;
        }

        public Map<String, DocumentOption> getDocumentOptions() {
            return this.documentOptions;
        }

        @Override
        public String toString() {
            return "Data{classifications=" + this.classifications + ", classificationOptions=" + this.classificationOptions + ", documentOptions=" + this.documentOptions + "}";
        }
    }
}
