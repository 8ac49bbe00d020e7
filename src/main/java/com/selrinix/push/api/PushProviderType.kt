/*
 * Push provider kinds keyed by numeric id; byId reverses that lookup.
 */
package com.selrinix.push.api

enum class PushProviderType(val id: Int) {
    NONE(0),
    OPTIMOVE(3);

    companion object {
        val byId: Map<Int, PushProviderType> = entries.associateBy { it.id }
    }
}
