package app.download;

/**
 * The state of one downloaded data section: its name, whether the server had a newer version,
 * the download's result, and the path of the downloaded file.
 */
public class Section
{
    public String name;
    public boolean modified;
    public DownloadResult<SectionKey> result;
    public String file;
}
