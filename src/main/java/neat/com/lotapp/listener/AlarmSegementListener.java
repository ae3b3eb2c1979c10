/*
 * Two no-argument callbacks, one fired per segment choice: handle or unhandle.
 */
package neat.com.lotapp.listener;

public interface AlarmSegementListener {
    void didSelectHandle();
    void didSelectUnHandle();
}
