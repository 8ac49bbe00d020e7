/*
 * Data for one button. The type is sent back on click, and primary picks the filled colours.
 */
package common.realitycheck

data class RealityCheckButton(val type: Int, val text: String, val primary: Boolean)
