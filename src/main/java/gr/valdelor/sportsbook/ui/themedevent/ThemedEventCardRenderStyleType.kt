/*
 * Lists the two render styles a themed event card can take.
 */
package gr.valdelor.sportsbook.ui.themedevent

enum class ThemedEventCardRenderStyleType {
    Default, ThemedBackground
}
