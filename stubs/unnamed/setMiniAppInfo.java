package unnamed;

/**
 * Stand-in for the Windvane SDK's plug-in request record; the plug-ins here only hold it.
 */
public class setMiniAppInfo {
}
