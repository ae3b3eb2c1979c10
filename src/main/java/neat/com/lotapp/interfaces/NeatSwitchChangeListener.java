/*
 * One callback that receives a switch's new checked state.
 */
package neat.com.lotapp.interfaces;

public interface NeatSwitchChangeListener {
    void  switchButtonCheckChange(boolean isCheck);
}
