/*
 * Drives the app's account and function screens under Robolectric against the server held by
 * StandInServerRule, and reads that server's stored records back to check what a screen changed.
 * Most tests first call logIn, which makes the real log-in request and writes the token, user info
 * and current identity into SPUtil and NetHandle, so screens built afterwards start signed in.
 * Each test then builds an activity, fills its EditTexts through type, clicks or taps, and uses
 * StandInServerRule.waitFor to wait for a toast, a list size or the screen finishing before it
 * asserts. idle flushes the main looper between UI steps so that posted work has run before the
 * checks.
 */
package neat.com.lotapp.refactor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.SPUtil;

/**
 * Real-time monitors, functions, home cards and my account (password, forgotten password, identity) against the stand-in
 * server, signed in the way RLoginActivity stores a log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Each test gets its own server, and user() and the verification-code test read its stores
     * ("users", "verificationCodes") directly to confirm what was saved.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Log-in 10020 and what RLoginActivity keeps of it. */
    static void logIn(String account, String password) throws Exception {
        // Holds the response body on success or the message on failure; null means no answer has
        // arrived yet, which is the condition waitFor polls.
        AtomicReference<String> answer = new AtomicReference<>();
        HttpParams params = new HttpParams();
        params.put("userName", account, new boolean[0]);
        // The password is sent as its md5 digest, the same form the tests later compare against
        // the server's user records.
        params.put("password", DataExchange.md5(password), new boolean[0]);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.APPLOGIN_URL, params, new OkHttpUtils.HttpCallBack() {
            @Override
            public void requestSuccess(int path, String data) {
                answer.set(data);
            }

            @Override
            public void requestFail(int path, int status, String msg) {
                answer.set(msg);
            }
        });
        // The callback comes back asynchronously, so parsing must not start until answer has been
        // set.
        StandInServerRule.waitFor(() -> answer.get() != null);
        // The log-in reply is parsed as AppLoginBean, and its result supplies the token, user info
        // and identity id and name that the four SPUtil keys receive.
        AppLoginBean.ResultBean result = new com.google.gson.Gson().fromJson(answer.get(), AppLoginBean.class).getResult();
        SPUtil.putString(SpKey.TOKEN, result.getToken());
        SPUtil.putString(SpKey.USERINFO, result.toString());
        SPUtil.putString(SpKey.CURRENTIDENTITYID, result.getCurrentIdentityId());
        SPUtil.putString(SpKey.CURRENTIDENTITYNAME, result.getCurrentIdentityName());
        NetHandle.getInstance().setTOKEN(result.getToken());
    }

    /** A finger's tap where the view shows: the window hands it to whatever lies on top there. */
    static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow gives the view's top-left corner in window coordinates, and adding
        // half the width and height aims at its centre, e.g. a 100×40 view at (20, 300) is tapped
        // at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the decor view instead of to the view itself lets the window's own
        // hit-testing pick the receiver, so whatever lies on top at that point gets the tap.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same downTime, and the up event is stamped 50 ms later, so the
        // pair reads as one short tap.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Finds the account's record in the server's "users" store so that tests can check the saved
     * password digest or current identity.
     */
    private JsonObject user(String account) {
        for (JsonElement e : standIn.server.store("users")) {
            if (e.getAsJsonObject().get("account").getAsString().equals(account)) return e.getAsJsonObject();
        }
        // An account that is not in the store fails the test, with the account name as the
        // message.
        throw new AssertionError(account);
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, such as work posted by a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly on the view with that id, with no key events; the view must be an
     * EditText or the cast throws.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Local checks run before any request: differing confirmations are refused first, then a
     * length outside 6–12, and only then does the server judge the old password, which for this
     * account is 654321, not 123456.
     */
    @Test
    public void changePasswordRefusesAMismatchOrAWrongOldPasswordAndTheNewOneLogsIn() throws Exception {
        logIn("zhangsan", "654321");
        EditPassActivity screen = Robolectric.buildActivity(EditPassActivity.class).setup().get();
        type(screen, R.id.et_old_pass, "123456");
        type(screen, R.id.et_pass_1, "abc12345");
        type(screen, R.id.et_pass_2, "abc12346");
        screen.findViewById(R.id.bt_ok).performClick();
        idle();
        assertEquals("俩次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // et_pass_2 is set before et_pass_1 so that both hold "abc" at the click, which passes the
        // match check and trips the length rule; the toast is asserted without idle.
        type(screen, R.id.et_pass_2, "abc");
        type(screen, R.id.et_pass_1, "abc");
        screen.findViewById(R.id.bt_ok).performClick();
        assertEquals("密码长度为6～12字符", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_pass_1, "abc12345");
        type(screen, R.id.et_pass_2, "abc12345");
        screen.findViewById(R.id.bt_ok).performClick();
        // From this point the request reaches the server, so the toast is awaited instead of
        // asserted at once.
        StandInServerRule.waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_old_pass, "654321");
        screen.findViewById(R.id.bt_ok).performClick();
        StandInServerRule.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // the log-in screen now refuses the old password and takes the new one
        SPUtil.putBoolean(SpKey.ISAGREEPROTOCOL, true);
        RLoginActivity login = Robolectric.buildActivity(RLoginActivity.class).setup().get();
        type(login, R.id.et_user, "zhangsan");
        type(login, R.id.et_pass, "654321");
        login.findViewById(R.id.bt_login).performClick();
        StandInServerRule.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_pass, "abc12345");
        login.findViewById(R.id.bt_login).performClick();
        // A successful log-in is recognised by the screen finishing rather than by a toast.
        StandInServerRule.waitFor(login::isFinishing);
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeTheServerSent() throws Exception {
        // The account comes in the "userName" extra, so the code can be requested without typing
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("userName", "zhangsan");
        ForgetActivity screen = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_get_code).performClick();
        StandInServerRule.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The displayed number keeps the first three and the last four digits of the phone the
        // server recorded for the code, 13800000002.
        assertEquals("138****0002", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        JsonArray codes = standIn.server.store("verificationCodes");
        // The newest "verificationCodes" entry is the one this request produced, and its code is
        // typed back as a user would type the one they received.
        JsonObject sent = codes.get(codes.size() - 1).getAsJsonObject();
        assertEquals("13800000002", sent.get("phone").getAsString());

        type(screen, R.id.et_code, sent.get("code").getAsString());
        type(screen, R.id.et_pass_1, "newpass1");
        type(screen, R.id.et_pass_2, "newpass1");
        screen.findViewById(R.id.bt_ok).performClick();
        StandInServerRule.waitFor(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The server keeps the md5 digest, so the reset is confirmed against DataExchange.md5 of
        // the new password.
        assertEquals(DataExchange.md5("newpass1"), user("zhangsan").get("password").getAsString());
    }

    @Test
    public void aWrongCodeOrAnUnknownAccountChangesNoPassword() throws Exception {
        // Built with no extras, so the user field starts empty and the first code request is
        // refused on the screen itself.
        ForgetActivity screen = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        screen.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_user, "nobody");
        screen.findViewById(R.id.tv_get_code).performClick();
        StandInServerRule.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no code typed, bt_ok is refused locally, even after a failed lookup.
        screen.findViewById(R.id.bt_ok).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_user, "zhangsan");
        screen.findViewById(R.id.tv_get_code).performClick();
        StandInServerRule.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_code, "not-the-code");
        type(screen, R.id.et_pass_1, "newpass1");
        type(screen, R.id.et_pass_2, "newpass1");
        screen.findViewById(R.id.bt_ok).performClick();
        // A code that does not match gets the same "记录不存在" reply as the unknown account, and the
        // screen stays open.
        StandInServerRule.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The stored digest is still that of 654321, the password zhangsan logs in with in the
        // other tests.
        assertEquals(DataExchange.md5("654321"), user("zhangsan").get("password").getAsString());
    }

    @Test
    public void switchIdentityListsTheUsersIdentitiesAndSwitches() throws Exception {
        logIn("admin", "123456");
        SwitchIdentityActivity screen = Robolectric.buildActivity(SwitchIdentityActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_identity);
        // Both conditions are needed, because getChildAt reads laid-out rows rather than adapter
        // positions, and rows can lag behind the adapter's count.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("维保人员", ((TextView) list.getChildAt(1).findViewById(R.id.tv_identity)).getText().toString());

        // Clicking the second row switches identity; the test then expects the id and name in
        // preferences and i2 on admin's server record.
        list.getChildAt(1).performClick();
        StandInServerRule.waitFor(screen::isFinishing);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("i2", SPUtil.getString(SpKey.CURRENTIDENTITYID));
        assertEquals("维保人员", SPUtil.getString(SpKey.CURRENTIDENTITYNAME));
        assertEquals("i2", user("admin").get("currentIdentityId").getAsString());
    }

    /** The names of the tiles a function grid shows. */
    private static List<String> names(RecyclerView grid) {
        // Only laid-out children are read, so the names come in screen order and tiles that are
        // not laid out are left out.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_item_name)).getText().toString());
        return names;
    }

    @Test
    public void editHomeCardsDeselectsACardAndHomeShowsTheSavedCards() throws Exception {
        logIn("zhangsan", "654321");
        EditHomeCardActivity screen = Robolectric.buildActivity(EditHomeCardActivity.class).setup().get();
        RecyclerView top = screen.findViewById(R.id.rv_top);
        RecyclerView bottom = screen.findViewById(R.id.rv_bottom);
        // Before editing, the top list holds 14 cards and the bottom list 1; clicking iv_sort on
        // the first card moves it down, which gives 13 and 2.
        StandInServerRule.waitFor(() -> top.getAdapter().getItemCount() == 14 && top.getChildCount() > 0);
        assertEquals(1, bottom.getAdapter().getItemCount());
        assertEquals("今日事件", ((TextView) top.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        top.getChildAt(0).findViewById(R.id.iv_sort).performClick();
        idle();
        assertEquals(13, top.getAdapter().getItemCount());
        assertEquals(2, bottom.getAdapter().getItemCount());

        TextView save = screen.findViewById(R.id.tv_save);
        assertEquals("保存", save.getText().toString());
        // Save is tapped through the window rather than with performClick, so the tap goes to
        // whatever is drawn over that spot.
        tap(screen, save);
        StandInServerRule.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // the editor opens on the saved choice, and home shows the saved cards in their order
        EditHomeCardActivity again = Robolectric.buildActivity(EditHomeCardActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.rv_top);
        RecyclerView hidden = again.findViewById(R.id.rv_bottom);
        StandInServerRule.waitFor(() -> shown.getAdapter().getItemCount() == 13 && shown.getChildCount() > 0);
        assertEquals(2, hidden.getAdapter().getItemCount());
        // After the save, "今日事件" sits in the hidden list, so a different card comes first in the
        // shown one.
        assertEquals("今日事件记录", ((TextView) shown.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        RMainActivity home = Robolectric.buildActivity(RMainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.rv_card_list);
        StandInServerRule.waitFor(() -> cards.getAdapter().getItemCount() == 14);
        // Home's adapter holds 14 items; the checks fix position 0 at view type 4 and rule out
        // type 1 in positions 0 to 12.
        assertEquals(4, cards.getAdapter().getItemViewType(0));
        for (int i = 0; i < 13; i++) assertTrue(cards.getAdapter().getItemViewType(i) != 1);
    }

    @Test
    public void realTimeListsTheMonitors() throws Exception {
        logIn("zhangsan", "654321");
        RealTimeActivity screen = Robolectric.buildActivity(RealTimeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // The test waits for seven monitors; clicking the first row should start
        // MySuperPlayActivity with that monitor's stream address in the "url" extra.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);
        assertEquals("大堂入口", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded, without creating the
        // player activity.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(MySuperPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/m1.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void pinningAFunctionPutsItOnHome() throws Exception {
        logIn("zhangsan", "654321");
        AllFunctionActivity screen = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        RecyclerView all = screen.findViewById(R.id.rv_all);
        // At least two sections must be laid out, because tile() reads sections 0 and 1 by child
        // index.
        StandInServerRule.waitFor(() -> all.getAdapter().getItemCount() == 4 && all.getChildCount() >= 2);
        TextView edit = screen.findViewById(R.id.tv_save);
        // tv_save switches the grid into edit mode, shown by its label turning to "保存"; the second
        // click on it saves.
        edit.performClick();
        idle();
        assertEquals("保存", edit.getText().toString());
        // Pinning is refused while four functions are already pinned; unpinning item 0 of section
        // 0 frees a slot, so the retry on the same tile succeeds.
        tile(all, 1, 1, R.id.rl_status).performClick();
        idle();
        assertEquals("首页最多4个", ShadowToast.getTextOfLatestToast());
        tile(all, 0, 0, R.id.rl_status).performClick();
        idle();
        tile(all, 1, 1, R.id.rl_status).performClick();
        idle();
        edit.performClick();
        StandInServerRule.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // 更多 shows the new pins, and home the new tiles in the order saved
        AllFunctionActivity again = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        RecyclerView pinned = again.findViewById(R.id.rv_all);
        StandInServerRule.waitFor(() -> pinned.getAdapter().getItemCount() == 4 && pinned.getChildCount() >= 1);
        // Section 0 of a fresh screen lists the pins, while home shows the same four in a
        // different order followed by a 更多 tile, five children in all.
        assertEquals(List.of("火警", "设备管理", "巡检任务", "维保工单"), names(pinned.getChildAt(0).findViewById(R.id.rv_function)));
        RMainActivity home = Robolectric.buildActivity(RMainActivity.class).setup().get();
        RecyclerView functions = home.findViewById(R.id.rv_function_list);
        StandInServerRule.waitFor(() -> functions.getChildCount() == 5);
        assertEquals(List.of("设备管理", "巡检任务", "维保工单", "火警", "更多"), names(functions));
    }

    @Test
    public void theAlarmLogFunctionOpensEveryAlarm() throws Exception {
        logIn("zhangsan", "654321");
        AllFunctionActivity screen = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        RecyclerView all = screen.findViewById(R.id.rv_all);
        StandInServerRule.waitFor(() -> all.getAdapter().getItemCount() == 4 && all.getChildCount() >= 2);
        RecyclerView project = all.getChildAt(1).findViewById(R.id.rv_function);
        // The tile is found by its name, so the test does not rely on its position within section
        // 1.
        project.getChildAt(names(project).indexOf("报警日志")).findViewById(R.id.rl_fun_root).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmLogActivitys.class.getName(), started.getComponent().getClassName());
        // The started intent must name AlarmLogActivitys and carry eventType 1; the 0 passed here
        // is only the default returned when the extra is missing.
        assertEquals(1, started.getIntExtra("eventType", 0));
    }

    /**
     * section picks a laid-out row of the outer grid, and item picks a laid-out child of that
     * row's rv_function, both by child index rather than adapter position.
     */
    private static View tile(RecyclerView outer, int section, int item, int id) {
        RecyclerView inner = outer.getChildAt(section).findViewById(R.id.rv_function);
        return inner.getChildAt(item).findViewById(id);
    }
}
