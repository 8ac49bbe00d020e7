/*
 * Carries a captured document image and its corners to the server under the DOCUMENT_IMAGE_CAPTURE
 * command, with the session state taken from the state key.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class DocumentImageCaptureRequest extends WebSocketRequest<DocumentImageCaptureRequest.Data> {
    @JsonCreator

    public DocumentImageCaptureRequest(@JsonProperty("id") int id, @JsonProperty("data") Data data, @JsonProperty("token") String token, @JsonProperty("state") SessionState state) {
        super(id, Command.DOCUMENT_IMAGE_CAPTURE, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        @JsonProperty("corners")
        private final Corners corners;
        /**
         * The bytes map to the image key here, while the verification request uses document_image.
         */
        @JsonProperty("image")
        private final byte[] documentImage;

        @JsonCreator
        public Data(@JsonProperty("image") byte[] documentImage, @JsonProperty("corners") Corners corners) {
            this.corners = corners;
            this.documentImage = documentImage;
        }

        public Corners getCorners() {
            return this.corners;
        }

        public byte[] getDocumentImage() {
            return this.documentImage;
        }
    }
}
