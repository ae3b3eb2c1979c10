/*
 * Declares an empty class with no fields or methods.
 */
package neat.com.lotapp.utils;

public class AudioRecorder {


}
