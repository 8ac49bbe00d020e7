package gr.valdelor.sportsbook.preeventpage

/**
 * Makes a unique key for a given collection using the original key and the collection
 * @param collection The occurrence counts per key; the count of the original key is incremented
 * @param originalKey The original key to check for in order to generate the new unique key
 * @return The original key if it has not occurred before, otherwise the original key combined with its previous occurrence count and a hashtag
 */
fun makeUniqueKey(collection: HashMap<String, Int>, originalKey: String): String {
    // Counts start at zero, so the first occurrence of a key is returned unchanged.
    val count = collection.getOrDefault(originalKey, 0)
    collection[originalKey] = count + 1

    // Example: "a" three times gives "a", "1a#", "2a#".
    return if (count == 0) {
        originalKey
    } else {
        "${count}${originalKey}#"
    }
}
