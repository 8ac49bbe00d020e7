/*
 * Annotation kept at run time for types or methods that lists StatusCode values, readable through
 * reflection.
 */
package com.selrinix.network.base.response.interceptors.servererror;

import com.selrinix.network.utils.StatusCode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ServerErrorStatusCodes {
    StatusCode[] statusCodes();
}
