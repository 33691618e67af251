/*
 * Returns an array of every ToolbarStyle constant, typed as Any?.
 */
package unnamed

public class InteropConfigLambda0(private val receiver: VideoUsage) : Function0<Any?> {
    override public operator fun invoke(): Any? {
        val style = receiver.toolbar
        return ToolbarStyle.values()
    }
}
