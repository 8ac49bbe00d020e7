package androidx.navigation3.runtime

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/**
 * For keys of class [clazz], holds the functions that give an entry's content key, metadata
 * and content.
 *
 * @param K type of the key that identifies an entry.
 */
public data class EntryClassProvider<K : Any>(
    val clazz: KClass<K>,
    val clazzContentKey: (K) -> Any,
    val metadata: (K) -> Map<String, Any>,
    val content: @Composable (K) -> Unit,
)
