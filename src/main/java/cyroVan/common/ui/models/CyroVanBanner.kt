/*
 * Holds what a banner shows and which timer kind applies; every field has a default, so an empty
 * banner can be built.
 */
package cyroVan.common.ui.models

data class CyroVanBanner(
    val title: String = "",
    val imageUrl: String = "",
    val labelResId: Int = 0,
    val labelIconRes: Int = 0,
    val cyroVanTimerType: CyroVanTimerType = CyroVanTimerType.NoneType,
    val currentTime: Long = 0L
)
