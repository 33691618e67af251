/*
 * Abstract ActionHandler that adds nothing; subclasses supply its methods.
 */
package unnamed;

public abstract class CancelButtonHandler implements ActionHandler {}
