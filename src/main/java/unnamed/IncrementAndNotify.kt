package unnamed

import windvane.WindvaneException

// Function that increments the exception counter and then calls onEmptyClick with it
class IncrementAndNotify(private val exception: WindvaneException) : Function0<Unit> {
    override fun invoke() {
        // The counter is raised before onEmptyClick runs, so that call sees the new value.
        exception.counter++                  // Increase counter
        WindvaneException.onEmptyClick(exception) // Call the onEmptyClick logic
    }
}
