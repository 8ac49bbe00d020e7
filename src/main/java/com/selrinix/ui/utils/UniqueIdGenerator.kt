package com.selrinix.ui.utils

import java.util.UUID

fun generateUniqueId(id: String): String {
  val randomUUID = UUID.randomUUID().toString()
  // The random UUID comes before the id, so equal ids still give distinct results.
  return randomUUID + id
}
