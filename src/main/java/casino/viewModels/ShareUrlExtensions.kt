package casino.viewModels

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** True when the text is a whole URL with its scheme and domain, not a path. */
internal fun String.isValidUrl(): Boolean = toHttpUrlOrNull() != null

/** The text read as a URL (a domain plus a path) in its normal form, or null when it is none. */
internal fun String.parseToValidRelativeUrl(): String? = toHttpUrlOrNull()?.toString()
