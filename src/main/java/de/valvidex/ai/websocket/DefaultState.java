/*
 * Runtime-retained annotation on types that names a SessionState, so it can be read by reflection
 * from the message class.
 */
package de.valvidex.ai.websocket;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DefaultState {
    SessionState state();
}
