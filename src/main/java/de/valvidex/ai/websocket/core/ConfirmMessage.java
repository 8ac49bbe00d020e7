package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A feedback message the user must accept or reject; the keys of both buttons come with it.
 */
public class ConfirmMessage extends Message {
	@JsonProperty("accept_key")
	private String acceptKey;
	@JsonProperty("reject_key")
	private String rejectKey;

	public ConfirmMessage() {
	}

	public String getAcceptKey() {
		return acceptKey;
	}

	public String getRejectKey() {
		return rejectKey;
	}

	public void setAcceptKey(String acceptKey) {
		this.acceptKey = acceptKey;
	}

	public void setRejectKey(String rejectKey) {
		this.rejectKey = rejectKey;
	}
}
