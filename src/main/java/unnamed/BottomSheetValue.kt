package unnamed

/**
 * The two resting positions of a draggable sheet, used as its anchor keys.
 */
enum class BottomSheetValue {
    Collapsed,
    Expanded,
}
