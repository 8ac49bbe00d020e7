/*
 * A clickable text span that passes its one stored limit to the supplied callback whenever the
 * span's text is tapped.
 */
package common.services.responsible_gaming.limits.ui

import android.text.style.ClickableSpan
import android.view.View
import common.services.responsible_gaming.limits.model.LimitAboveThreshold

internal class LimitLinkSpan(
    private val onLimitSelected: (LimitAboveThreshold) -> Unit,
    private val limit: LimitAboveThreshold,
) : ClickableSpan() {
    override fun onClick(widget: View) = onLimitSelected(limit)
}
