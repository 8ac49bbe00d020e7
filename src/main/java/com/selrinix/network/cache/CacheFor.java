/*
 * Method annotation kept at run time that carries a duration in seconds, readable through
 * reflection.
 */
package com.selrinix.network.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CacheFor {
    long seconds();
}
