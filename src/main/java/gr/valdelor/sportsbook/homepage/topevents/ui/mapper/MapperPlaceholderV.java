/*
 * Declares an empty final class with no fields or methods.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper;

public final class MapperPlaceholderV {}
