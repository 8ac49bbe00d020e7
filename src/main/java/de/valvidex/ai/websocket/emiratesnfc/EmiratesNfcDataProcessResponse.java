/*
 * Reply to EMIRATES_NFC_DATA_PROCESS with no payload, so data is always null. Only id, token and
 * next_state come from JSON, and the command and version, taken from Version.getCurrent(), are set
 * here.
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmiratesNfcDataProcessResponse extends WebSocketResponse<DataPayload> {

	@JsonCreator
	public EmiratesNfcDataProcessResponse(@JsonProperty("id") final int id, @JsonProperty("token") final String token, @JsonProperty(WebSocketResponse.FIELD_NEXT_STATE) final SessionState state) {
		super(id, Command.EMIRATES_NFC_DATA_PROCESS, Version.getCurrent(), token, null, state);
	}

}
