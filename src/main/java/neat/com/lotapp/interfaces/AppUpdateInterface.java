/*
 * Callbacks that report a download's start, its integer progress and an integer result code.
 */
package neat.com.lotapp.interfaces;

public interface AppUpdateInterface {
    void  startDownload();
    void  updateProgress(int progress);
    void  updateResult(int resCode);
}
