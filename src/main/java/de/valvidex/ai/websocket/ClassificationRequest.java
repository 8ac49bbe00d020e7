/*
 * Builds the classification request, whose Data payload holds the camera image bytes, the detected
 * document corners and an integer top, all mapped from JSON by key name through the annotated
 * constructors. The outer constructor binds the session state from the state key and always sends
 * the CLASSIFICATION command with the current version.
 */
package de.valvidex.ai.websocket;

import BranoLio.ui.models.MiscHelpers2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

public class ClassificationRequest extends WebSocketRequest<ClassificationRequest.Data> {
    @JsonCreator
    public ClassificationRequest(@JsonProperty("id") int id,
                                 @JsonProperty("token") String token,
                                 @JsonProperty("state") SessionState state,
                                 @JsonProperty("data") Data data) {
        super(id, Command.CLASSIFICATION, Version.getCurrent(), token, data, state);
    }

    public static class Data implements DataPayload {
        /**
         * Shared by the field annotation and the constructor parameter, so both read and write the
         * same top key.
         */
        static final String FIELD_TOP = "top";
        @JsonProperty("corners")
        private final Corners corners;
        @JsonProperty("image")
        private final byte[] image;
        @JsonProperty(FIELD_TOP)
        private final int top;

        @JsonCreator
        public Data(@JsonProperty("corners") Corners corners,
                    @JsonProperty(FIELD_TOP) int top,
                    @JsonProperty("image") byte[] image) {
            this.corners = corners;
            this.top = top;
            this.image = image;
        }

        public Corners getCorners() {
            return this.corners;
        }

        public byte[] getImage() {
            return this.image;
        }

        public int getTop() {
            return this.top;
        }

        @Override
        public String toString() {
            // Only corners and top appear in the text; the image bytes are left out of it.
            return MiscHelpers2.appendIntAndChar(new StringBuilder("Data{corners=").append(this.corners).append(", top="), this.top, '}');
        }
    }
}
