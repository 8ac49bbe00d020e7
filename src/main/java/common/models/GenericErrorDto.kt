package common.models

/**
 * Gson maps the JSON keys "t" and "s" onto these fields; the properties only rename them.
 */
class GenericErrorDto {
    // Backing fields keep their short names, which Gson uses as JSON keys
    private var s: String? = null
    private var t: String? = null

    /**
     * Error title
     */
    var title: String?
        get() = t
        set(value) {
            t = value
        }

    /**
     * Error description
     */
    var description: String?
        get() = s
        set(value) {
            s = value
        }
}
