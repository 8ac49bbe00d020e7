/*
 * Pairs a post attachment's file id with its type string.
 */
package com.syvavia.ekosdk.internal

data class AmityPostAttachment(var fileId: String,
                                        var type : String)
