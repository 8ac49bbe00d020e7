/*
 * Data for one six-pack column header, a name plus an optional zero rake icon and its new marker;
 * equality still compares all three fields.
 */
package gr.valdelor.sportsbook.preeventpage

data class SixPackColumnHeaderUiModel(
    val zeroRakeIcon: Int?,
    val name: String,
    val zeroRakeIconIsNew: Boolean
) {
    // Printed and hashed with the name first.
    override fun toString(): String =
        "SixPackColumnHeaderUiModel(name=$name, zeroRakeIcon=$zeroRakeIcon, zeroRakeIconIsNew=$zeroRakeIconIsNew)"

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null icon adds 0 to the hash.
        result = 31 * result + (zeroRakeIcon?.hashCode() ?: 0)
        result = 31 * result + zeroRakeIconIsNew.hashCode()
        return result
    }
}
