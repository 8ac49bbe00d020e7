/*
 * Maps version strings to enum entries, and getVersion returns V2 for any string it does not
 * recognise.
 */
package common.models.assets

enum class AssetsVersion(val version: String) {
    V2("v2"),
    V2_2("v2_2");

    companion object {
        private val versionMap: Map<String, AssetsVersion> by lazy {
            AssetsVersion.entries.associateBy(AssetsVersion::version)
        }

        fun getVersion(version: String): AssetsVersion =
            versionMap[version] ?: V2
    }
}
