/*
 * One winner entry parsed by Gson, holding the name from the user key and the correct-answer count
 * as a string.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterUserWinnerDto(
    @SerializedName("user")
    val username: String? = "",
    @SerializedName("correctAnswers")
    val correctAnswers: String? = ""
)
