/*
 * Lists image generation states, each paired with an integer code from 1 to 3.
 */
package renlaFen.domain.models

enum class ImageStatus(val value: Int) {
    PENDING(1),
    COMPLETED(2),
    FAILED(3);

    companion object
}
