package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageTag
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as readOnly
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds two lists: filterState is every known tag, tagsState is the suggestions currently offered
 * for the text at the cursor.
 */
class TagFilterStateImpl : EventListener<List<MessageTag>> {

    private val tagsState = MutableStateFlow<List<MessageTag>>(emptyList())
    private val tags = tagsState.readOnly()

    private val filterState = MutableStateFlow<List<MessageTag>>(emptyList())
    private val filteredTags = filterState.readOnly()

    override val events
        get() = tags

    override val availableTags
        get() = filteredTags

    /**
     * Only clears suggestions; the known tag list from updateItems survives a restart, unlike
     * stop.
     */
    override fun start() {
        tagsState.value = emptyList()
    }

    override fun stop() {
        tagsState.update { emptyList() }
        filterState.update { emptyList() }
    }

    override fun updateItems(items: List<MessageTag>) {
        filterState.update { items }
    }

    /**
     * Filters the tags based on the provided cursor position and the entire message text.
     * The method uses the cursor position to extract the relevant tag input from the message
     * for filtering purposes.
     *
     * @param selectionStart The position of the cursor in the message string.
     *                       This is used to identify the substring for tag filtering.
     * @param message The full message text in which the tags are identified.
     */
    override fun filterTags(selectionStart: Int, message: String) {
        val allTags = filterState.value
        // selectionStart must lie within 0..message.length, or substring throws.
        val stringBeforeCursor = message.substring(0, selectionStart)
        val iIndex = stringBeforeCursor.lastIndexOf('#')

        // Ranges are end-inclusive, so a cursor just after a complete tag name counts as inside it
        // and suppresses suggestions.
        val tagRanges = getTagRanges(allTags, message)
        val cursorInsideTag = isCursorInsideTag(selectionStart, tagRanges)

        var filterTags = ""
        var currentTag = ""
        // A '#' only starts a tag at the beginning of the message or right after whitespace
        val triggerTagDetermination = selectionStart > 0 &&
                !cursorInsideTag &&
                iIndex != -1 &&
                (iIndex == 0 || message.getOrNull(iIndex - 1)?.isWhitespace() == true)

        if (triggerTagDetermination) {
            val substring = message.substring(iIndex)
            val index = substring.indexOfFirst { !it.isLetterOrDigit() && it != '#' }
            val possibleTag = if (index != -1) substring.substring(
                0,
                index
            ) else substring
            // If the word after '#' already starts with a known tag name, the tag is complete and
            // nothing is suggested.
            if (!allTags.any { possibleTag.startsWith(it.name) }) {
                currentTag = message.substring(iIndex, selectionStart)
                // For "hi #foo ba" with the cursor at the end, currentTag is "#foo ba" and
                // filterTags is "foo ba".
                filterTags = currentTag.split('#').lastOrNull().orEmpty()
            }
        }

        Napier.d("FILTER: filter tags: $filterTags, current tag: $currentTag")

        if (currentTag.isEmpty()) {
            // No tag is being typed at the cursor, so no suggestions are shown
            tagsState.update { emptyList() }
        } else {
            val filterTagsList = filterTags.trim().split("\\s+".toRegex()).filter { it.isNotEmpty() }

            // A bare '#' offers every known tag.
            if (filterTags.isEmpty() || filterTagsList.isEmpty()) {
                tagsState.update { filterState.value }
            } else {
                val filteredTags = filterState.value.filter { filteredTag ->
                    val tagParts = filteredTag.name.split("\\s+".toRegex())
                    val lastTagEndsWithSpace = currentTag.last().isWhitespace()
                    // Rejects a tag when the typed words outnumber its words, or match its word
                    // count and end in a space, since the user has typed past it.
                    if (filterTagsList.size == tagParts.size && lastTagEndsWithSpace || filterTagsList.size > tagParts.size || !currentTag.startsWith(
                            "#"
                        )
                    ) {
                        false
                    } else {
                        // Each typed word must prefix some word of the tag, ignoring case, and the
                        // last typed word must too; "fo ba" matches "Foo Bar".
                        filterTagsList.all { filterTag ->
                            tagParts.any { tagPart -> tagPart.startsWith(filterTag, ignoreCase = true) }
                        } && tagParts.any {
                            it.startsWith(
                                filterTagsList.last(),
                                ignoreCase = true
                            )
                        }
                    }
                }
                tagsState.update { filteredTags }
            }
        }
    }

    /**
     * Returns the ranges of tags in the specified message.
     *
     * @param message The message to extract tag ranges from.
     * @param allTags The list of all tags to identify in the message.
     * @return List of intervals where each interval represents the start and end positions of a tag in the message.
     */
    private fun getTagRanges(allTags: List<MessageTag>, message: String): List<IntRange> {
        return allTags
            .map { it.name }
            .flatMap { tag ->
                val list = mutableListOf<IntRange>()
                // Restarting one past each match also finds overlapping occurrences.
                var startIndex = 0
                while (true) {
                    val startOfTag = message.indexOf(tag, startIndex)
                    if (startOfTag == -1) break
                    val endOfTag = startOfTag + tag.length
                    list.add(startOfTag..endOfTag)
                    startIndex = startOfTag + 1
                }
                list
            }
    }

    /**
     * Checks if the cursor is inside any of the specified tag ranges.
     *
     * @return True if the cursor is inside a tag, false otherwise.
     */
    private fun isCursorInsideTag(
        cursorPosition: Int,
        tagRanges: List<IntRange>
    ): Boolean {
        return tagRanges.any { cursorPosition in it }
    }
}
