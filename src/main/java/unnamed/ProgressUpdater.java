/*
 * Sets a screen's progress bar to how far current has moved from start, as a percentage of total,
 * when run as a Runnable.
 */
package unnamed;

public final class ProgressUpdater implements Runnable {
    private int current;
    private long start;
    private int total;
    private CaptureScreens.ProgressScreen screen;

    @Override
    public final void run() {
        int current = this.current;
        long start = this.start;
        int total = this.total;
        CaptureScreens.ProgressScreen screen = this.screen;
        int stableFlags = CaptureScreens.ProgressScreen.stableFlags;
        // The percentage is computed in double and then truncated; current 30, start 10 and total
        // 40 give 50.
        ProgressScreenBinding binding = screen.binding;
        (binding == null ? null : binding).progressBar.setProgress((int) ((double) (current - start) / total * 100.0d));
    }

    public ProgressUpdater(int current, long start, int total, CaptureScreens.ProgressScreen screen) {
        this.current = current;
        this.start = start;
        this.total = total;
        this.screen = screen;
    }
}
