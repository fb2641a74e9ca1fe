/*
 * Okio file system helpers: one creates a directory, with any missing parents, when it does not
 * exist; the other deletes everything inside a directory depth first without deleting the
 * directory itself.
 */
package app.imaging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

import org.jetbrains.annotations.NotNull;

public final class FileTreeUtilsKt {

    public static final void ensureDirectoryExists(@NotNull FileSystem fileSystem, @NotNull Path directory) throws IOException {
        if (!fileSystem.exists(directory)) {
            // Runs only when the exists check on the directory fails; missing parents are created
            // too.
            fileSystem.createDirectories(directory);
        }

    }

    public static final void deleteRecursively(@NotNull FileSystem fileSystem, @NotNull Path file) {
        try {
            List<Path> children;

            try {
                children = fileSystem.list(file);
            } catch (FileNotFoundException e) {
                return;
            }

            IOException exception = null;

            for (Path child : children) {
                try {
                    if (fileSystem.metadata(child).isDirectory()) {
                        // Children are recursed into before the child itself is deleted.
                        deleteRecursively(fileSystem, child);
                    }

                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Deletion goes on past failures; only the first IOException is kept and is
                    // thrown after every child has been tried.
                    if (exception == null) {
                        exception = e;
                    }
                }
            }

            if (exception != null) {
                throw exception;
            }
        } catch (Throwable e) {
            // Rethrows the original exception unwrapped, checked IOException included, although
            // the method declares no throws clause.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
