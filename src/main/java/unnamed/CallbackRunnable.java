/*
 * Passes result to cb.asInterface, calls cb.values even if that throws but only while enabled is
 * true, then sets enabled back to true.
 */
package unnamed;

public final class CallbackRunnable implements Runnable{

	private final updateStatusGuardColor cb;
	public boolean enabled;
	public boolean result;

	public CallbackRunnable(updateStatusGuardColor dc) {
		cb = dc;
		enabled = true;
	}

	@Override
	public final void run() {
        try {
            cb.asInterface(result);
        }
        finally {
            if (enabled) {
                cb.values();
            }
        }
        enabled = true;
	}
}
