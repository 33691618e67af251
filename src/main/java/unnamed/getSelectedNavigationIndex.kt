package unnamed

object CachedValueHolder {

        @Volatile
        private var cachedValue: String? = null

        /**
         * Returns the cached value, or null when none is available.
         * */
        fun current() = cachedValue

}
