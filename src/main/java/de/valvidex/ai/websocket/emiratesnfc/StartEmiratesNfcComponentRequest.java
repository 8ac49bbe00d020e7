/*
 * Request tagged START_EMIRATES_NFC_COMPONENT that carries no payload, so data is always null.
 * Jackson fills id, token and state and ignores unknown properties, while the command and version
 * come from the constant and from Version.getCurrent().
 */
package de.valvidex.ai.websocket.emiratesnfc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartEmiratesNfcComponentRequest extends WebSocketRequest<DataPayload> {

	@JsonCreator
	public StartEmiratesNfcComponentRequest(@JsonProperty("id") final int id, @JsonProperty("token") final String token, @JsonProperty(WebSocketRequest.FIELD_STATE) final SessionState state) {
		super(id, Command.START_EMIRATES_NFC_COMPONENT, Version.getCurrent(), token, null, state);
	}

}
