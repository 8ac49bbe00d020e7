/*
 * Holds a feedback message as a title key and a description key, each with an optional list of
 * string parameters, plus a display duration, all bound to snake_case JSON names. Every field is
 * mutable and stays null, or 0 for the duration, until it is set.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Message {
	@JsonProperty("description_key")
	private String descriptionKey;
	@JsonProperty("description_params")
	private List<String> descriptionParams;
	@JsonProperty("display_duration")
	private int displayDuration;
	@JsonProperty("title_key")
	private String titleKey;
	@JsonProperty("title_params")
	private List<String> titleParams;
	
	/**
	 * Sets only the title key, so the description, both parameter lists and the duration stay
	 * unset.
	 */
	public Message(String titleKey) {
		this.titleKey = titleKey;
	}
	
	/**
	 * No-argument constructor, which lets Jackson create an empty instance and then fill it
	 * through the setters or annotated fields.
	 */
	public Message() {
	}
	
	public String getDescriptionKey() {
		return descriptionKey;
	}
	
	public List<String> getDescriptionParams() {
		return descriptionParams;
	}
	
	public int getDisplayDuration() {
		return displayDuration;
	}
	
	public String getTitleKey() {
		return titleKey;
	}
	
	public List<String> getTitleParams() {
		return titleParams;
	}
	
	public void setDescriptionKey(String descriptionKey) {
		this.descriptionKey = descriptionKey;
	}
	
	public void setDescriptionParams(List<String> descriptionParams) {
		this.descriptionParams = descriptionParams;
	}
	
	public void setDisplayDuration(int displayDuration) {
		this.displayDuration = displayDuration;
	}
	
	public void setTitleKey(String titleKey) {
		this.titleKey = titleKey;
	}
	
	public void setTitleParams(List<String> titleParams) {
		this.titleParams = titleParams;
	}

}
