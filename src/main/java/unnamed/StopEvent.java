/*
 * Keeps the StopPayload passed to the constructor in a private field.
 */
package unnamed;

public final class StopEvent {
    private StopPayload payload;

    public StopEvent(StopPayload payload) {
        this.payload = payload;
    }
}
