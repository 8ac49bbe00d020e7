/*
 * Holds a SocialCountFormatter in a private property and defines no members.
 */
package social.core.presentation.helpers

import social.core.helpers.SocialCountFormatter

class SocialNumberFormatterHelper(private val socialNumberFormatter: SocialCountFormatter) {

}
