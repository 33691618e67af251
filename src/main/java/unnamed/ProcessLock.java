/*
 * Coordinates work across processes with an exclusive lock on a file in the directory
 * StorageLocation.getDirectory returns for the app context. acquire lazily creates the file and
 * its channel, then blocks in FileChannel.lock until the lock is free. release drops the lock and
 * closes the channel, so the next acquire reopens it. Both methods synchronize on the class, so a
 * thread blocked in acquire also holds up release from other threads.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class ProcessLock {
    private static FileLock lock = null;
    private static FileChannel lockChannel = null;
    private static File lockFile = null;

    public static void acquire() {
        synchronized (ProcessLock.class) {
            if (lockFile == null) {
                lockFile = new File(new StringBuilder().append(StorageLocation.getDirectory(
                        AppContextHolder.getInstance().context
                )).append(File.separator).append("").toString());
            }
            // A failure creating the file or opening the channel returns silently, and a failure
            // in lock() is swallowed. In either case lock stays null, so callers cannot tell
            // whether they hold the lock.
            if (!lockFile.exists()) {
                try {
                    lockFile.createNewFile();
                } catch (Exception e) {
                    return;
                }
            }
            if (lockChannel == null) {
                try {
                    lockChannel = new RandomAccessFile(lockFile, "").getChannel();
                } catch (Exception e) {
                    return;
                }
            }
            try {
                lock = lockChannel.lock();
            } catch (Throwable th) {
            }
        }
    }

    public static void release() {
        synchronized (ProcessLock.class) {
            // The finally blocks clear each field even when release or close throws, so a later
            // acquire starts fresh.
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception e) {
                } finally {
                    lock = null;
                }
            }
            if (lockChannel != null) {
                try {
                    lockChannel.close();
                } catch (Exception e2) {
                } finally {
                    lockChannel = null;
                }
            }
        }
    }
}
