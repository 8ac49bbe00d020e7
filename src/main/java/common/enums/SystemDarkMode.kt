package common.enums

import android.content.Context
import android.content.res.Configuration

/**
 * True when the system night mode is on for this context's configuration.
 */
fun Context.isSystemInDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
