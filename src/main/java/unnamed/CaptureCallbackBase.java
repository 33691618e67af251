/*
 * Empty abstract class that declares no members and is only usable through subclasses.
 */
package unnamed;

public abstract class CaptureCallbackBase {}
