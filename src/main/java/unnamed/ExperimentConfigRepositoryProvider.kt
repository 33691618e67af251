/*
 * Supplies an experiment config repository by calling ExperimentConfigRepository.create() on each
 * invocation.
 */
package unnamed

class ExperimentConfigRepositoryProvider(private val repository: ExperimentConfigRepository) : () -> Any {

    override fun invoke(): Any = ExperimentConfigRepository.create()
}
