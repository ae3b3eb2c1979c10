package neat.com.lotapp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.interfaces.PutImageInterface;

@RunWith(RobolectricTestRunner.class)
public class OSSServerUtilTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    @Test
    public void putImgStoresThePhotoOnTheServerAndAnswersItsUrl() throws Exception {
        StandInServerRule.logIn("zhangsan", "654321");

        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "device_photo.png");
        // An 8×8 bitmap filled with one colour and written as PNG gives a real image file to
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The callback may arrive off the test thread, so the answer is kept in an AtomicReference
        // and polled by waitFor.
        AtomicReference<String> answer = new AtomicReference<>();
        new OSSServerUtil(context).putImg(photo.getPath(), "2024_3_9/device_photo.png", context, new PutImageInterface() {
            @Override
            public void putSuccess(String url) {
                answer.set(url);
            }

            @Override
            public void putFailed(String error) {
                // A failure also sets the answer, so the wait ends at once and the startsWith
                // check fails with the error as its message.
                answer.set("failed: " + error);
            }

            @Override
            public void downSuccess() {
            }

            @Override
            public void downFailed(String error) {
            }

            @Override
            public void displayImg(String localImgPath) {
            }
        });
        StandInServerRule.waitFor(() -> answer.get() != null);

        String url = answer.get();
        assertTrue(url, url.startsWith("http://127.0.0.1:" + standIn.server.port() + "/uploads/"));
        // Fetching the returned URL and comparing bytes shows the server stored the photo
        // unchanged.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }
}
