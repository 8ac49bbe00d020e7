/*
 * Holds one SocialDateFormatter and exposes it unchanged as a public property.
 */
package casino.di

import social.core.helpers.SocialDateFormatter

class SocialDateFormatterHolder(
    val socialDateFormatter: SocialDateFormatter,
)
