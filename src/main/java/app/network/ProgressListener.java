/*
 * A callback that receives a tag, the running total of bytes read and the body's content length.
 */
package app.network;

public interface ProgressListener<ID> {

    void onProgress(ID tag, long bytesRead, long contentSize);

}
