/*
 * Download callbacks for the start, integer progress, and a result code paired with an error
 * string.
 */
package neat.com.lotapp.interfaces;

public interface FileDownloadInterface {
    void startDownload();
    void updateProgress(int progress);
    void updateResult(int resCode, String error);
}
