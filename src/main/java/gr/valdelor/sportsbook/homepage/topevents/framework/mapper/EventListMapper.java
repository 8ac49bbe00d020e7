/*
 * Declares a final class with no fields or methods of its own.
 */
package gr.valdelor.sportsbook.homepage.topevents.framework.mapper;

public final class EventListMapper {}
