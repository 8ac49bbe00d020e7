/*
 * Liveness request whose payload carries a video as a byte array plus a metadata string. Jackson
 * builds both levels through the annotated creators. The outer constructor passes the deserialized
 * Data straight to the WebSocketRequest base, with the command fixed to BELLERA_LIVENESS and the
 * current version.
 */
package de.valvidex.ai.websocket.bellera;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BelleraLivenessRequest extends WebSocketRequest<BelleraLivenessRequest.Data>{

    @JsonCreator
    public BelleraLivenessRequest(@JsonProperty("id") int id,
                                  @JsonProperty("token") String token,
                                  @JsonProperty("state") SessionState state,
                                  @JsonProperty("data") Data data) {
        super(id, Command.BELLERA_LIVENESS, Version.getCurrent(), token, data, state);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data implements DataPayload {

        /**
         * Jackson maps a byte[] property to a Base64 string in JSON by default, so the video
         * travels as text.
         */
        @JsonProperty("video")
        private final byte[] video;

        @JsonProperty("metadata")
        private final String metadata;

        @JsonCreator
        public Data(@JsonProperty("video") byte[] video,
                    @JsonProperty("metadata") String metadata) {
            this.video = video;
            this.metadata = metadata;
        }

        public String getMetadata() {
            return metadata;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller that writes into it changes
         * this payload.
         */
        public byte[] getVideo() {
            return video;
        }
    }

}
