package unnamed

/**
 * The host's callback handed to each launch of the identity SDK; the SDK keeps it for the running
 * flow (see [PelteViaLauncher]).
 */
interface AuthCallback
