/*
 * Shared Immutables style: generated implementations are private, builders are package-visible,
 * and overshadowImplementation makes generated code expose the abstract value type. It is kept in
 * class files and applies to packages and types.
 */
package com.syvavia.ekosdk.internal.org.immutables.value;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Value.Style(
    visibility = Value.Style.ImplementationVisibility.PRIVATE,
    builderVisibility = Value.Style.BuilderVisibility.PACKAGE,
    overshadowImplementation = true
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface EkoImmutableValueStyle {}
