/*
 * Keeps two static maps from event name to listener list, one for regular listeners and one for
 * once listeners. Adding creates a list on demand. Firing removes the whole list for that name and
 * posts a dispatch task built from it to the main looper. notifyListeners turns each state into
 * the matching callback, while notifyOnce invokes none. A lazily created singleton instance exists
 * beside the static members.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件注册中心
 */
public class EventRegistry {


    /**
     * <p>
     * ================= 枚举定义 =================
     * </p>
     */
    public enum State {
        START_LOADING, // 开始
        SUCCESS,   // 完成
        FAILED     // 失败
    }

    private static final Map<String, List< Listener>> listeners = new ConcurrentHashMap<>();
    public static void addListener(String eventName, Listener listener) {
        if (listener == null) return;
        // Below API level 24 nothing is stored, so the listener is dropped without notice and
        // never called.
        if (Build.VERSION.SDK_INT>=24) {
            // computeIfAbsent on a ConcurrentHashMap is atomic, so concurrent adds for one name
            // share a single list, and the copy-on-write list lets adds run while another thread
            // iterates.
            List<Listener> list = listeners.computeIfAbsent(eventName, key -> createList());
            list.add(listener);
        }
    }

    public static List createList(){
        return new CopyOnWriteArrayList<>();
    }

    public static void fire(String eventName, int data, State state){
        // Removing rather than reading means listeners must register again after every fire; a
        // second fire for the same name finds no list and returns.
        List<Listener> listenerList = listeners.remove(eventName);
        if (listenerList== null || listenerList.isEmpty()) return;

        // Posting to the main looper delivers the dispatch on the UI thread, whatever thread
        // called fire.
        new Handler(Looper.getMainLooper()).post(new DispatchTask(listenerList,state, eventName, data));
    }

    public static void notifyListeners(List<Listener> listenerList, State state, int data){

        // data is only passed on for FAILED; for START_LOADING and SUCCESS it is ignored.
        for (Listener listener : listenerList){
            try {
                switch (state) {
                    case START_LOADING:
                        listener.onStart();
                        break;
                    case SUCCESS:
                        listener.onSuccess();
                        break;
                    case FAILED:
                        listener.onFailed(data);
                        break;
                }
            } catch (Exception e) {
                // a failing listener must not stop the others
            }
        }

    }

    private static final Map<String, List<OnceListener>>  onceListeners = new ConcurrentHashMap<>();
    public static void addOnceListener(String eventName, OnceListener listener) {
        if (listener == null) return;
        if (Build.VERSION.SDK_INT>=24) {
            List< OnceListener> list = onceListeners.computeIfAbsent(eventName, key -> createOnceList());
            list.add(listener);
        }
    }

    public static List createOnceList(){
        return  new CopyOnWriteArrayList<>();
    }

    public static void fireOnce(String eventName,int data, State state){
        // Same remove-then-post pattern as fire, applied to the once-listener map.
        List< OnceListener> listenerList = onceListeners.remove(eventName);
        if (listenerList== null || listenerList.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(new DispatchOnceTask(listenerList,state, eventName, data));
    }

    public static void notifyOnce(List<OnceListener> listenerList, State state){

        for (OnceListener onceListener : listenerList){
            try {
                // once listeners get no callback for any state
                state.ordinal();
            } catch (Exception e) {
            }
        }
    }


    private static volatile EventRegistry instance;

    private EventRegistry() {}

    /**
     * Double-checked locking on a volatile field: the unlocked check skips the lock once the
     * instance exists, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static EventRegistry getInstance() {
        if (instance == null) {
            synchronized (EventRegistry.class) {
                if (instance == null) {
                    instance = new EventRegistry();
                }
            }
        }
        return instance;
    }

}
