package unnamed;

/** Listener set on a module node at init. */
public class ModuleListener {
}
