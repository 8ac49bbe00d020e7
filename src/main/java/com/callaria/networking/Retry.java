/*
 * Marker annotation with no elements that is kept at run time for reflection.
 */
package com.callaria.networking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {}
