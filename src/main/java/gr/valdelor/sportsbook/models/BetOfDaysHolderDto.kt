/*
 * Holds a nullable list of bet ads, left null until assigned.
 */
package gr.valdelor.sportsbook.models

import java.util.ArrayList

class BetOfDaysHolderDto() {

    var bod: ArrayList<BetAdDto>? = null
}
