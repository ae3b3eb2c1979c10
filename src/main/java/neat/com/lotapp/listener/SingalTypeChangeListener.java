/*
 * Reports a radio button choice to the listener as an int action tag.
 */
package neat.com.lotapp.listener;

public interface SingalTypeChangeListener {
    public void didSelectRadioBtn(int actionTag);
}
