package social.core.helpers

/**
 * One error item of a social error response: its status, type and details, all nullable.
 */
data class SocialItem(val status: Int?, val type: Int?, val details: String?)
