/*
 * Maps each search version to the number sent in responses.
 */
package gr.valdelor.sportsbook.search

enum class SearchVersion(val versionNumber: Int) {
    V1(1),
    V2(2)
}
