package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

/**
 * Definition of an ocr confirmation response
 */
public class OcrConfirmationResponse extends WebSocketResponse<DataPayload> {
    /**
     * @param id id of the confirmation
     * @param token the token
     * @param sessionState the session's state
     */
    public OcrConfirmationResponse(
            @JsonProperty("id") int id,
            @JsonProperty("token") String token,
            @JsonProperty("next_state") SessionState sessionState) {
        // Carries no payload: data is always null, and only id, token and next_state are
        // meaningful.
        super(id, Command.OCR_CONFIRMATION, Version.getCurrent(), token, null, sessionState);
    }
}
