/*
 * Marker interface with no methods, implemented by BitmapUtils.
 */
package de.valvidex.core.util;

public interface BitmapOps {
}
