/*
 * A final class with no members, so it cannot be subclassed.
 */
package de.valvidex.core.util;

public final class UtilConstants {
}
