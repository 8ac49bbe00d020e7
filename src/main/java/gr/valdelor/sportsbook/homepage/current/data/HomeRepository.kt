/*
 * Holds the home data source, which callers reach directly to load data.
 */
package gr.valdelor.sportsbook.homepage.current.data

import gr.valdelor.sportsbook.homepage.current.framework.HomeDataSource

class HomeRepository(
    val dataSource: HomeDataSource,
)
