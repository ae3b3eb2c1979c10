/*
 * Network result callbacks: success passes an untyped Object and failure passes an error string.
 */
package neat.com.lotapp.interfaces;

public interface NetHandleCallBack {
    void  success(Object object);
    void  failed(String error);
}
