/*
 * One callback that receives a refresh time as a string.
 */
package neat.com.lotapp.interfaces;

public interface RefreshActionInterface {
    void  refreshData(String refreshTime);
}
