/*
 * Holds two Gson-mapped flags. Each backing field is nullable and private, and its public getter
 * turns null into false, so callers always read a plain Boolean.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ReliableFreeSpinsConfigDto(
    @SerializedName("rdfsResumeFlowEnabled")
    private val _rdfsResumeFlowEnabled: Boolean? = false,
    @SerializedName("showPendingRdfsRewardsNotification")
    private val _showPendingRdfsRewardsNotification: Boolean? = false
) {
    val rdfsResumeFlowEnabled: Boolean get() = _rdfsResumeFlowEnabled ?: false
    val showPendingRdfsRewardsNotification: Boolean get() = _showPendingRdfsRewardsNotification ?: false
}
