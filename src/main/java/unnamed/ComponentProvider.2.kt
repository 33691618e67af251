/*
 * On each call, builds a component by passing the activity to its own factory's create method.
 */
package unnamed

class ComponentProvider(
    private val id: screens.KycFlowActivity
) : (() -> Any?) {

    override fun invoke(): Any? {

        return id.run {

            componentFactory.value

        }.create(id)

    }

}
