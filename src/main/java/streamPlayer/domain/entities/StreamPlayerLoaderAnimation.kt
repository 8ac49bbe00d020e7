/*
 * Gson reads loader animation codes 0 to 3 into these values, and the repository also picks one
 * per stream.
 */
package streamPlayer.domain.entities

import com.google.gson.annotations.SerializedName

enum class StreamPlayerLoaderAnimation {
    @SerializedName(value = "0")
    None,

    @SerializedName(value = "1")
    Sponsored,

    @SerializedName(value = "2")
    Exclusive,

    @SerializedName(value = "3")
    WorldCup
}
