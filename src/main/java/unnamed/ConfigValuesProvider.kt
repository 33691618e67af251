/*
 * Supplies a list of config values by splitting one comma-separated config string on each comma.
 */
package unnamed

class ConfigValuesProvider(private val holder: ConfigHolder) : () -> List<String> {

    override fun invoke(): List<String> =
        holder.configSource.configProvider.getConfig().listConfig.commaSeparatedValues
            .split(",")
}
