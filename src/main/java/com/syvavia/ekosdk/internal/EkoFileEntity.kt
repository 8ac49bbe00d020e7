/*
 * Describes a file by id, type, local path, remote URL and JSON attributes, with value-style
 * equality and string output built on the superclass versions.
 */
package com.syvavia.ekosdk.internal

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

/**
 * Internal use only
 */
class EkoFileEntity : EkoObject() {
    var fileId: String = ObjectId.get().toHexString()
    var type: String? = null
    var filePath: String? = null
    var fileUrl: String? = null
    var attributes: JsonObject? = null
    override fun equals(obj: Any?): Boolean {
        // Field comparison and the cast run only after the superclass check passes.
        return if (super.equals(obj)) {
            val that = obj as EkoFileEntity
            Objects.equal(fileId, that.fileId) &&
                    Objects.equal(type, that.type) &&
                    Objects.equal(filePath, that.filePath) &&
                    Objects.equal(fileUrl, that.fileUrl) &&
                    Objects.equal(attributes, that.attributes)
        } else false
    }

    override fun hashCode(): Int {
        // filePath is left out, but equals also compares it, so equal objects still get equal
        // hashes.
        return Objects.hashCode(super.hashCode(), fileId, type, fileUrl, attributes)
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        // Adds this class's fields to the helper, then lets the superclass finish the string.
        toStringHelper.add("fileId", fileId)
                .add("type", type)
                .add("filePath", filePath)
                .add("fileUrl", fileUrl)
                .add("attributes", attributes)
        return super.internalToString(toStringHelper)
    }

    override fun getId(): String {
        return fileId
    }
}
