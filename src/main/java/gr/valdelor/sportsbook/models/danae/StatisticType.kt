/*
 * Enumerates statistic categories whose JSON names differ from the integer codes they carry.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class StatisticType(val statisticType: Int) {
    /**
     * Gson uses the annotated string, so JSON "1" becomes EVENT while statisticType holds 0; only
     * UKNOWN has matching values.
     */
    @SerializedName("1")
    EVENT(0),

    @SerializedName("2")
    TEAM(1),

    @SerializedName("3")
    PLAYER(2),

    @SerializedName("4")
    PLAYER_H2H(3),

    @SerializedName("-1")
    UKNOWN(-1);
}
