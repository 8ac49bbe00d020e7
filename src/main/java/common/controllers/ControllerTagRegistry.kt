/*
 * Holds request controllers grouped by string tag in a shared concurrent map, and lets callers
 * take out a whole group at once.
 */
package common.controllers

import java.util.concurrent.ConcurrentHashMap

object ControllerTagRegistry {
  @JvmField
  val controllersByTag = ConcurrentHashMap<String, TagGroup>()

  // Removes the group registered under the tag and returns its controllers.
  @JvmStatic
  @Synchronized
  fun drainByTag(tag: String): List<RequestController<Any>> {
    // Reading and removing happen together in one synchronized call. A tag with no group returns
    // an empty list.
    val keepController = controllersByTag[tag]
    controllersByTag.remove(tag)
    return keepController?.clones?.map { it.controller } ?: emptyList()
  }

  class TagGroup(tag: String, val clones: ArrayList<TaggedController>)
  class TaggedController(tag: String, val controller: RequestController<Any>)
}
