/*
 * Empty final class with no fields, methods or behaviour.
 */
package gr.valdelor.sportsbook.upcoming.mapper;

public final class UpcomingMapper {

}
