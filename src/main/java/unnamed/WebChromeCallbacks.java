package unnamed;

/**
 * web chrome callback interface.
 */
public interface WebChromeCallbacks extends BaseCallbacks {
}
