package com.selrinix.datastore

import com.google.gson.reflect.TypeToken

/**
* The [TypeToken] for a `Set<String>` used to serialize or deserialize string sets
* stored in the blocking DataStore.
*/
class StringSetBlockingType : TypeToken<Set<String>>()
