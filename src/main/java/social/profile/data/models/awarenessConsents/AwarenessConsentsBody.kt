/*
 * Request body nesting a Consents object under the consents key; it may be null.
 */
package social.profile.data.models.awarenessConsents

import com.google.gson.annotations.SerializedName

data class AwarenessConsentsBody(

    @SerializedName("consents")
    val consents : Consents?

)
