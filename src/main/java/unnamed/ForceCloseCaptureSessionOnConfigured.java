/*
 * Subclass of shouldForceClose that adds no members or behaviour.
 */
package unnamed;

public class ForceCloseCaptureSessionOnConfigured extends shouldForceClose {
}
