package unnamed;

/** What a block action was raised from, passed along with the action. */
public class ActionContext {
}
