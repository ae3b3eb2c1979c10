/*
 * Builds the launcher screen against the rule's server, draws its window into a bitmap and writes
 * that as a PNG, failing if nothing was written.
 */
package neat.com.lotapp;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import neat.com.lotapp.refactor.activity.RLoginActivity;
import neat.com.lotapp.supperActivitys.NeatApplication;

/**
 * The README's start command: the stand-in server on 127.0.0.1, the app (NeatApplication) started
 * at its launcher RLoginActivity under Robolectric pointed at it, and a picture of the screen saved
 * as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Test
    public void startsAtTheLoginScreenAndSavesItsPicture() throws Exception {
        // Confirms that Robolectric built the app's own application class from the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NeatApplication);
        // setup() creates, starts and resumes the activity and makes its window visible.
        RLoginActivity screen = Robolectric.buildActivity(RLoginActivity.class).setup().get();
        StandInServerRule.waitFor(() -> true);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size after layout; the native graphics mode makes draw
        // render real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the test's working directory, and the target folder must already
        // exist for the stream to open.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
