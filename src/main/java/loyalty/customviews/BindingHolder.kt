/*
 * Wraps a ClickableFrameBinding so it can be passed around as one object.
 */
package loyalty.customviews

import gr.valdelor.sportsbook.databinding.ClickableFrameBinding

class BindingHolder(val binding: ClickableFrameBinding) {
}
