/*
 * One no-argument callback that signals the end of a toast.
 */
package neat.com.lotapp.interfaces;

public interface ToastFinishInterface {
    void  toastEnd();
}
