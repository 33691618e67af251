package unnamed;

/** Stand-in for the mini-app SDK's Windvane error handler (see MiniAppRuntime); no member is called. */
public interface WindvaneAppError {
}
