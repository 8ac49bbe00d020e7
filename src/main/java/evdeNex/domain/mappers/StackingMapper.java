/*
 * Declares an empty final class that holds no state or behaviour.
 */
package evdeNex.domain.mappers;

public final class StackingMapper {}
