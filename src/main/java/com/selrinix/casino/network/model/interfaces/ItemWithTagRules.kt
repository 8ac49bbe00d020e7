/*
 * Contract for items that expose which tags to exclude and whether tags are shown.
 */
package com.selrinix.casino.network.model.interfaces

interface ItemWithTagRules {
    val excludedTags: List<String>
    val showTags: Boolean
}
