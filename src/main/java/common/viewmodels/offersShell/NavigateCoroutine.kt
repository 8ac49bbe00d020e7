/*
 * Resolves a URL to a panel action and navigates internally when the view model maps its panel
 * data to directions; otherwise it passes the URL to deepLinkJavascript and emits a dashboard
 * navigation.
 */
package common.viewmodels.offersShell

internal class NavigateCoroutine(
  private val viewModel: OffersShellViewModel,
  private val url: String,
) {
  suspend operator fun invoke() {
    val action = viewModel.pherminaActionResolver.getPherminaActionFromUrl(url)
    val navDirections = viewModel.resolveNavDirection(action.panelData)

    if (navDirections != null) {
      viewModel.setEffect { NavEvent.NavigateInternally(directions = navDirections) }
    } else {
      viewModel.deepLinkJavascript.navigateTo(url)
      viewModel.setEffect { NavEvent.NavigateToDashboard(navOptions = null) }
    }
  }
}
