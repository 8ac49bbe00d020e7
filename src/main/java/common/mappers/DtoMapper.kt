/*
 * Maps DTOs to nullable models; list mapping keeps order and nulls.
 */
package common.mappers

interface DtoMapper<T, V> {
    fun map(dto: T): V?
    fun mapList(dtos: List<T>): ArrayList<V?> = dtos.mapTo(ArrayList(dtos.size)) { map(it) }
}
