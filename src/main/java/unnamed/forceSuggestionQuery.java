/*
 * Turns network callbacks into NETWORK or NETWORKV2 events that carry a parameter map. Each event
 * is offered to the events queue, and then asInterface is called on the events object. The first
 * two handlers build the same "type"/"payload" map and differ only in return value.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class forceSuggestionQuery implements otherwise {
    private final onVoiceClicked events;

    public forceSuggestionQuery(onVoiceClicked events) {
        this.events = events;
    }

    @Override
    public final Object asBinder(String payload, otherwise.asBinder type) {
        onVoiceClicked events = this.events;
        onSubmitQuery eventType = onSubmitQuery.NETWORK;
        String typeName = type.toString();
        Map params = AutoFlashAEModeDisabler.valueOf(new Pair("type", typeName), new Pair("payload", payload));
        onTextFocusChanged event = new onTextFocusChanged(eventType, params);
        // The event is offered before asInterface runs, so it is already queued when asInterface
        // is called.
        events.asBinder.offer(event);
        events.asInterface();
        return Unit.INSTANCE;
    }

    @Override
    public final Object values(String text, otherwise.asBinder type) {
        onVoiceClicked events = this.events;
        onSubmitQuery eventType = onSubmitQuery.NETWORK;
        String typeName = type.toString();
        Map params = AutoFlashAEModeDisabler.valueOf(new Pair("type", typeName), new Pair("payload", text));
        onTextFocusChanged event = new onTextFocusChanged(eventType, params);
        events.asBinder.offer(event);
        events.asInterface();
        return true;
    }

    @Override
    public final Object asBinder(Map<String,String> headers, String payload, String nonAuthUrl, String authUrl) {
        onVoiceClicked events = this.events;
        onSubmitQuery eventType = onSubmitQuery.NETWORKV2;
        // The headers are stored as their toString text, not as a map.
        String headerText = headers.toString();
        Map params = AutoFlashAEModeDisabler.valueOf(new Pair("headers", headerText), new Pair("payload", payload), new Pair("nonAuthUrl", nonAuthUrl), new Pair("authUrl", authUrl));
        onTextFocusChanged event = new onTextFocusChanged(eventType, params);
        events.asBinder.offer(event);
        events.asInterface();
        return Unit.INSTANCE;
    }
}
