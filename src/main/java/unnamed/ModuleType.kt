package unnamed

/** How a loaded dynamic module's class is used: added to the engine as a plug-in, or only built. */
enum class ModuleType {
    FLUTTER_PLUGIN,
    NATIVE_LIBRARY
}
