/*
 * Upload and download result callbacks: upload success carries a URL, and display receives a local
 * image path.
 */
package neat.com.lotapp.interfaces;

public interface PutImageInterface {
    void putSuccess(String url);
    void  putFailed(String error);
    void downSuccess();
    void  downFailed(String error);
    void  displayImg(String localImgPath);
}
