package unnamed

/**
 * The main process's initializer; WalletApplication creates it once, eagerly, in the main process
 * only.
 */
class AppInitializer
