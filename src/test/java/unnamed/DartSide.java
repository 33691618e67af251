/*
 * Lets a test act as the Dart side of a real FlutterEngine. The constructor registers the plug-ins
 * on the engine. call sends a method call through the engine's messenger, then spins the
 * Robolectric main looper until a Reply is filled. listen installs a collecting handler on an
 * event channel before asking the plug-in to start sending.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test side of the engine: registers the app's plug-ins and plays Dart on their channels. */
final class DartSide {
    final FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
    final BinaryMessenger messenger = engine.getDartExecutor().getDartMessenger();

    DartSide() {
        GeneratedPluginRegistrant.registerWith(engine);
    }

    /**
     * Records whichever result callback arrives. done is volatile and is written after the fields
     * it guards, so once await reads it as true, the stored value, error or notImplemented flag is
     * visible.
     */
    static final class Reply implements MethodChannel.Result {
        volatile boolean done;
        Object value;
        String errorCode;
        String errorMessage;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            errorMessage = message;
            done = true;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            done = true;
        }
    }

    /** Calls a method as Dart would and waits (running the main looper) for the reply. */
    Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        new MethodChannel(messenger, channel).invokeMethod(method, arguments, reply);
        await(() -> reply.done);
        return reply;
    }

    /** Starts listening on an event channel; the events arrive in the returned list. */
    List<Object> listen(String channel) {
        List<Object> events = new CopyOnWriteArrayList<>();
        // The handler is set before listen is invoked, so events sent at once are not lost. Each
        // message is decoded from its envelope before it is stored.
        messenger.setMessageHandler(channel, (message, reply) ->
                events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        // No result callback is passed, so the listen reply is ignored. The list is copy-on-write,
        // so it can be read while the handler adds to it.
        new MethodChannel(messenger, channel).invokeMethod("listen", null);
        return events;
    }

    interface Condition {
        boolean met();
    }

    /**
     * Checks up to 500 times, idling the main looper and sleeping 10 ms each round, so it gives up
     * after about five seconds without failing; call then returns a Reply whose done is still
     * false. The last idle runs tasks posted once the condition was met.
     */
    static void await(Condition condition) {
        for (int i = 0; i < 500 && !condition.met(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
