package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Definition of the SDK platform running the program
 */
public enum Platform {
    /**
     * An unrecognized platform string maps here, provided the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
    WEB,

    ANDROID_IDNOW,
    ANDROID_SDK,

    IOS_IDNOW,
    IOS_SDK,

    E2E_TEST
}
