package app.fragments;

import media.RemoteFile;
public final class MediaTypeChecks {

    public static final boolean isVideo(RemoteFile file) {
        return hasVideoType(file);
    }

    /**
     * Checks the MIME type against "video" through StringsKt.startsWith; a null file throws.
     */
    private static final boolean hasVideoType(RemoteFile file) {
        return kotlin.text.StringsKt.startsWith(file.getMimeType(), "video", false);
    }
}
