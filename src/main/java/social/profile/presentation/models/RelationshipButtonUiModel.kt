/*
 * Pairs a relationship button type with its style; the icon is optional and enabled defaults to
 * true.
 */
package social.profile.presentation.models

import social.ui.components.common.button.ButtonStyle

data class RelationshipButtonUiModel(
    val type: RelationshipButtonType,
    val style: ButtonStyle,
    val icon: Int? = null,
    val isEnabled: Boolean = true,
)
