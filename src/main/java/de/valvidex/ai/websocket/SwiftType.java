package de.valvidex.ai.websocket;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the Swift type of a message field for generated client code; Jackson ignores it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface SwiftType {
    String type();
}
