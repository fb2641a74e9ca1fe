package files;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * Finds the files that the data update downloaded into the files folder of the current topic
 * (DownloadFilesTask stores each file as AppUtils.getFilesPath() + its file name).
 */
public class AppFileManager {

    @Inject
    public AppFileManager() {
    }

    /**
     * @return the downloaded file of that name, or null when there is none
     */
    @Nullable
    public File findFile(String fileName) {
        File file = new File(AppUtils.getFilesPath(), fileName);
        return file.isFile() ? file : null;
    }

    @Nullable
    public File getFile(String fileName) {
        return findFile(fileName);
    }
}
