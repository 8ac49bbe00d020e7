/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package gr.valdelor.sportsbook.homepage.topevents.usecase.mapper;

public final class TopEventsMapperFactory {
}
