package fileutil;

import java.io.File;
import java.io.IOException;

/**
 * File system helpers.
 */
public final class FileTools {

    private FileTools() {
    }

    /**
     * Deletes the file, or the folder with everything in it. A file that does not exist is left
     * alone; one that cannot be deleted raises an IOException.
     */
    public static void deleteRecursively(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        if (!file.delete()) {
            throw new IOException("could not delete " + file.getAbsolutePath());
        }
    }
}
