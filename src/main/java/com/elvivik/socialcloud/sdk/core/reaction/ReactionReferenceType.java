package com.elvivik.socialcloud.sdk.core.reaction;

/**
 * The kind of object a reaction belongs to; its value is the reference type stored with each
 * reaction and sent in reaction queries ("post" as comments name a post reference).
 */
public enum ReactionReferenceType {
    POST("post"),
    COMMENT("comment"),
    MESSAGE("message");

    private final String value;

    ReactionReferenceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
