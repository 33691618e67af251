/*
 * Declares an abstract generic container that extends ElementContainer and adds no members.
 */
package unnamed;

abstract class AbstractElementContainer<E> extends ElementContainer<E> {

}
