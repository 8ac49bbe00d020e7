/*
 * Lists ids of favourite items of type 0, latest time first, dropping nulls.
 */
package gr.valdelor.sportsbook.live

fun LiveEventMyLiveUseCase.favouriteIds(): List<String> =
    userFavourites.getItemsByType(0)
        .sortedWith(TimeDescendingComparator())
        .mapNotNull { it.id }
