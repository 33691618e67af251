/*
 * File utilities: one moves a file by renaming it after clearing the target and preparing its
 * parent directory, the other renders a file's length as a B, KB, MB or GB string.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;

public final class DynamicRangesCompatApi33Impl {

    /**
     * Returns false if the source is missing, an existing target cannot be deleted, or the parent
     * cannot be created. The target is deleted before the rename is tried, so if renameTo then
     * fails the old target is already gone.
     */
    public static boolean moveFile(File fromFile, File toFile) {
        if (!fromFile.exists()) {
            return false;
        } else if ((toFile.exists() == true) && (toFile.delete() != true)) {
            return false;
        } else if ((toFile.getParentFile().exists() != true) && (toFile.getParentFile().mkdirs() != true)) {
            return false;
        } else if (toFile.getParentFile().canWrite() != true) {
            // The result of setWritable is ignored and the rename is attempted either way.
            toFile.getParentFile().setWritable(true);
        }

        if (fromFile.renameTo(toFile) != true) {
            LogUtil.log("mvFile", "rename fail", fromFile.getName());
            return false;
        }

        return true;
    }

    public static String formatFileSize(String filePath) {
        try {
            File file = new File(filePath);

            if ((file.exists()) && (file.isFile())) {
                double totalSize;
                try (FileInputStream stream = new FileInputStream(file)) {
                    totalSize = stream.getChannel().size();
                }

                // Sizes under 1024 print the double as is, so 512 bytes gives 512.0B.
                if (totalSize < 1024.0) {
                    return totalSize + "B";
                }

                // Rounding mode 1 is ROUND_DOWN, so each step truncates to two decimals: 2,048,000
                // bytes gives 2000.0, still at least 1024, then 1.953125 truncates to 1.95MB.
                totalSize = new BigDecimal(totalSize / 1024.0).setScale(2, 1).doubleValue();

                if (totalSize < 1024.0) {
                    return totalSize + "KB";
                }

                totalSize = new BigDecimal(totalSize / 1024.0).setScale(2, 1).doubleValue();

                if (totalSize < 1024.0) {
                    return totalSize + "MB";
                }

                totalSize = new BigDecimal(totalSize / 1024.0).setScale(2, 1).doubleValue();

                return totalSize + "GB";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Missing paths, directories and read failures all end here with an empty string.
        return "";
    }

}
