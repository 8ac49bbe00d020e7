/*
 * Navigation levels; the controller always hides the top bar on L2.
 */
package social.core.presentation.helpers.appBar

enum class SocialNavLevel { L1, L2}
