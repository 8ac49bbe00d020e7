/*
 * Pairs a numeric image id and generation status with an optional url.
 */
package renlaFen.domain.models

data class AiCardImage(
    val id: Long,
    val url: String?,
    val status: ImageStatus,
)
