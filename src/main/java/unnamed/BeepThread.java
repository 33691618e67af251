/*
 * Plays a beep on the system audio stream count times, half a second apart, on its own thread,
 * then stops and releases the tone generator.
 */
package unnamed;

import android.media.AudioManager;
import android.media.ToneGenerator;

final class BeepThread extends Thread {
  private BeepPlugin plugin;
  private int count;

  BeepThread(BeepPlugin plugin, int count) {
    this.plugin = plugin;
    this.count = count;
  }

  @Override
  public final void run() {
    // 100 is the top of ToneGenerator's 0 to 100 volume range.
    final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 100);
    for (int i = 0; i < count; i++) {
      toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP);
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    // With a count of zero or less the loop is skipped and the generator is simply stopped and
    // released.
    toneGenerator.stopTone();
    toneGenerator.release();
  }
}
