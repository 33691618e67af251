/*
 * Marker interface that adds no members to BasePresenter.
 */
package unnamed;

public interface Presenter extends BasePresenter {

}
