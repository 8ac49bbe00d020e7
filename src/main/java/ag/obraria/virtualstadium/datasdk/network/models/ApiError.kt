/*
 * Carries the HTTP status and raw message text of a failed request, and can decode that message as
 * a NetworkErrorDTO using a Json instance obtained through Koin.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import io.github.aakira.napier.Napier
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Serializable
data class ApiError (
    val status: Int = -1,
    val message: String? = null
) : KoinComponent {

    override fun toString(): String {
        return "HttpError(status=$status, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiError) return false
        if (status != other.status) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Returns null when message is null, when the JSON is a null literal, or when decoding throws
     * anything, logging only that last case.
     */
    fun parseErrorBody(): NetworkErrorDTO? {
        val json: Json = get()
        return try {
            message?.let {
                json.decodeFromString(NetworkErrorDTO.serializer().nullable, it)
            }
        } catch (e: Throwable) {
            Napier.e("Could not deserialize error")
            null
        }
    }
}
