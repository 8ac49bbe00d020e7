/*
 * Gson-serialized request body for a post: postType and description are required and non-null,
 * while title, predefinedTextId and the four nested upload objects may be null.
 */
package social.core.data.models.post.upload

import com.google.gson.annotations.SerializedName
import social.core.data.models.aiCard.upload.AiCardUpload
import social.core.data.models.casino.upload.CasinoGameUpload
import social.core.data.models.casino.upload.CasinoWinUpload
import social.core.data.models.sportsbookInfo.upload.SportsbookInfoUpload

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property leaves the request body
 * unchanged.
 */
data class PostUpload(
    @SerializedName("postType")
    val postType: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("predefinedTextId")
    val predefinedTextId: Int?,
    @SerializedName("aiCardInfo")
    val aiCardInfo: AiCardUpload?,
    @SerializedName("casinoGame")
    val casinoGame: CasinoGameUpload?,
    @SerializedName("casinoWin")
    val casinoWin: CasinoWinUpload?,
    @SerializedName("sportsbookInfo")
    val sportsbookInfo: SportsbookInfoUpload?
)
