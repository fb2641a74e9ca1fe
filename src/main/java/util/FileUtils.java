/*
 * Every copy goes through one buffered byte loop, used by both unzip and the asset copy. unzip
 * streams entries one by one and writes only those whose canonical path lies under the target
 * folder. deleteDirectory works depth-first so each folder is empty by the time it is deleted.
 */
package util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.FileInputStream;

/**
 * File helpers of the magazine loader: unzip an edition, copy an asset, delete a folder.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Unpacks the zip file into the target folder; entries that would leave it are skipped. */
    public static void unzip(File zipFile, File targetDir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator stops a sibling such as target2 from matching target. With
            // target /data/ed the root is /data/ed/, so an entry ../x resolves to /data/x and is
            // skipped. An entry naming the target itself resolves without the separator and is
            // skipped too.
            String root = targetDir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(targetDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Creates the parent folders, because a zip may hold files without separate
                // directory entries.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // Reading stops at the end of the current entry; only the output stream is
                    // closed, and the zip stream goes on to the next entry.
                    copy(in, os);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void copyAssetFile(String assetName, File target, AssetManager assets) throws IOException {
        try (InputStream in = assets.open(assetName); OutputStream os = new FileOutputStream(target)) {
            copy(in, os);
        }
    }

    public static void deleteDirectory(File dir) throws IOException {
        // listFiles returns null for a plain file or an unreadable folder, so children go first,
        // since deleting a non-empty folder fails.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        // A path that no longer exists counts as deleted; only a failed delete of an existing one
        // throws.
        if (dir.exists() && !dir.delete()) {
            throw new IOException("cannot delete " + dir);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns -1 at the end, which stops the loop; with a non-empty buffer it never
        // returns 0.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
