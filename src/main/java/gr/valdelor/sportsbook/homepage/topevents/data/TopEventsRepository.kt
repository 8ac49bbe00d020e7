/*
 * Wraps a TopEventsDataSource and exposes it as a property, with no other behaviour.
 */
package gr.valdelor.sportsbook.homepage.topevents.data

import gr.valdelor.sportsbook.homepage.topevents.framework.TopEventsDataSource

class TopEventsRepository(
    val dataSource: TopEventsDataSource
)
