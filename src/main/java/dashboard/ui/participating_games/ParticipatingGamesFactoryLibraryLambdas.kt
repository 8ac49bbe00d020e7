package dashboard.ui.participating_games

import gr.valdelor.sportsbook.helpers.FunctionDispatcher
import io.getstream.chat.android.client.api.ChatClientConfig
import io.getstream.chat.android.client.di.BaseChatModule
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.state.plugin.internal.StatePlugin
import java.io.File
import java.io.IOException
import java.net.URI
import okio.Okio
import okio.internal.g
import okio.internal.i
import okio.internal.k
import okio.z

// R8-merged library lambdas that stood in ParticipatingGamesFactory (moved unchanged; the served library jars hold them).
class ParticipatingGamesFactoryLibraryLambdas(private val target: Any, private val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            16 -> BaseChatModule.h(target as ChatClientConfig)
            17 -> ChatNotificationHandler.a(target as ChatNotificationHandler)
            18 -> StatePlugin.a(target as StatePlugin)
            21 -> {
                val resourceFileSystem = target as i
                val systemFileSystem = resourceFileSystem.b
                // Only resource roots with the file protocol become directory roots. Other
                // protocols are dropped here.
                val fileRoots = resourceFileSystem.a.getResources("").toList()
                    .mapNotNull {
                        if (it.protocol == "file") {
                            systemFileSystem to z.a.b(File(it.toURI()))
                        } else {
                            null
                        }
                    }
                val manifestResources =
                    resourceFileSystem.a.getResources("META-INF/MANIFEST.MF")
                        .toList()

                // Each manifest found inside a jar on the path gives one archive root. Any other
                // URL gives none.
                val jarRoots = manifestResources.mapNotNull { manifestUrl ->
                    // Absolute URLs with the jar scheme tell us both what file system to use, and what our
                    // roots are.
                    val urlAsString = manifestUrl.toString()
                    if (!urlAsString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }

                    // The part after the last "!" is the entry inside the jar. Without a "!" there
                    // is no jar path to open.
                    val bang = urlAsString.lastIndexOf("!")
                    if (bang == -1) {
                        return@mapNotNull null
                    }
                    // Dropping the first 4 characters removes "jar:". For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    val jarPath = z.a.b(File(URI.create(urlAsString.substring(4, bang))))
                    val entryFilter = FunctionDispatcher(8)
                    // The handle is closed on both the failing and the succeeding path below.
                    val fileHandle = systemFileSystem.openReadOnly(jarPath)
                    val archiveFileSystem = try {
                        // In the zip format the end record has 22 fixed bytes. A file shorter than
                        // that cannot hold one.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The comment after the end record is at most 65535 bytes, so the search
                        // never goes further back than this.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        var commentByteCount = 0
                        var endRecord: g? = null
                        // Scan backwards for the end of central directory record.
                        while (true) {
                            // Each probe opens a new source at the current offset and closes it
                            // before moving on.
                            val source = Okio.a(fileHandle.o(scanOffset))
                            try {
                                if (source.N0() == 101010256) {
                                    val diskNumber = source.J().toInt() and 0xffff
                                    val diskWithCentralDir = source.J().toInt() and 0xffff
                                    val entryCount = (source.J().toInt() and 0xffff).toLong()
                                    // Multi-disk archives are rejected. Both entry counts must
                                    // agree and both disk numbers must be zero.
                                    if (entryCount != (source.J().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The mask keeps the 32-bit offset unsigned, so values above
                                    // 2^31 do not turn negative.
                                    val centralDirectoryOffset = source.N0().toLong() and 0xffffffffL
                                    commentByteCount = source.J().toInt() and 0xffff
                                    endRecord = g(commentByteCount, entryCount, centralDirectoryOffset)
                                    source.i(commentByteCount.toLong())
                                }
                            } finally {
                                source.close()
                            }
                            if (endRecord != null) {
                                break
                            }
                            // The search moves back one byte at a time, because the comment length
                            // is unknown until the record is found.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        var record = endRecord!!

                        // A zip64 locator just before the end record points at the 64-bit end record.
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator is only looked for when there are bytes before the end
                        // record.
                        if (zip64LocatorOffset > 0L) {
                            Okio.a(fileHandle.o(zip64LocatorOffset)).use { locatorSource ->
                                if (locatorSource.N0() == 117853008) {
                                    val diskWithCentralDir = locatorSource.N0()
                                    val zip64RecordOffset = locatorSource.a()
                                    // The same multi-disk rejection applies to the 64-bit locator.
                                    if (locatorSource.N0() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    Okio.a(fileHandle.o(zip64RecordOffset)).use { zip64Source ->
                                        val signature = zip64Source.N0()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + okio.internal.n.b(101075792) +
                                                    " but was " + okio.internal.n.b(signature)
                                            )
                                        }
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.N0()
                                        val diskWithCentralDirStart = zip64Source.N0()
                                        val entryCount = zip64Source.a()
                                        if (entryCount != zip64Source.a() ||
                                            diskNumber != 0 || diskWithCentralDirStart != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.a()
                                        // The comment length stays from the 32-bit record. The
                                        // entry count and directory offset come from the 64-bit
                                        // record.
                                        record = g(commentByteCount, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<k>()
                        Okio.a(fileHandle.o(record.b)).use { directorySource ->
                            for (entryIndex in 0L until record.a) {
                                val entry = okio.internal.n.c(directorySource)
                                // Every local header must lie before the central directory, or the
                                // archive is rejected.
                                if (entry.h >= record.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries are kept only when the filter returns true. Rejected
                                // entries are still read, so the directory stream stays aligned.
                                if (entryFilter.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                            }
                        }
                        okio.i0(jarPath, systemFileSystem, okio.internal.n.a(entries))
                    } catch (error: Throwable) {
                        // On failure the handle is closed. A close error is attached to the
                        // original error, which is rethrown unchanged.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            error.addSuppressed(closeError)
                        }
                        throw error
                    }
                    // Errors while closing the archive after a successful read are ignored.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    archiveFileSystem to i.d
                }
                // Directory roots come first, then archive roots, in the order the resources were
                // returned.
                fileRoots + jarRoots
            }
            else -> null
        }
    }
}
