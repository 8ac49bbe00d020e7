/*
 * Maps the serialized values 1 and 2 to Compose top-start and top-end logo alignments for Gson.
 */
package streamPlayer.domain.entities

import androidx.compose.ui.Alignment
import com.google.gson.annotations.SerializedName

enum class StreamPlayerExclusivityLogoPosition(val alignment: Alignment) {
    @SerializedName(value = "1")
    TopStart(alignment = Alignment.TopStart),

    @SerializedName(value = "2")
    TopEnd(alignment = Alignment.TopEnd)
}
