package social.core.presentation.models.search

/**
 * this model should define the config for search prompts
 */
data class SearchConfig(
    val minSearchLength: Int = 0,
    val maxSearchLength: Int = 20,
    val allowedCharactersExpression: String = "^[a-zA-Z0-9]+$",
)
