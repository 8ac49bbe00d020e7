package gr.valdelor.sportsbook.models.danae

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TableRowNameRule {@SerializedName("0") BY_SELECTION_PLAYERID
                             , @SerializedName("1") BY_SELECTION_NAME //row header per Event Period DisplayTypes
                             , @SerializedName("2") BY_MARKET_EXTRA //subtitle for Shots/Cards by player market
                             , @SerializedName("3") BY_MARKET_PLAYERID //for first Card
                             , @SerializedName("4") BY_MARKET_INSTANCE_REF //adding periodicid in case more than 1
                             , @SerializedName("5") BY_MARKET_HANDICAP //header row with handicap case of goals (undefined handicap)
                             , @SerializedName("6") BY_MARKET_TEAM} // exacta etc
