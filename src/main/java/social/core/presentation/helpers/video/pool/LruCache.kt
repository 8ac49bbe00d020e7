package social.core.presentation.helpers.video.pool

import gr.valdelor.sportsbook.fragments.SwitchableLambda

/**
 * Keys are strings; entries keep the insertion order LinkedHashMap gives by default, and onEvict
 * is held but not called here.
 */
class LruCache<V>(val onEvict: SwitchableLambda) {
  private val cache = LinkedHashMap<String, V>()
}
