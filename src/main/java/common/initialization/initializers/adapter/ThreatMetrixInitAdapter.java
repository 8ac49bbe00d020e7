/*
 * Declares an empty final class with no fields or methods of its own.
 */
package common.initialization.initializers.adapter;

public final class ThreatMetrixInitAdapter {
}
