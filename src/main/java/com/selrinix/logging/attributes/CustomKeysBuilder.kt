/*
 * Accumulates custom-key values into LogAttributes, silently skipping null values.
 */
package com.selrinix.logging.attributes

class CustomKeysBuilder {

	internal val customKeys = LogAttributes()

	fun setIfNotNull(key: CustomKey, value: String?) {
		value?.let {
			customKeys.put(key, it)
		}
	}

	fun getCustomKeys() = customKeys
}
