/*
 * Resolves url through pherminaActionResolver and passes the result, which may be null, to
 * callback.
 */
package common.viewmodels

import arch.navigation_actions.NavigationAction

suspend fun MyAccountViewModel.getPherminaActionFromUrl(
    url: String,
    callback: (NavigationAction?) -> Unit
) {
    callback(pherminaActionResolver.getPherminaActionFromUrl(url))
}
