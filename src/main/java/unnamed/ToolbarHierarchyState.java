/*
 * Abstract hierarchy state exposing an action-bar visibility callback and a node.
 */
package unnamed;

public abstract class ToolbarHierarchyState extends HierarchyStateBase {
    public abstract ActionBarVisibilityCallback getVisibilityCallback();

    public abstract HierarchyNode getNode();
}
