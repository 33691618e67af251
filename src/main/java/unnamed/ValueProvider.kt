package unnamed

interface ValueProvider<T, V> {
    /**
     * prop identifies the property whose value is read from obj.
     */
    fun getValue(obj: T, prop: clearOnImageAvailableListener<*>): V
}
