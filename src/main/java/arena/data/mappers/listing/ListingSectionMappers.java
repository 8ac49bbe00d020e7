/*
 * Declares an empty final class with no fields or methods.
 */
package arena.data.mappers.listing;

public final class ListingSectionMappers {}
