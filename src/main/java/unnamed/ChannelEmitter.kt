package unnamed

object ChannelEmitter {

    // Emits every element received from the source; when consume is set the source is cancelled afterwards
    @JvmStatic
    suspend fun <T> emitAll(
        builder: ExtendableBuilder<in T>,
        source: ExperimentalGetImage<out T>,
        consume: Boolean
    ) {
        // An error collector rethrows its stored error before anything is read from the source.
        if (builder is ErrorCollector) {
            throw builder.error
        }
        try {
            val iterator = source.iterator()
            while (iterator.hasNext()) {
                builder.emit(iterator.next())
            }
        } catch (e: Throwable) {
            // The source is cancelled with the failure cause on error and with null on normal
            // completion, only when consume is set.
            if (consume) {
                DisplayOrientedMeteringPointFactory.cancelAfterConsuming(source, e)
            }
            throw e
        }
        if (consume) {
            DisplayOrientedMeteringPointFactory.cancelAfterConsuming(source, null)
        }
    }
}
