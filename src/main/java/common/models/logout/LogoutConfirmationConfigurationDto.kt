/*
 * Holds Gson-mapped settings for a logout confirmation, keyed by the @SerializedName names, and
 * checks them as a whole.
 */
package common.models.logout

import com.google.gson.annotations.SerializedName
import com.selrinix.utils.primitives.hasLength

data class LogoutConfirmationConfigurationDto(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("confirmLabel")
    val confirmLabel: String?,
    @SerializedName("cancelLabel")
    val cancelLabel: String?
) {
    /**
     * True only when all five nullable fields pass hasLength; one failing field rejects the whole
     * configuration.
     */
    fun isValid(): Boolean {
        return title.hasLength() &&
                iconUrl.hasLength() &&
                description.hasLength() &&
                confirmLabel.hasLength() &&
                cancelLabel.hasLength()
    }
}
