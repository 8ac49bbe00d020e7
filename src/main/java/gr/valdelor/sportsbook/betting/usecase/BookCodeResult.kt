/*
 * Returned by both use-case methods: the generated code, a generic Error, or RequiresLogin.
 */
package gr.valdelor.sportsbook.betting.usecase

sealed class BookCodeResult {
    data class Success(val code: String) : BookCodeResult()

    data object Error : BookCodeResult()

    data object RequiresLogin : BookCodeResult()
}
