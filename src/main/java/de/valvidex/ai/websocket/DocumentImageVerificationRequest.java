/*
 * Sends a document image and its corners for verification under the DOCUMENT_IMAGE_VERIFICATION
 * command; the outer constructor adds the session state from the state key and the current
 * version.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class DocumentImageVerificationRequest extends WebSocketRequest<DocumentImageVerificationRequest.Data> {
    @JsonCreator
    public DocumentImageVerificationRequest(@JsonProperty("id") int id,
                                            @JsonProperty("data") Data data,
                                            @JsonProperty("token") String token,
                                            @JsonProperty("state") SessionState state) {
        super(id, Command.DOCUMENT_IMAGE_VERIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        /**
         * Reused in both annotations so the field and the creator parameter agree on the
         * document_image key.
         */
        private static final String FIELD_DOCUMENT_IMAGE = "document_image";
        @JsonProperty("corners")
        private final Corners corners;
        @JsonProperty(FIELD_DOCUMENT_IMAGE)
        private final byte[] documentImage;

        @JsonCreator
        public Data(@JsonProperty("corners") Corners corners, @JsonProperty(FIELD_DOCUMENT_IMAGE) byte[] documentImage) {
            this.corners = corners;
            this.documentImage = documentImage;
        }

        public Corners getCorners() {
            return this.corners;
        }

        public byte[] getDocumentImage() {
            return this.documentImage;
        }

        @Override
        public String toString() {
            // The image bytes are omitted, so the text only shows the corners.
            return "DocumentImageVerificationRequestData{corners=" + this.corners + "}";
        }
    }
}
