package unnamed;

/**
 * Has no members; it is only passed along as a holder.
 */
public final class MiniAppLoader {
}
