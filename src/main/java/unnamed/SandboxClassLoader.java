package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPathException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads classes defined from byte arrays. Names in the preset table resolve to those already
 * loaded classes instead of going through normal delegation.
 */
public class SandboxClassLoader extends ClassLoader {

    /**
     * Filled once in the static initializer and only read afterwards. It is shared by every
     * instance.
     */
    private static Map<String, Class<?>> classes = new HashMap();
    /**
     * Fetched once inside a privileged block, so the lookup does not depend on the permissions of
     * callers. Every class defined here receives this domain.
     */
    private static ProtectionDomain domain = AccessController.doPrivileged(new PrivilegedAction<ProtectionDomain>() {
        public ProtectionDomain run() {
            return SandboxClassLoader.class.getProtectionDomain();
        }
    });

    static {
        // Classes handed out directly by name instead of being loaded by the parent
        List<Class<?>> clazzList = new ArrayList<>();
        clazzList.add(JSON.class);
        clazzList.add(getDefaultDarkScrimannotations.class);
        clazzList.add(enable.class);
        clazzList.add(EdgeToEdgeApi23.class);
        clazzList.add(getDefaultDarkScrim.class);
        clazzList.add(JSONException.class);
        clazzList.add(JSONPathException.class);
        clazzList.add(getDefaultLightScrimannotations.class);
        clazzList.add(setUp.class);
        clazzList.add(EdgeToEdgeApi21.class);
        clazzList.add(EdgeToEdgeApi28.class);
        clazzList.add(SystemBarStyleCompanionauto1.class);
        clazzList.add(ContextAware.class);
        clazzList.add(SystemBarStyleCompanion.class);
        clazzList.add(SystemBarStyleCompanionlight1.class);
        clazzList.add(ViewTreeOnBackPressedDispatcherOwner.class);
        clazzList.add(get.class);
        clazzList.add(invokeSuspendlambda1.class);
        clazzList.add(accesstrackPipAnimationHintViewpositionInWindow.class);
        clazzList.add(onScrollChanged.class);
        clazzList.add(onViewAttachedToWindow.class);
        clazzList.add(OnBackPressedDispatcherKt.class);
        clazzList.add(Rid.class);
        clazzList.add(PipHintTrackerKttrackPipAnimationHintViewflow1attachStateChangeListener1.class);
        clazzList.add(trackPipAnimationHintViewpositionInWindow.class);
        clazzList.add(PipHintTrackerKttrackPipAnimationHintView2.class);
        clazzList.add(registerOnBackInvokedCallback.class);
        clazzList.add(addCallback.class);
        clazzList.add(setOnBackInvokedDispatcher.class);
        clazzList.add(emit.class);
        clazzList.add(onLayoutChange.class);
        clazzList.add(PipHintTrackerKttrackPipAnimationHintViewflow1ExternalSyntheticLambda1.class);
        clazzList.add(auto.class);
        clazzList.add(dark.class);
        clazzList.add(OnBackPressedDispatcherApi33ImplExternalSyntheticLambda0.class);
        clazzList.add(PipHintTrackerKttrackPipAnimationHintViewflow11.class);
        clazzList.add(onViewDetachedFromWindow.class);
        clazzList.add(handleOnBackStarted.class);
        clazzList.add(ImmLeaksCleanerCleaner.class);
        clazzList.add(removeReporter.class);
        clazzList.add(FullyDrawnReporterKt.class);
        clazzList.add(invokeSuspend.class);
        clazzList.add(FullyDrawnReporterOwner.class);
        clazzList.add(accessgetCleanerdelegatecp.class);
        clazzList.add(getServedView.class);
        clazzList.add(reportWhenCompleteforInline.class);
        clazzList.add(FullyDrawnReporterKtreportWhenComplete1.class);
        clazzList.add(ImmLeaksCleaner.class);
        clazzList.add(ImmLeaksCleanerValidCleaner.class);
        clazzList.add(accessgetInProgressCallbackp.class);
        clazzList.add(addCancellable.class);
        clazzList.add(handleOnBackPressed.class);
        clazzList.add(handleOnBackCancelled.class);
        clazzList.add(addCancellableCallbackactivity_release.class);
        clazzList.add(getEnabledChangedCallbackactivity_release.class);
        clazzList.add(getCleaner.class);

        // Keys are binary names from getName, which is the form loadClass receives. A duplicate
        // class would overwrite its own entry.
        for (Class clazz : clazzList) {
            classes.put(clazz.getName(), clazz);
        }
    }

    public SandboxClassLoader() {
        super(resolveParentLoader());
    }

    /**
     * Uses the thread context loader only if it can see JSON. Otherwise it falls back to JSON's
     * own loader, so the parent can always resolve JSON.
     */
    private static ClassLoader resolveParentLoader() {
        Thread currentThread = Thread.currentThread();
        ClassLoader threadContextLoader = currentThread.getContextClassLoader();

        if (threadContextLoader != null) {
            try {
                threadContextLoader.loadClass(JSON.class.getName());
                return threadContextLoader;
            } catch (ClassNotFoundException ignored) {
            }
        }

        return JSON.class.getClassLoader();
    }

    /**
     * The table is checked before the usual parent-first delegation. Classes defined here
     * therefore link against these exact Class objects.
     */
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class cls = classes.get(name);
        return cls != null ? cls : super.loadClass(name, resolve);
    }

    /**
     * Defines a class from b[0, length). Malformed bytes, or a name this loader has already
     * defined, cause an error.
     */
    public final Class<?> defineFromBytes(String name, byte[] b, int length) throws ClassFormatError {
        return this.defineClass(name, b, 0, length, domain);
    }

    /**
     * Returns true when clazz came from a loader outside this loader's parent chain. Bootstrap
     * classes, which have a null loader, count as not foreign. So do classes defined here.
     */
    public final boolean isForeign(Class<?> clazz) {
        ClassLoader classLoader = clazz.getClassLoader();

        if (classLoader == null) {
            return false;
        }

        ClassLoader parent = this;
        while (parent != null) {
            if (parent == classLoader) {
                return false;
            }
            parent = parent.getParent();
        }

        return true;
    }
}
