/*
 * Presses and releases the record button on the speech screen, then checks the engine commands
 * that were sent and which recognition result ends up in the text input. The test feeds
 * recognition events back through EventManagerFactory.deliver and reads the input after each one.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.baidu.speech.EventManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import neat.com.lotapp.R;

/** The speech screen: holding the button records, and the engine's final result fills the input. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMainActivitySpeechTest {

    /**
     * Sends a single touch event at (10, 10) straight to the record button, with the down time and
     * event time both set to now. Sending a down and then an up is what the button treats as a
     * hold.
     */
    private static void touch(DeviceMainActivity screen, int action) {
        long t = SystemClock.uptimeMillis();
        screen.findViewById(R.id.rec_btn).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    @Test
    public void holdingTheButtonRecognisesAndTheFinalResultFillsTheInput() {
        DeviceMainActivity screen = Robolectric.buildActivity(DeviceMainActivity.class).setup().get();
        // Clears the recorded commands so that indexes 0 and 1 below count only the two touches
        // that follow.
        EventManagerFactory.sent.clear();
        touch(screen, MotionEvent.ACTION_DOWN);
        touch(screen, MotionEvent.ACTION_UP);
        assertEquals("asr.start", EventManagerFactory.sent.get(0));
        assertEquals("asr.stop", EventManagerFactory.sent.get(1));

        // A partial result must leave the input untouched. Only the final result writes to it, and
        // of its candidate list only the first entry, "三号楼烟感", is used.
        EventManagerFactory.deliver("asr.partial", "{\"result_type\":\"partial_result\",\"results_recognition\":[\"三号楼\"]}", null, 0, 0);
        EditText input = screen.findViewById(R.id.input_edit_text);
        assertTrue(input.getText().toString().isEmpty());
        EventManagerFactory.deliver("asr.partial", "{\"result_type\":\"final_result\",\"results_recognition\":[\"三号楼烟感\",\"三号楼演感\"]}", null, 0, 0);
        assertEquals("三号楼烟感", input.getText().toString());
    }
}
