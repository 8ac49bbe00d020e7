/*
 * One headed group of items within Content; heading and items both default to empty.
 */
package common.services.responsible_gaming.risk_level.model

data class ContentSection(
    val heading: String = "",
    val items: List<ContentSectionItem> = emptyList(),
)
