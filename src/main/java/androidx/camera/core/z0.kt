/*
 * z0 passes its arguments to o1 and adds a constant true flag h.
 */
package androidx.camera.core

class z0(useCases: ArrayList<*>, effects: List<*>) : o1(useCases, effects) {
    @JvmField
    val h: Boolean = true

    constructor(list: ArrayList<*>) : this(list, emptyList<Any?>())
}
