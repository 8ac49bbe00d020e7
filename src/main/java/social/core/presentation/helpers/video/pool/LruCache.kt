/*
 * Pairs a string-keyed LinkedHashMap of values with a caller-supplied callback that takes a value.
 */
package social.core.presentation.helpers.video.pool

class LruCache<V>(val onEvict: (V) -> Unit) {
  private val cache = LinkedHashMap<String, V>()
}
