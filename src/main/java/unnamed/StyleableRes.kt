package unnamed

/**
 * Optional authentication handed to F4Initializer; nothing in it is read there.
 */
class StyleableRes
