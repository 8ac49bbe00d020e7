/*
 * Describes each downloadable script: its production and staging URLs, the data-store keys for its
 * cached body and its Last-Modified value, and its bundled fallback asset.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

enum class JsProject(
    var prodUrl: String,
    var stagingUrl: String,
    val sharedPrefsKey: String,
    val sharedPrefsLastModified: String,
    val assetFilename: String
) {
    PYTHIA("https://static.scripts.example/pythia/pythia.js", "https://staging-static.scripts.example/pythia/pythia.js", "Pythiafile", "Last-Modified-Pythia-file", "pythiaJavascript");

    companion object {
        /**
         * Exposes the constant as a static field for Java callers.
         */
        @JvmField
        val PYTHIA_PROJECT = PYTHIA
    }
}
