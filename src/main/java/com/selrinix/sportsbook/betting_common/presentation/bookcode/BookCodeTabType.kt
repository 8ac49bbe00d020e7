/*
 * Parcelable tabs of the book-code screen, each holding the string resource id of its title.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import android.os.Parcelable

import com.betano.sportsbook.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookCodeTabType(val textId: Int) : Parcelable {
    GENERATE(R.string.bets___book_code_generate_tab),
    LOAD(R.string.bets___book_code_load_tab),
    ;

    companion object
}
