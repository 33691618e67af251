package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUtils {
    // returns the file's bytes, or null when it is missing or cannot be read
    public static byte[] readBytes(File file) {
        FileInputStream stream = null;
        FileChannel channel = null;
        try {
            if (!file.exists()) {
                return null;
            }
            stream = new FileInputStream(file);
            channel = stream.getChannel();
            // The buffer is sized from the channel size when the file is opened, and its backing
            // array is returned as is.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            channel.read(buffer);
            return buffer.array();
        } catch (Exception e) {
            return null;
        } finally {
            // Errors while closing are swallowed so they never replace the returned value.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
