/*
 * Declares two screen kinds, Info and Webview, with no extra data.
 */
package common.multiplefactorauth.unicofaceauth.uimodels

enum class UnicoFaceAuthScreenType {
  Info,
  Webview
}
