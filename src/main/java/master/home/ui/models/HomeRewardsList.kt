/*
 * Wraps reward items; the no-argument constructor gives the empty default that cards use.
 */
package master.home.ui.models

data class HomeRewardsList(val items: List<HomeReward>) {
    constructor() : this(emptyList())

    override fun toString(): String = "MasterV2HomeRewardsList(items=$items)"
}
