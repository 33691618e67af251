/*
 * Records microphone audio and polls it on a timer every 100 ms, messaging the handler when input
 * is loud. ICustomTabsCallbackStub starts recording and the timer; asInterface stops and releases
 * the recorder and cancels the timer, and it runs after the first detection or any failure, so
 * monitoring ends there.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public final class BackEventCompat {
    final Handler handler;

    int bufferSize;

    byte[] buffer;

    long elapsedMs;

    final AudioRecord recorder;

    int tickCount;
    private Timer timer;

    public BackEventCompat(Handler handler) {
        // Both counters start at 1 and are reset to 1 after a detection.
        this.elapsedMs = 1;
        this.tickCount = 1;
        this.handler = handler;
        // Mono 16-bit PCM from the microphone at 8 kHz.
        this.bufferSize = AudioRecord.getMinBufferSize(8000, 16, 2);
        this.recorder = new AudioRecord(1, 8000, 16, 2, this.bufferSize);
    }

    public final void ICustomTabsCallbackStub() {
        try {
            this.recorder.startRecording();
            this.buffer = new byte[this.bufferSize];
            final BackEventCompat monitor = this;
            this.timer = new Timer("WVBlowTimer");
            this.timer.scheduleAtFixedRate(new TimerTask() {
                public final void run() {
                    try {
                        monitor.tickCount = monitor.tickCount + 1;
                        Thread.sleep(8);
                        long start = System.currentTimeMillis();
                        int n;
                        synchronized (monitor.recorder) {
                            n = monitor.recorder.read(monitor.buffer, 0, monitor.bufferSize);
                        }

                        // Squares every byte of the buffer and divides by n + 1; for example bytes
                        // of magnitude 60 over a full read give a level just under 3600, above the
                        // 3000 threshold.
                        int sum = 0;
                        for (byte sample : monitor.buffer) {
                            sum += sample * sample;
                        }
                        int level = sum / (n + 1);

                        long end = System.currentTimeMillis();
                        // elapsedMs sums only the time spent reading, not the timer period.
                        monitor.elapsedMs = monitor.elapsedMs + (end - start);

                        // Loud input after enough time or ticks counts as a blow.
                        if ((monitor.elapsedMs >= 500 || monitor.tickCount > 5) && level > 3000) {
                            monitor.handler.sendEmptyMessage(4101);
                            monitor.tickCount = 1;
                            monitor.elapsedMs = 1;
                            monitor.asInterface();
                        }
                    } catch (Exception unused) {
                        // Any exception, including an interrupted sleep, sends a different message
                        // and stops monitoring.
                        monitor.handler.sendEmptyMessage(4102);
                        monitor.asInterface();
                    }
                }
            }, 0, 100);
        } catch (Exception unused) {
            asInterface();
        }
    }

    public final void asInterface() {
        try {
            if (this.recorder != null) {
                this.recorder.stop();
                this.recorder.release();
                this.bufferSize = 100;
            }
        } catch (Exception unused) {
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
