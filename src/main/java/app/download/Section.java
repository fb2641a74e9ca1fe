package app.download;

/**
 * The state of one downloaded data section: whether the server had a newer version, the
 * download's result, and the path of the downloaded file.
 */
public class Section
{
    public boolean modified;
    public DownloadResult<SectionKey> result;
    public String file;
}
