/*
 * Holds a result entry whose type number maps to ResultType. A missing type is passed on as -1,
 * and a missing label reads as empty.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LastResultDto(

    @field:SerializedName("resultType")
    private val resultType: Int?,

    @field:SerializedName("label")
    internal val label: String?
) {
    fun getResult(): ResultType = ResultType.fromInt(resultType ?: -1)
    fun getLabel(): String = label ?: ""
}
