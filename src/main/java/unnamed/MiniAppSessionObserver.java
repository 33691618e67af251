/*
 * Attaches an observer to a session's LiveData at most once per load mode. PRELOAD and PREVIEW
 * each have their own session flag, set before observing, and any other mode does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class MiniAppSessionObserver implements Runnable {
    private MiniAppSession session;
    private MiniAppSession.LoadMode mode;
    private Observer observer;

    /**
     * LiveData.observeForever must be called on the main thread, so this runnable has to run
     * there; the flags are read and written without locking.
     */
    @Override // java.lang.Runnable
    public final void run() {
        MiniAppSession session = this.session;
        MiniAppSession.LoadMode mode = this.mode;
        Observer observer = this.observer;
        if (mode == MiniAppSession.LoadMode.PRELOAD) {
            if (!session.preloaded) {
                session.preloaded = true;
                session.liveData.observeForever(observer);
            }
        } else if (mode == MiniAppSession.LoadMode.PREVIEW && !session.previewed) {
            session.previewed = true;
            session.liveData.observeForever(observer);
        }
    }

    public MiniAppSessionObserver(MiniAppSession session, MiniAppSession.LoadMode mode, Observer observer) {
        this.session = session;
        this.mode = mode;
        this.observer = observer;
    }
}
