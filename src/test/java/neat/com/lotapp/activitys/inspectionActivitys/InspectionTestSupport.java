/*
 * Static helpers shared by the inspection tests: signing in with permissions granted, NFC hardware
 * reported and switched on, chaining activities and handing results back under Robolectric, and
 * building an NFC tag intent. next and giveBack each consume one entry from the shadow's queues of
 * started intents, so each must be called once per navigation step and in order. tagIntent and the
 * MifareCard shadow share the static content field: tagIntent sets the card's bytes, and readBlock
 * later serves them to the screen that reads the card.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.utils.FileManagerUtil;

/** What the inspection tests share: signing in, the phone's NFC with a tag to lay on it, rows of a list. */
final class InspectionTestSupport {

    private InspectionTestSupport() {
    }

    /** Signs in as zhangsan and keeps the token, as the log-in screen does. */
    static void logIn() throws InterruptedException {
        StandInServerRule.logIn("zhangsan", "654321");
        // Creates the app folders the screens expect. The maintenance tests' setup does the same.
        FileManagerUtil.getManager().init();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone has NFC and it is switched on. */
    static void phoneNfcOn() {
        // The hardware flag is set first so that getDefaultAdapter, two steps below, has an
        // adapter to return. The system feature and the enabled state are reported separately.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    static void idle() {
        // Runs every task posted to the main looper, such as toasts and handler callbacks, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen an activity started last, with the intent it was started with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns. A null means nothing was started,
        // and a wrong class name fails with the intent that did start.
        if (started == null || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + started);
        }
        // setup takes the screen through create, start and resume, so its views and first loads
        // exist when the caller gets it.
        return Robolectric.buildActivity(expected, started).setup();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void giveBack(Activity finished, Activity to) {
        // The pending for-result request of the starting screen supplies the request code its
        // onActivityResult will match against.
        Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
        // The finished screen's result code and data are delivered as they stand. If it set no
        // result, the code is whatever the shadow reports by default.
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Row i of a list, as the list draws it. */
    static View row(ListView list, int i) {
        // convertView is null, so each call builds a new view. Clicks on that view run the
        // adapter's listeners for position i, but the view is not the one shown in the list.
        return list.getAdapter().getView(i, null, list);
    }

    /** A phone NFC tag intent: a Mifare Classic 1K card holding text (what NfcUtils.readCard reads). */
    static Intent tagIntent(String text) {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
        // The mock tag lists two technologies with one extras bundle each. The first bundle gets
        // the NfcA extras built above, and the second stays empty.
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{1, 8}, new Bundle[]{nfcA, new Bundle()}, 0L);
        // content is static: it stays set across later reads and tests until the next tagIntent
        // replaces it.
        MifareCard.content = text.getBytes(StandardCharsets.UTF_8);
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    /** The card's side of MifareClassic: every sector opens with the default key, the text fills the data blocks from block 1. */
    @Implements(MifareClassic.class)
    public static class MifareCard extends ShadowBasicTagTechnology {
        /**
         * Empty until tagIntent runs, so every block then reads as sixteen zero bytes.
         */
        static byte[] content = new byte[0];

        @Implementation
        protected boolean authenticateSectorWithKeyA(int sector, byte[] key) {
            // Every sector opens with any key, so a reader's key choice never fails here.
            return true;
        }

        @Implementation
        protected byte[] readBlock(int block) {
            // Block 1 maps to bytes 0 to 15 and block 2 to bytes 16 to 31. Block 0 gives from =
            // -16 and returns zeros.
            int from = (block - 1) * 16;
            // Blocks past the text are all zeros, and a last partial block is padded to 16 bytes.
            // For example, with 20 bytes of text, block 2 copies bytes 16 to 19 and pads them with
            // twelve zeros.
            return from < 0 || from >= content.length ? new byte[16] : Arrays.copyOf(Arrays.copyOfRange(content, from, Math.min(from + 16, content.length)), 16);
        }
    }
}
