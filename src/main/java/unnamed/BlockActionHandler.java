package unnamed;

/** Handles a tap on a template block; returns whether the tap was consumed. */
public interface BlockActionHandler {
    boolean handle(String uri, String intent, PositionData positionData, PromoActionCallback actionContext);
}
