/*
 * Request tagged EMIRATES_NFC_DATA_PROCESS whose payload is a single NFC data string. Jackson
 * builds it from id, token, state and data, ignoring unknown properties at both levels. Command
 * and version are never read from JSON: they come from the constant and from Version.getCurrent().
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
public class EmiratesNfcDataProcessRequest extends WebSocketRequest<EmiratesNfcDataProcessRequest.Data> {

	@JsonCreator
	public EmiratesNfcDataProcessRequest(@JsonProperty("id") final int id, @JsonProperty("token") final String token, @JsonProperty(WebSocketRequest.FIELD_STATE) final SessionState state, @JsonProperty("data") final Data data) {
		// Calls Version.getCurrent() on every construction, so a missing version resource makes
		// deserializing this request throw.
		super(id, Command.EMIRATES_NFC_DATA_PROCESS, Version.getCurrent(), token, data, state);
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Data implements DataPayload {

		@JsonProperty("nfcData")
		private final String nfcData;

		@JsonCreator
		public Data(@JsonProperty("nfcData") final String nfcData) {
			this.nfcData = nfcData;
		}

		public String getNfcData() {
			return nfcData;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("Data{");
			sb.append("nfcData=").append(nfcData);
			sb.append('}');
			return sb.toString();
		}

	}
	
}
