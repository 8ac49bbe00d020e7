/*
 * A serializable holder whose values are fixed at construction and then read through getters. The
 * two parameter lists are kept as the given references, so changes the caller makes to them later
 * show up here.
 */
package de.valvidex.core.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A class that contains the data to display a user feedback dialog.
 */
public class IDnowUserFeedbackData implements Serializable {

    public enum Type {
        USER_FEEDBACK,
        USER_CONFIRMATION
    }

    public Type getType() {
        return type;
    }

    private Type type;
    private String titleKey;
    private String descriptionKey;
    private List<String> titleParams;
    private List<String> descriptionParams;
    private int displayDuration;
    private String acceptKey;
    private String rejectKey;
    private String cancelReason;
    private int messageID;


    /**
     * Stores the arguments as given with no checks, so null keys, lists or reasons pass through
     * unchanged to the getters. titleParams and descriptionParams are paired with titleKey and
     * descriptionKey respectively.
     */
    public IDnowUserFeedbackData(Type type, String titleKey, String descriptionKey, List<String> titleParams,
                                 List<String> descriptionParams, int displayDuration, String cancelReason, int messageID) {
        this.type = type;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.displayDuration = displayDuration;
        this.titleParams = titleParams;
        this.descriptionParams = descriptionParams;
        this.cancelReason = cancelReason;
        this.messageID = messageID;
    }

    public String getAcceptKey() {
        return acceptKey;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    /**
     * Returns the caller's list itself, so callers that modify it also modify this object's data.
     */
    public List<String> getDescriptionParams() {
        return descriptionParams;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public int getMessageID() {
        return messageID;
    }

    public String getRejectKey() {
        return rejectKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public List<String> getTitleParams() {
        return titleParams;
    }
}
