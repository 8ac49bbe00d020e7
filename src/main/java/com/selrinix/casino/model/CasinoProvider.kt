/*
 * Parcelable provider entry; numberOfGames and isSelected are vars, so changing them alters this
 * instance's equals and hashCode in place.
 */
package com.selrinix.casino.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoProvider(
    val id: Int = -1,
    val name: String = "",
    val isActive: Boolean = true,
    var numberOfGames: Int = 0,
    var isSelected: Boolean = false,
    val slug: String = "",
    val logo: String = ""
) : Parcelable
