package app.fragments;

import files.RemoteFile;

public final class MediaTypeChecks {

    public static final boolean isVideo(RemoteFile file) {
        return hasVideoType(file);
    }

    /**
     * Checks the MIME type against "video" through qj.m_2.H; a null file throws.
     */
    private static final boolean hasVideoType(RemoteFile file) {
        return qj.m_2.H(file.getMimeType(), "video", false, 2, null);
    }
}
