/*
 * Holds action strings for download progress, completion and failure, each prefixed with the app
 * package name.
 */
package neat.com.lotapp.constants;

public class Actions {
    public static final String ACTION_DOWNPROGRESS = "neat.com.lotapp.down_progress";
    public static final String ACTION_DOWNCOMPLETE = "neat.com.lotapp.down_complete";
    public static final String ACTION_DOWNFAIL     = "neat.com.lotapp.down_fail";

}
