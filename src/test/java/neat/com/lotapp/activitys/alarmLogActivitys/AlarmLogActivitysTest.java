/*
 * Covers the alarm-event list, its filter panel and the two detail screens it opens, against the
 * rule's server. logIn performs the app login by hand, then stores the token and user in the app's
 * stores so the screens act as a logged-in domain user. openLog starts AlarmLogActivitys with an
 * eventType extra. Rows are read by inflating each one from the adapter (column, tapRow), and
 * choices in dialogs are found by their text (pick, find). Results between screens are delivered
 * by hand with receiveResult, and what the screens sent is checked in the server's "events" store.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.activity.MySuperPlayActivity;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.SPUtil;

/** Alarm events, opened from the home and workbench tiles (eventType 1-4). */
@RunWith(RobolectricTestRunner.class)
public class AlarmLogActivitysTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Logs in as admin (a domain user) through the app-login request and stores the user as RLoginActivity does. */
    @Before
    public void logIn() throws Exception {
        // The answer may arrive on another thread. It stays null until a callback runs, and a
        // failure sets "" so the wait below ends either way.
        AtomicReference<String> answer = new AtomicReference<>();
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs replace flags with none.
        params.put("userName", "admin", new boolean[0]);
        // The password is sent through DataExchange.md5, not as typed.
        params.put("password", DataExchange.md5("123456"), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.APPLOGIN_URL, params, new OkHttpUtils.HttpCallBack() {
            @Override
            public void requestSuccess(int path, String data) {
                answer.set(data);
            }

            @Override
            public void requestFail(int path, int status, String msg) {
                answer.set("");
            }
        });
        StandInServerRule.waitFor(() -> answer.get() != null);
        AppLoginBean bean = new Gson().fromJson(answer.get(), AppLoginBean.class);
        // The token goes both to preferences under SpKey.TOKEN and into NetHandle, so requests
        // made through either carry it.
        SPUtil.putString(SpKey.TOKEN, bean.getResult().getToken());
        NetHandle.getInstance().setTOKEN(bean.getResult().getToken());
        PerferencesUtil.getInstance().writeDataToUserInfor(RuntimeEnvironment.getApplication(), bean.getResult().toString());
        FileManagerUtil.getManager().init();
        // The detail screen records photos and voice and writes files, so these permissions are
        // granted before any test reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The list as a tile opens it: HomeFragment's warn_log passes 1, WorkFragment's fire/fault/alarm 2/3/4. */
    private static AlarmLogActivitys openLog(int eventType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmLogActivitys.class).putExtra("eventType", eventType);
        return Robolectric.buildActivity(AlarmLogActivitys.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(Activity log) {
        return log.findViewById(R.id.content_list_view);
    }

    /** The text of view id in each row of the list. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView inflates each row fresh, so every row is read, not just those on
            // screen.
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a button of a row of the list. */
    private static void tapRow(ListView list, int row, int button) {
        // The row is freshly inflated and never attached. The click works because the adapter sets
        // the button's listener while building the row.
        list.getAdapter().getView(row, null, list).findViewById(button).performClick();
        idle();
    }

    /** Picks an item of the bottom list the screen shows last. */
    private static void pick(String item) {
        idle();
        // The latest dialog's whole view tree is searched for a TextView with exactly this text.
        // If none matches, found is null and the click throws.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        found.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against the CharSequence, so styled text matches without being
        // converted first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps "处理" on an unhandled row and opens the detail screen it asked for. */
    private static NewAlarmDetailActivity openDetail(AlarmLogActivitys log, int row) {
        tapRow(list(log), row, R.id.handle_btn);
        // The handle button starts the detail screen for a result.
        Intent started = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(NewAlarmDetailActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric also records a start-for-result in the plain queue. Popping it here keeps
        // later getNextStartedActivity calls limited to new starts.
        shadowOf(log).getNextStartedActivity();
        return Robolectric.buildActivity(NewAlarmDetailActivity.class, started).setup().get();
    }

    @Test
    public void eachTileListsTheUnhandledEventsOfItsType() throws Exception {
        // Each row lists the names expected for eventType = index + 1: type 1 shows all four
        // unhandled events, and types 2 to 4 show subsets.
        String[][] expected = {
                {"NB烟感01", "NB烟感02", "NB烟感03", "NB烟感04"},
                {"NB烟感01", "NB烟感04"},
                {"NB烟感02"},
                {"NB烟感03"}};
        for (int eventType = 1; eventType <= 4; eventType++) {
            AlarmLogActivitys log = openLog(eventType);
            ListView list = list(log);
            StandInServerRule.waitFor(() -> list.getAdapter().getCount() > 0);
            assertEquals(List.of(expected[eventType - 1]), column(list, R.id.event_name_text_view));
        }
        AlarmLogActivitys all = openLog(1);
        StandInServerRule.waitFor(() -> list(all).getAdapter().getCount() > 0);
        // Tab titles end with their counts: 4 unhandled and 1 handled.
        assertEquals("未处理4", text(all, R.id.un_handel_title));
        assertEquals("已处理1", text(all, R.id.handel_title));
        assertEquals("报警内容:烟雾浓度超限", column(list(all), R.id.warning_content_text_view).get(0));
        assertEquals("安装位置:示范大厦A座3层走廊", column(list(all), R.id.tv_address).get(0));
        assertEquals("5分钟前", column(list(all), R.id.event_happen_time_text_view).get(0));
    }

    @Test
    public void theFilterNarrowsTheListToOneUnitOfTheUsersDomain() throws Exception {
        AlarmLogActivitys log = openLog(1);
        ListView list = list(log);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 4);

        log.findViewById(R.id.nav_right_image_view).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = popup.getContentView();
        Spinner domain = panel.findViewById(R.id.domain_info);
        Spinner ent = panel.findViewById(R.id.ent_info);
        // A domain user is offered only their own domain, so the spinner holds one entry.
        assertEquals(1, domain.getCount());
        assertEquals("华东区域", ((PublicPosition) domain.getItemAtPosition(0)).position_name);
        // the domain user's own domain loads its units after "全部"
        StandInServerRule.waitFor(() -> ent.getCount() > 1);
        int unit = 0;
        while (!"滨江商业广场".equals(((PublicPosition) ent.getItemAtPosition(unit)).position_name)) unit++;
        assertEquals("全部", ((PublicPosition) ent.getItemAtPosition(0)).position_name);
        ent.setSelection(unit);
        idle();
        panel.findViewById(R.id.finish_btn).performClick();
        // Only events of the chosen unit remain, two of them.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);

        assertEquals(List.of("NB烟感03", "NB烟感04"), column(list, R.id.event_name_text_view));
        assertEquals("未处理2", text(log, R.id.un_handel_title));

        // 当天内 is the default; 三天内 and 七天内 reach further back
        Spinner time = panel.findViewById(R.id.time_info);
        String[] further = {"NB烟感07", "NB烟感08"};
        for (int days = 1; days <= 2; days++) {
            // The popup reuses the same panel, so the unit chosen above stays selected and only
            // the time range changes.
            log.findViewById(R.id.nav_right_image_view).performClick();
            idle();
            time.setSelection(days);
            idle();
            panel.findViewById(R.id.finish_btn).performClick();
            // Each wider range adds one older event at the bottom: position 1 gives 3 rows ending
            // in "NB烟感07", and position 2 gives 4 rows ending in "NB烟感08".
            int rows = 2 + days;
            StandInServerRule.waitFor(() -> list.getAdapter().getCount() == rows);
            assertEquals(further[days - 1], column(list, R.id.event_name_text_view).get(rows - 1));
        }
    }

    @Test
    public void handlingAnEventStoresItAndTheListShowsItHandled() throws Exception {
        AlarmLogActivitys log = openLog(2);
        // eventType 2 lists two events.
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 2);
        NewAlarmDetailActivity detail = openDetail(log, 0);
        RecyclerView basic = detail.findViewById(R.id.rv_basic);
        StandInServerRule.waitFor(() -> basic.getAdapter().getItemCount() > 0);
        // The handler shown is the logged-in user.
        assertEquals("王建国", text(detail, R.id.handle_person_name));

        // a real alarm asks for the fire cause
        detail.findViewById(R.id.ll_real_alarm).performClick();
        pick("电气线路");
        assertEquals("电气线路", text(detail, R.id.tv_fire_cause));
        ((EditText) detail.findViewById(R.id.description_edit_text)).setText("配电箱线路老化冒烟，已断电处理");

        // the add tile, then "拍照"; the camera writes its picture where the screen asked
        RecyclerView grid = detail.findViewById(R.id.img_content_zone);
        // The grid holds no photos yet, so item 0 is the add tile. Creating and binding its holder
        // by hand gives a clickable view without a layout pass.
        RecyclerView.ViewHolder addTile = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(addTile, 0);
        addTile.itemView.performClick();
        // Item 1 of the chooser dialog is the camera entry, which starts the capture intent.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // The screen has already picked the file the capture should fill. Writing a small PNG
        // there stands in for the camera's output before the result is delivered.
        File photo = ReflectionHelpers.getField(detail, "mCameraOriginalPath");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The data is null because the screen reads the picture from its own path, not from the
        // result.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        // Two items means the new photo plus the add tile.
        StandInServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        detail.findViewById(R.id.tv_confirm).performClick();
        StandInServerRule.waitFor(detail::isFinishing);
        JsonObject event = null;
        // The stored event is found by id. If it were absent, event would stay null and the next
        // line would throw.
        for (JsonElement e : standIn.server.store("events")) {
            if (e.getAsJsonObject().get("id").getAsString().equals("ev1001")) event = e.getAsJsonObject();
        }
        JsonObject handling = event.getAsJsonObject("eventHandler");
        // The handling is stored as codes, not as the labels shown on screen.
        assertEquals("2", handling.get("handleResult").getAsString());
        assertEquals("1", handling.get("fireCause").getAsString());
        assertEquals("配电箱线路老化冒烟，已断电处理", handling.get("handleContent").getAsString());
        assertEquals(AlarmLogActivitys.HandleAlarmResultCode, shadowOf(detail).getResultCode());

        // back on the list, which reloads: the event has left the unhandled tab for the handled one
        shadowOf(log).receiveResult(new Intent(log, NewAlarmDetailActivity.class), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 1);
        assertEquals("未处理1", text(log, R.id.un_handel_title));
        assertEquals("已处理2", text(log, R.id.handel_title));
        // Tapping the handled zone switches the list to handled events.
        log.findViewById(R.id.handle_zone).performClick();
        StandInServerRule.waitFor(() -> column(list(log), R.id.event_name_text_view).contains("NB烟感01"));
        int row = column(list(log), R.id.event_name_text_view).indexOf("NB烟感01");
        assertEquals("查看结果", column(list(log), R.id.handle_btn).get(row));
        assertEquals("处理内容:烟雾浓度超限", column(list(log), R.id.warning_content_text_view).get(row));

        // its result shows who handled it, how, and the photo
        tapRow(list(log), row, R.id.handle_btn);
        AlarmHandelDetailActivity handled = Robolectric.buildActivity(AlarmHandelDetailActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        StandInServerRule.waitFor(() -> text(handled, R.id.handle_result_infor).length() > 0);
        assertEquals("王建国", text(handled, R.id.handle_person_name));
        assertEquals("真实警情", text(handled, R.id.handle_result_infor));
        assertEquals("配电箱线路老化冒烟，已断电处理", text(handled, R.id.description_edit_text));
        assertEquals(View.VISIBLE, handled.findViewById(R.id.annex_zone).getVisibility());
        assertEquals(1, ((RecyclerView) handled.findViewById(R.id.img_content_zone)).getAdapter().getItemCount());
    }

    @Test
    public void theScreenAsksForAResultAndThenForADescriptionOrAFile() throws Exception {
        AlarmLogActivitys log = openLog(1);
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 4);
        // Row 1 is used so the event handled in the other test is not touched.
        NewAlarmDetailActivity detail = openDetail(log, 1);
        StandInServerRule.waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_basic)).getAdapter().getItemCount() > 0);

        // Confirming before any result is chosen only shows a toast.
        detail.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请选择处理结果", ShadowToast.getTextOfLatestToast());

        // a real alarm clears the description, so nothing is left to send
        detail.findViewById(R.id.ll_real_alarm).performClick();
        pick("其他");
        detail.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请至少上传一种隐患描述信息或文件", ShadowToast.getTextOfLatestToast());
        assertTrue(!detail.isFinishing());
        // The refused confirm stored nothing: no event carries a handling except ev1005.
        for (JsonElement e : standIn.server.store("events")) {
            assertTrue(!e.getAsJsonObject().has("eventHandler") || e.getAsJsonObject().get("id").getAsString().equals("ev1005"));
        }
    }

    @Test
    public void anEventTheServerNoLongerHasOffersToLoadAgain() throws Exception {
        AlarmLogActivitys log = openLog(1);
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 4);
        // The list has already loaded, so removing the first stored event leaves a row whose
        // detail request finds nothing.
        standIn.server.store("events").remove(0);

        NewAlarmDetailActivity detail = openDetail(log, 0);
        // The screen hides the form and shows the reload panel instead.
        StandInServerRule.waitFor(() -> detail.findViewById(R.id.layout_repeat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.scrollView).getVisibility());
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandledEventShowsItsStoredHandling() throws Exception {
        AlarmLogActivitys log = openLog(1);
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 4);
        log.findViewById(R.id.handle_zone).performClick();
        // The handled tab lists a single event.
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 1);

        tapRow(list(log), 0, R.id.handle_btn);
        Intent started = shadowOf(log).getNextStartedActivity();
        assertEquals(AlarmHandelDetailActivity.class.getName(), started.getComponent().getClassName());
        AlarmHandelDetailActivity handled = Robolectric.buildActivity(AlarmHandelDetailActivity.class, started).setup().get();
        StandInServerRule.waitFor(() -> text(handled, R.id.handle_result_infor).length() > 0);

        assertEquals("NB烟感05", text(handled, R.id.device_name_text_view));
        assertEquals("火警", text(handled, R.id.device_alarm_state));
        assertEquals("王建国", text(handled, R.id.handle_person_name));
        assertEquals("系统测试", text(handled, R.id.handle_result_infor));
        assertEquals("物业例行测试，已复位", text(handled, R.id.description_edit_text));
        // One voice recording is listed, and the files zone is hidden because the handling has no
        // attachments.
        assertEquals(1, ((ListView) handled.findViewById(R.id.voice_list)).getAdapter().getCount());
        assertEquals(View.GONE, handled.findViewById(R.id.annex_zone).getVisibility());
    }

    @Test
    public void theLinkedVideoPlaysTheCamerasStream() throws Exception {
        AlarmLogActivitys log = openLog(1);
        StandInServerRule.waitFor(() -> list(log).getAdapter().getCount() == 4);

        tapRow(list(log), 0, R.id.video_btn);
        // The stream is fetched before the player starts, so the test waits with peek, which
        // leaves the intent queued for the next line.
        StandInServerRule.waitFor(() -> shadowOf(log).peekNextStartedActivity() != null);
        Intent started = shadowOf(log).getNextStartedActivity();
        assertEquals(MySuperPlayActivity.class.getName(), started.getComponent().getClassName());
        MySuperPlayActivity player = Robolectric.buildActivity(MySuperPlayActivity.class, started).setup().get();

        VideoView video = player.findViewById(R.id.video_view);
        // The player's VideoView holds the stream URI the server gave for the event's camera.
        assertEquals("https://camera.example/live/nb-001.m3u8", shadowOf(video).getVideoURIString());
    }
}
