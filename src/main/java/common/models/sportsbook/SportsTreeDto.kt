/*
 * Keeps a sport name in d and its id in i; only the id has a setter.
 */
package common.models.sportsbook

class SportsTreeDto {
    var d: String? = null
    var i: String? = null

    fun getSportName(): String? {
        return d
    }

    fun getSportId(): String? {
        return i
    }

    fun setSportId(id: String?) {
        i = id
    }
}
