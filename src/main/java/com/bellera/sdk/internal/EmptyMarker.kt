/*
 * Declares an empty class with no members or behavior.
 */
package com.bellera.sdk.internal

class EmptyMarker
