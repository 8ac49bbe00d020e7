/*
 * Display-side content item; unlike its JSON form, icon and title are non-null with fallback
 * defaults.
 */
package common.services.responsible_gaming.risk_level.model

data class ContentSectionItem(
    val icon: RgpaSectionIcon = RgpaSectionIcon.UNKNOWN,
    val title: String = "",
    val description: RgpaText? = null,
    val link: RgpaLink? = null,
)
