/*
 * Holds a TerritoryManager so it can be passed around as one value.
 */
package gr.valdelor.sportsbook.preeventpage

import common.helpers.TerritoryManager

class LocalConfigWrapper(val mLocalConfiguration: TerritoryManager)
