/*
 * Empty final class with no members, so there is nothing to call.
 */
package evdeNex.ui.mappers;

public final class EvdeNexMappers {
}
