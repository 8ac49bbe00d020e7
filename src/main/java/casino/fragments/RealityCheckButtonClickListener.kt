/*
 * On click, clears the reality-check active flag, then asks the network service controller for the
 * status of this button's type. The response handler it passes holds the type, the navigator and
 * the fragment.
 */
package casino.fragments

import android.view.View
import common.models.RCButtonDto
import common.navigation.Navigator

/** Footer button listener: forward selected reality-check option to the network service controller. */
class RealityCheckButtonClickListener(
    val fragment: RealityCheckFragment,
    val button: RCButtonDto,
    val navigator: Navigator,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val buttonType = button.type
        // The flag is cleared before the request starts, so it is already false whatever the
        // response turns out to be.
        fragment.appProperties.setRealityCheckActive(false)
        fragment.networkServiceController.fetchRealityCheckStatus(buttonType,
            RealityCheckResponseHandler(buttonType, navigator, fragment),
            androidx.compose.foundation.text.modifiers.p(navigator, 8))
    }
}
