/*
 * Defines reasons, each with a numeric code, a label and a description. NONE uses code 0 with
 * empty strings, and only the label has a getter.
 */
package com.velvetec.internal;

public enum GeofencingApi {
	NONE(0, "", ""),
	/** Thread terminates due to the given uncaught exception */
	REASON_CRASH_UNCAUGHT(
			1,
			"REASON_CRASH_UNCAUGHT", " Thread terminates due to the given uncaught exception");

	private final int code;

	private String label;

	private String description;

	GeofencingApi(int code, String label, String description) {
		this.code = code;
		this.label = label;
		this.description = description;
	}

	public final String getLabel() {
		return label;
	}
}
