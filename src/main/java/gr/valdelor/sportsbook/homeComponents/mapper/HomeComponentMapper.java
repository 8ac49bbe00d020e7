/*
 * Empty final class with no members, state or behaviour.
 */
package gr.valdelor.sportsbook.homeComponents.mapper;

public final class HomeComponentMapper {
}
