package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The app's tab strip, inflated from layouts and view bindings. The badge builders that
 * LiveBadgeTabLayout and the sport pickers use wait for their own dependencies.
 */
open class BadgeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
