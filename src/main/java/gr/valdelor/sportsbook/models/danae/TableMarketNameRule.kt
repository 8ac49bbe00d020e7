/*
 * Gson maps the JSON strings "0" and "1" onto these two market naming rules.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TableMarketNameRule {@SerializedName("0") MARKETNAME, @SerializedName("1") FILL_WITH_MARKET_EXTRA }
