package gr.valdelor.sportsbook.seri.presentation.ui.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.betano.sportsbook.R

/**
 * The seri graph's global actions, in the form the navigation plugin generates: the menu opens
 * the past campaigns through the graph's navigateToPastCampaigns action.
 */
public class SeriNavigationDirections private constructor() {
  public companion object {
    public fun navigateToPastCampaigns(): NavDirections = ActionOnlyNavDirections(R.id.navigateToPastCampaigns)
  }
}
