/*
 * Holds six image strings for a jackpot pool; toString is overridden, while equality and copy come
 * from the data class.
 */
package com.selrinix.casino.model

data class JackpotPoolMedia(
    val background: String,
    val logo: String,
    val main1: String,
    val main2: String,
    val supportive3: String,
    val supportive4: String
) {

    override fun toString(): String {
        return "JackpotPoolMedia(background=$background, logo=$logo, main1=$main1, main2=$main2, supportive3=$supportive3, supportive4=$supportive4)"
    }
}
