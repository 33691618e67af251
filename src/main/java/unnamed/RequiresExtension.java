/*
 * Flutter plugin that hands the binding to HapticsHandler.Companion.attach when attached to an
 * engine and calls HapticsHandler.Companion.detach when detached.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class RequiresExtension implements FlutterPlugin {
    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        HapticsHandler.Companion.attach(binding);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        HapticsHandler.Companion.detach();
    }
}
