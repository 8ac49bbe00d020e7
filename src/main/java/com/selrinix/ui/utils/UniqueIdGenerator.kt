package com.selrinix.ui.utils

import java.util.UUID
import javax.inject.Inject

class UniqueIdGenerator @Inject constructor() {

fun generateUniqueId(identifier: String): String {
  val randomUUID = UUID.randomUUID().toString()
  // The random UUID comes before the id, so equal ids still give distinct results.
  return randomUUID + identifier
}

  /** A random key alone; callers append their own id to it. */
  fun generate(): String = UUID.randomUUID().toString()
}
