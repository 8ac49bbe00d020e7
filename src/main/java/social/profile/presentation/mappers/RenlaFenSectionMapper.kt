/*
 * Holds an injected AI card UI model mapper and declares no members of its own.
 */
package social.profile.presentation.mappers

import social.core.presentation.mappers.aiCard.AiCardUiModelMapper

class RenlaFenSectionMapper(private val aiCardUiModelMapper: AiCardUiModelMapper)
