/*
 * Where a footer article leads: a my-account path, a native URL, a web view URL or a placeholder.
 */
package gr.valdelor.sportsbook.preeventpage.footer

sealed class FooterArticleTarget {
    object PlaceholderTarget : FooterArticleTarget()

    data class MyAccount(val path: String) : FooterArticleTarget()

    data class Native(val url: String) : FooterArticleTarget()

    data class WebView(val url: String) : FooterArticleTarget()
}
