/*
 * Small file helpers that turn failures into return values: readBytes returns null, readFile
 * returns an empty string and writeFile returns false. Each helper opens its own streams and
 * closes them before returning, ignoring any error from closing. readFile and writeFile use the
 * platform default charset of InputStreamReader and FileWriter. writeFile replaces the target's
 * content rather than appending.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Reader;

public final class FileUtils {
    // returns the file's bytes, or null when it is missing or cannot be read
    public static byte[] readBytes(File file) {
        FileInputStream stream = null;
        FileChannel channel = null;
        try {
            // A missing file returns null before any stream is opened.
            if (!file.exists()) {
                return null;
            }
            stream = new FileInputStream(file);
            channel = stream.getChannel();
            // The buffer is sized from the channel's current size cast to int, and one read call
            // fills it. array() returns the whole backing array of that size.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            channel.read(buffer);
            return buffer.array();
        } catch (Exception e) {
            return null;
        } finally {
            // The stream and its channel are each closed in a separate guard, so a failure on one
            // does not skip the other.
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

    public static String readFile(String filePath) {
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(filePath));
            // Reads in 100-char chunks and appends each chunk to the builder until read returns
            // -1.
            char[] buffer = new char[100];
            StringBuilder sb = new StringBuilder("");
            while (true) {
                int read = reader.read(buffer);
                if (read != -1) {
                    sb.append(buffer, 0, read);
                } else {
                    String content = sb.toString();
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                    return content;
                }
            }
        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                }
            }
            return "";
        } catch (Throwable t) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeError) {
                }
            }
            throw t;
        }
    }

    public static boolean writeFile(String path, String content) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileWriter = new FileWriter(new File(path));
            bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.write(content);
            // Flushing inside the try means a failed write or flush is caught and reported as
            // false.
            bufferedWriter.flush();
        } catch (Exception e) {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception closeError) {
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception closeError) {
                }
            }
            return false;
        } catch (Throwable t) {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception closeError) {
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception closeError) {
                }
            }
            throw t;
        }
        // On success both writers are closed with their errors ignored. The result is true even if
        // closing fails.
        try {
            bufferedWriter.close();
        } catch (Exception ignored) {
        }
        try {
            fileWriter.close();
            return true;
        } catch (Exception ignored) {
            return true;
        }
    }
}
