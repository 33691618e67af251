/*
 * Concrete ResultFutureBase with a no-argument constructor and no added behaviour.
 */
package unnamed;

public class ResultFuture extends ResultFutureBase {
    public ResultFuture() {
    }
}
