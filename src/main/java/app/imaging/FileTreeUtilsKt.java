package app.imaging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import lk.z_2;

import org.jetbrains.annotations.NotNull;

public final class FileTreeUtilsKt {

    public static final void ensureDirectoryExists(@NotNull lk.j_2 fileSystem, @NotNull z_2 directory) throws IOException {
        if (!fileSystem.j(directory)) {
            // Runs only when the j check on the directory fails; the result of o is closed right
            // away.
            FileUtils.closeQuietly(fileSystem.o(directory));
        }

    }

    public static final void deleteRecursively(@NotNull lk.j_2 fileSystem, @NotNull z_2 file) {
        try {
            List<z_2> children;

            try {
                children = fileSystem.k(file);
            } catch (FileNotFoundException e) {
                // Nothing to list counts as already deleted.
                return;
            }

            IOException exception = null;

            // A failing child does not stop the rest; only the first IOException is rethrown after
            // the loop.
            for (z_2 child : children) {
                try {
                    if (fileSystem.l(child).f()) {
                        // Children are recursed into before h is applied to the child itself.
                        deleteRecursively(fileSystem, child);
                    }

                    fileSystem.h(child);
                } catch (IOException e) {
                    if (exception == null) {
                        exception = e;
                    }
                }
            }

            if (exception != null) {
                throw exception;
            }
        } catch (Throwable e) {
            // Rethrows checked exceptions unchanged although the method declares none.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
