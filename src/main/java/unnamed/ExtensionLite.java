/*
 * Empty generic base, typed by a containing message type and a value type.
 */
package unnamed;

public abstract class ExtensionLite<ContainingType extends LiteMessage, Type> {}
