/*
 * Callback contract for hybrid events: an integer event id, its context and free-form arguments.
 */
package unnamed;

public interface HybridEventListener {
    EventResult onEvent(int i, EventContext event, Object... objArr);
}
