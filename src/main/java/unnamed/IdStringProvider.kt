/*
 * Returns the loaded data's id as text; throws ClassCastException when the state is not a
 * LoadedState.
 */
package unnamed

class IdStringProvider(
    private val extras: StateHolder
) : (() -> String) {

    override fun invoke(): String {

        return (extras.state as LoadedState)
            .data
            .id
            .toString()

    }

}
