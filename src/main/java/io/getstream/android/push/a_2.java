/*
 * Declares an empty final class with no fields or methods.
 */
package io.getstream.android.push;

public final class a_2 {}
