@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.navigation3.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The content of a navigation graph entry.
 *
 * @param T type of the key that identifies an entry.
 * @param key the key to be identified.
 * @param contentKey the objects to be differentiated.
 * @param metadata additional information for the entry.
 * @param content is the content to show for the entry.
 */
public class NavEntry<T : Any>(
    public val key: T,
    public val contentKey: Any,
    public val metadata: Map<String, Any>,
    public val content: @Composable ((T) -> Unit),
) {

    /**
     * Only content is replaced; key, contentKey and metadata come from navEntry. The cast is
     * unchecked, so content must accept one T argument, or invoking it fails.
     */
    @Suppress("UNCHECKED_CAST")
    public constructor(navEntry: NavEntry<T>, content: ComposableLambdaImpl) : this(
        navEntry.key,
        navEntry.contentKey,
        navEntry.metadata,
        content as @Composable (T) -> Unit,
    )

    @Composable
    public fun a() {
        // The content is always given this entry's own key.
        this.content.invoke(key)
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other::class.java != NavEntry::class.java) return false

        other as NavEntry<T>

        if (key != other.key) return false
        if (contentKey != other.contentKey) return false
        if (metadata != other.metadata) return false
        // content is compared by identity. Two entries with equal key, contentKey and metadata but
        // different lambda instances are not equal.
        if (content !== other.content) return false
        return true
    }

    public override fun hashCode(): Int {
        // Each term is multiplied by 31 and the results are summed, giving 31 * (sum of hashes).
        // Swapping values between fields therefore leaves the hash unchanged.
        var result = key.hashCode() * 31

        result += contentKey.hashCode() * 31

        result += metadata.hashCode() * 31

        result += content.hashCode() * 31
        return result
    }

    override fun toString(): String {
        return "NavEntry(key=$key, contentKey=$contentKey, metadata=$metadata, content=$content)"
    }
}
