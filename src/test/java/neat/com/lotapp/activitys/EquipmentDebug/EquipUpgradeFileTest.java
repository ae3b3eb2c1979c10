/*
 * Drives the equipment-debug menu and its screens under Robolectric against the rule's server.
 * Before each test it logs in, gives the token to SupperNetRequest, stores the user and grants
 * permissions. The tests then click tiles and rows, follow each started intent into the next
 * screen, and wait on the main looper for network answers. Results are checked in the screens, in
 * DbController's database and on disk.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.SpaceBindActivity;
import neat.com.lotapp.netHandle.SupperNetRequest;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.PerferencesUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The equipment-debug menu and its upgrade-file management against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EquipUpgradeFileTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private String token;

    @Before
    public void logIn() throws Exception {
        // Storage is reported as mounted before FileManagerUtil.init runs, so init sees usable
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileManagerUtil.getManager().init();
        LoginResult.UserInforModel user = StandInServerRule.logIn("admin", "123456");
        token = user.token;
        // The rule's logIn sets only NetHandle's token, so SupperNetRequest needs it as well.
        SupperNetRequest.getInstance().setTOKEN(token);
        // Stored as JSON so that screens reading PerferencesUtil.getUserInfor see the signed-in
        // user.
        PerferencesUtil.getInstance().writeDataToUserInfor(app, new Gson().toJson(user));
        // Granted up front so that permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static View tile(GridView menu, int position) {
        // Builds a fresh tile from the adapter, so the test does not depend on the grid having
        // laid out its children.
        return menu.getAdapter().getView(position, null, menu);
    }

    private static String title(View tile) {
        return ((TextView) tile.findViewById(R.id.title_text_view)).getText().toString();
    }

    private static Intent next(Activity from, Class<?> type) {
        // Takes the next started intent from the shadow and consumes it, so each call checks a new
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Puts a firmware file on the stand-in (its upload path) and points the NT9009C record at it. */
    private byte[] firmwareOnTheServer() throws Exception {
        byte[] firmware = new byte[3000];
        // The byte i*7 wraps modulo 256, giving a varied pattern so that a shifted or truncated
        // download fails the byte comparison.
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7);
        String base = "http://127.0.0.1:" + standIn.server.port();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "NT9009C-1.2.5.bin", RequestBody.create(MediaType.parse("application/octet-stream"), firmware)).build();
        // Posts the bytes as a multipart part named file, with the token in the query, and waits
        // for the JSON answer.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(base + "/OpenApi/Oss/PutObject?token=" + token).post(body).build())
                .execute().body().string();
        // The URL comes from result.file; the next line edits the first upgradeFiles record in
        // place, so the list the screen fetches offers this URL.
        String url = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("result").get("file").getAsString();
        ((JsonObject) standIn.server.store("upgradeFiles").get(0)).addProperty("downloadPath", url);
        return firmware;
    }

    @Test
    public void anUpgradeFileIsDownloadedIntoTheLocalDatabaseAndOfferedForSending() throws Exception {
        byte[] firmware = firmwareOnTheServer();
        EquipDebugMenuActivity menu = Robolectric.buildActivity(EquipDebugMenuActivity.class).setup().get();
        GridView tiles = menu.findViewById(R.id.menu_grid_view);
        assertEquals("升级文件管理", title(tile(tiles, 0)));
        // Tile 0 starts the upgrade-file screen, and next() returns its intent so the test can
        // build that screen.
        tiles.performItemClick(tile(tiles, 0), 0, 0);

        EquipUpgradeFileActivity files = Robolectric.buildActivity(EquipUpgradeFileActivity.class, next(menu, EquipUpgradeFileActivity.class)).setup().get();
        ListView list = files.findViewById(R.id.upgrade_list_view);
        // Waits for the server's list to arrive; it holds a single record.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("NT9009C主程序", ((TextView) row.findViewById(R.id.upgrade_file_name)).getText().toString());
        Button download = row.findViewById(R.id.download_text_view);
        assertEquals("下载升级文件", download.getText().toString());
        // Starts the download; once the file is stored, the button's text changes to the delete
        // label.
        download.performClick();

        // Each check builds a new row view, so it reads the adapter's current state rather than a
        // stale view.
        StandInServerRule.waitFor(() -> "删除升级文件".equals(((Button) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.download_text_view)).getText().toString()));
        // The downloaded record, looked up by id uf1, must point at a file with exactly the
        // uploaded bytes.
        EquipUpgradeFileBean stored = DbController.getInstance(app).searchFileByWhereId("uf1");
        assertEquals("1.2.5", stored.getSoftVersion());
        File downloaded = new File(stored.getFilePath());
        assertArrayEquals(firmware, Files.readAllBytes(downloaded.toPath()));

        SysSetBean device = new SysSetBean();
        device.equipment_type = "NT9009C";
        // A device of type NT9009C is passed as the extra under the key
        // EquipUpgradeFileChoseActivity.SysSetBean, and the chooser offers just the stored uf1
        // file.
        EquipUpgradeFileChoseActivity chose = Robolectric.buildActivity(EquipUpgradeFileChoseActivity.class,
                new Intent(app, EquipUpgradeFileChoseActivity.class).putExtra(EquipUpgradeFileChoseActivity.SysSetBean, device)).setup().get();
        ListView offered = chose.findViewById(R.id.upgrade_list_view);
        assertEquals(1, offered.getAdapter().getCount());
        assertEquals("uf1", ((EquipUpgradeFileBean) offered.getAdapter().getItem(0)).getFileId());

        // deleted again, the file is gone and offered for download
        list.getAdapter().getView(0, null, list).findViewById(R.id.download_text_view).performClick();
        StandInServerRule.waitFor(() -> "下载升级文件".equals(((Button) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.download_text_view)).getText().toString()));
        // The record stays findable by id with its path cleared, while the file itself is removed
        // from disk.
        assertNull(DbController.getInstance(app).searchFileByWhereId("uf1").getFilePath());
        assertFalse(downloaded.exists());
    }

    @Test
    public void theMenuOpensOnlineDebuggingAndBindsTheScannedSpace() throws Exception {
        EquipDebugMenuActivity menu = Robolectric.buildActivity(EquipDebugMenuActivity.class).setup().get();
        GridView tiles = menu.findViewById(R.id.menu_grid_view);
        // Three tiles; tile 1 starts DeviceDebugActivity.
        assertEquals(3, tiles.getAdapter().getCount());
        tiles.performItemClick(tile(tiles, 1), 1, 1);
        next(menu, DeviceDebugActivity.class);

        tiles.performItemClick(tile(tiles, 2), 2, 2);
        // Tile 2 starts a scan from the menu, which ScanUtil records together with its request
        // code.
        assertEquals(menu, ScanUtil.lastActivity);
        // Feeding back a scan result under that request code makes the menu open SpaceBindActivity
        // with the scanned text as the extra "code".
        shadowOf(menu).callOnActivityResult(ScanUtil.lastRequestCode, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan("01AC2CC1002B")));
        Intent toBind = next(menu, SpaceBindActivity.class);
        assertEquals("01AC2CC1002B", toBind.getStringExtra("code"));
    }
}
