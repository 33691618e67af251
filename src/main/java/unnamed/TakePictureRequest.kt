package unnamed

sealed class TakePictureRequest constructor() : ImageCaptureOutputFileOptionsBuilder() {

    /**
     * Uses [describe] as the string form.
     */
    override fun toString(): String {
        return describe()
    }

    /**
     * Each subtype supplies this, and toString returns it.
     */
    abstract fun describe(): String

    companion object
}
