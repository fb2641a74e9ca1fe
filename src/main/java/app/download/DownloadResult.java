/*
 * Holds the outcome of one FileDownloader call; which fields get filled depends on the download
 * mode.
 */
package app.download;

public class DownloadResult<ID>
{
    public ID downloadId;
    public String url;
    public String body;
    public String filePath;
    public int statusCode;
    public boolean success;

    public okhttp3.Response response;

    public DownloadResult(ID id, String url)
    {
        downloadId = id;
        this.url = url;
    }
}
