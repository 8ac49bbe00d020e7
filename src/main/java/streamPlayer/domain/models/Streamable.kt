package streamPlayer.domain.models

/**
 * Position of an item within a sequence: getIndex within getCount entries, plus a non-null id.
 */
interface Streamable {

    val count: Int

    val index: Int

    val id: String

}
