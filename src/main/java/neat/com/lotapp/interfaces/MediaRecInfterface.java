/*
 * Outcome callbacks: success carries two integers, a handle code and a channel, and failure
 * carries a code string.
 */
package neat.com.lotapp.interfaces;

public interface MediaRecInfterface {
    void  actionSuccess(int handlecode,int channel);
    void  actionFailed(String code);
}
