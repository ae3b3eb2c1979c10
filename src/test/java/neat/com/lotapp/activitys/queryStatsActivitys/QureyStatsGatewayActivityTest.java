/*
 * Exercises the electric-gateway statistics screens under Robolectric against the rule's server.
 * The tests cover the gateway list, its filter panel and keyword search, and the channel, history
 * chart, event and map screens reached from each row's buttons. Each test logs in through the real
 * login request, storing the token where later requests read it, then opens the list with the menu
 * entry the work tile passes. column forces a fixed-size layout so row views exist to read, and
 * clickRowButton builds whichever screen a row button starts. Waits poll until each asynchronous
 * load lands before anything is asserted.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.SPUtil;

/** Electric-gateway statistics, opened from WorkFragment's "electric" tile. */
@RunWith(RobolectricTestRunner.class)
public class QureyStatsGatewayActivityTest {

    /**
     * Provides the server whose stored gateways, channels, history and events every test below
     * reads back through the screens.
     */
    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /** Logs in through the app-login request and stores the user as RLoginActivity does. */
    private void logIn(String account, String password) throws Exception {
        // A null answer means no reply yet; both callbacks set a non-null value, so the wait below
        // ends once the request completes either way.
        AtomicReference<String> answer = new AtomicReference<>();
        HttpParams params = new HttpParams();
        params.put("userName", account, new boolean[0]);
        // The password is sent as its MD5 digest, not as plain text.
        params.put("password", DataExchange.md5(password), new boolean[0]);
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
        // The token goes both to preferences and to NetHandle, so requests sent either way carry
        // it. The user record is also written where screens read the logged-in user.
        SPUtil.putString(SpKey.TOKEN, bean.getResult().getToken());
        NetHandle.getInstance().setTOKEN(bean.getResult().getToken());
        PerferencesUtil.getInstance().writeDataToUserInfor(RuntimeEnvironment.getApplication(), bean.getResult().toString());
    }

    /** The entry screen with the MenuModel that WorkFragment's "electric" tile passes. */
    private QureyStatsGatewayActivity openGatewayList() {
        // category_id 0 and styleId electric are what the electric tile passes; name_str becomes
        // the list's title, as the first test checks.
        MenuResult.MenuModel model = new MenuResult.MenuModel();
        model.category_id = 0;
        model.name_str = "用电安全系统";
        model.styleId = "electric";
        model.description_str = "用电安全系统";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QureyStatsGatewayActivity.class)
                .putExtra(QureyStatsGatewayActivity.MenuModel, model);
        return Robolectric.buildActivity(QureyStatsGatewayActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as the popup's show and the spinner
        // selection callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the view with this id in each laid-out row of the list. */
    private static List<String> column(ListView list, int id) {
        // A ListView only creates row views during layout, so it is first measured and laid out at
        // a fixed 1080 by 4000; rows that do not fit are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so the result follows on-screen order from the first
        // visible row.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> gatewayNames(QureyStatsGatewayActivity activity) {
        return column(activity.findViewById(R.id.content_list_view), R.id.device_name_text_view);
    }

    /** Clicks a button of a list row and starts the screen it asked for. */
    private static <T extends android.app.Activity> T clickRowButton(android.app.Activity from, int listId, int row, int buttonId, Class<T> next) {
        ListView list = from.findViewById(listId);
        // The returned texts are discarded; the call only lays out the list so that
        // getChildAt(row) exists.
        column(list, buttonId);
        list.getChildAt(row).findViewById(buttonId).performClick();
        // getNextStartedActivity consumes the intent, so repeated calls on the same screen each
        // read the one their own click started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(next, started).setup().get();
    }

    @Test
    public void gatewayListShowsTheDomainsGatewaysAndTheFilterNarrowsThem() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        ListView list = activity.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() > 0);

        assertEquals("用电安全系统", ((TextView) activity.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals(List.of("A座配电室网关", "A座车库网关", "滨江广场弱电间网关"), gatewayNames(activity));
        // States line up with the names by row, so the garage gateway is the offline one.
        assertEquals(List.of("在线", "离线", "在线"), column(list, R.id.state_text_view));
        assertEquals("安装位置:示范大厦A座负一层配电室", column(list, R.id.device_location).get(0));

        // The right nav icon opens the filter popup, which is then fetched as the application's
        // latest popup window.
        activity.findViewById(R.id.nav_right_image_view).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = popup.getContentView();
        Spinner ent = panel.findViewById(R.id.ent_info);
        Spinner building = panel.findViewById(R.id.building_info);
        // Shown, the panel selects its first entries: the domain user's own domain loads its units.
        StandInServerRule.waitFor(() -> ent.getCount() == 5 && building.getCount() > 0);
        // The pause and second idle let the work started by the initial selection finish and post
        // its results before the selection is changed.
        Thread.sleep(300);
        idle();
        // Choosing the second enterprise reloads the units spinner, which then holds three
        // entries.
        ent.setSelection(1);
        idle();
        StandInServerRule.waitFor(() -> building.getCount() == 3);
        // Applying the filter reloads the list, which narrows from three gateways to two.
        panel.findViewById(R.id.finish_btn).performClick();
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);

        assertEquals(List.of("A座配电室网关", "A座车库网关"), gatewayNames(activity));
    }

    @Test
    public void aGatewaysChannelsShowWithTheirCurrentValues() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        StandInServerRule.waitFor(() -> ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);

        // The query button of row 0 opens the first gateway's channels, and that gateway's name
        // becomes the title.
        QureyGatewayChanleActivity channels = clickRowButton(activity, R.id.content_list_view, 0, R.id.qureyBtn, QureyGatewayChanleActivity.class);
        ListView list = channels.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() > 0);

        assertEquals("A座配电室网关", ((TextView) channels.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals(List.of("A相电流", "剩余电流", "线缆温度"), column(list, R.id.name_text_view));
        // Each value carries its unit, so the A-phase current of 12.5 reads as 12.5A.
        assertEquals(List.of("当前实时值:12.5A", "当前实时值:36mA", "当前实时值:41.2℃"), column(list, R.id.value_text_view));
    }

    @Test
    public void aChannelsHistoryReachesTheChartAsOneSeries() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        StandInServerRule.waitFor(() -> ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);
        QureyGatewayChanleActivity channels = clickRowButton(activity, R.id.content_list_view, 0, R.id.qureyBtn, QureyGatewayChanleActivity.class);
        StandInServerRule.waitFor(() -> ((ListView) channels.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);

        QureyStatsActivity stats = clickRowButton(channels, R.id.content_list_view, 0, R.id.detail_btn, QureyStatsActivity.class);
        AAChartView chart = stats.findViewById(R.id.chart_view);
        // The chart keeps its options in a private field, which is read by reflection; the field
        // stays null until the history reply has been drawn.
        StandInServerRule.waitFor(() -> ReflectionHelpers.getField(chart, "mOptions") != null);

        AAOptions options = ReflectionHelpers.getField(chart, "mOptions");
        assertEquals("A相电流", ((TextView) stats.findViewById(R.id.nav_title_text_view)).getText().toString());
        assertEquals("单位(A)", ((TextView) stats.findViewById(R.id.unit_text_view)).getText().toString());
        assertEquals("areaspline", options.chartType);
        assertArrayEquals(new String[]{"03:00", "04:00", "05:00", "06:00"}, options.categories);
        assertEquals(1, options.series.length);
        // One series of four points matches the four hour categories, and its last value, 12.5, is
        // the current value the channel list shows for this channel.
        assertArrayEquals(new Object[]{10.2, 11.8, 9.6, 12.5}, ((AASeriesElement) options.series[0]).data);
        assertEquals(View.VISIBLE, chart.getVisibility());
    }

    @Test
    public void theEventsListShowsEachEventWithItsType() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        StandInServerRule.waitFor(() -> ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);

        QureyStatsEventActivity events = clickRowButton(activity, R.id.content_list_view, 0, R.id.eventBtn, QureyStatsEventActivity.class);
        ListView list = events.findViewById(R.id.container_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() > 0);

        assertEquals(View.VISIBLE, events.findViewById(R.id.title_zone).getVisibility());
        // Category and result texts line up by row: the alarm comes first, then the fault, then
        // its recovery.
        assertEquals(List.of("报警", "故障", "正常"), column(list, R.id.catagory));
        assertEquals(List.of("剩余电流超限报警", "温度探头断线故障", "故障恢复正常"), column(list, R.id.result));
        // The last row hides its separator line; the other rows are not checked.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.sep_line).getVisibility());
    }

    @Test
    public void theMapScreenMarksTheGatewaysLocation() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        StandInServerRule.waitFor(() -> ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);

        QureyGisActivity gis = clickRowButton(activity, R.id.content_list_view, 0, R.id.gisBtn, QureyGisActivity.class);
        AMap map = ((MapView) gis.findViewById(R.id.map)).getMap();
        // Markers are only added once the location reply arrives, so the wait polls the map's
        // marker list.
        StandInServerRule.waitFor(() -> map.markers.size() > 0);

        assertEquals(1, map.markers.size());
        assertEquals(31.2304, map.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(121.4737, map.markers.get(0).getPosition().longitude, 1e-9);
        // The camera centres on the marker's latitude and zooms to 18.
        assertEquals(31.2304, map.target.latitude, 1e-9);
        assertEquals(18.0f, map.zoom, 0f);
    }

    @Test
    public void aGatewayWithoutLocationChannelDataOrEventsShowsTheEmptyStates() throws Exception {
        logIn("admin", "123456");
        QureyStatsGatewayActivity activity = openGatewayList();
        StandInServerRule.waitFor(() -> ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);

        // 滨江广场弱电间网关 (row 2) is stored at 0,0 and has no events.
        QureyGisActivity gis = clickRowButton(activity, R.id.content_list_view, 2, R.id.gisBtn, QureyGisActivity.class);
        // A position of 0,0 counts as no location: a toast is shown and no marker is placed.
        StandInServerRule.waitFor(() -> "该设备没有找到位置信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((MapView) gis.findViewById(R.id.map)).getMap().markers.isEmpty());

        // The list screen is reused. Each row button starts a fresh screen, and the intents are
        // read back in the order they were clicked.
        QureyStatsEventActivity events = clickRowButton(activity, R.id.content_list_view, 2, R.id.eventBtn, QureyStatsEventActivity.class);
        StandInServerRule.waitFor(() -> events.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
        // With no events, the header zone is hidden along with the list, leaving only the empty
        // view.
        assertEquals(View.GONE, events.findViewById(R.id.title_zone).getVisibility());

        // 线缆温度 (row 2 of the first gateway) has no history: the chart gives way to the empty view.
        QureyGatewayChanleActivity channels = clickRowButton(activity, R.id.content_list_view, 0, R.id.qureyBtn, QureyGatewayChanleActivity.class);
        StandInServerRule.waitFor(() -> ((ListView) channels.findViewById(R.id.content_list_view)).getAdapter().getCount() > 0);
        QureyStatsActivity stats = clickRowButton(channels, R.id.content_list_view, 2, R.id.detail_btn, QureyStatsActivity.class);
        StandInServerRule.waitFor(() -> stats.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
        // Both the chart and its unit label are hidden, so no empty chart is drawn.
        assertEquals(View.GONE, stats.findViewById(R.id.chart_view).getVisibility());
        assertEquals(View.GONE, stats.findViewById(R.id.unit_text_view).getVisibility());
    }

    @Test
    public void aUnitUserSeesOnlyTheirUnitsGatewaysAndTheKeywordSearchNarrowsThem() throws Exception {
        logIn("zhangsan", "654321");
        QureyStatsGatewayActivity activity = openGatewayList();
        ListView list = activity.findViewById(R.id.content_list_view);
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() > 0);
        // The unit user receives only the two gateways of their unit, without the third gateway
        // that admin sees.
        assertEquals(List.of("A座配电室网关", "A座车库网关"), gatewayNames(activity));

        SearchBar search = activity.findViewById(R.id.top_search_view);
        // The keyword is set directly on the bar's text field and applied by the search icon;
        // matching 车库 leaves only the garage gateway.
        search.mEditText.setText("车库");
        search.findViewById(R.id.search_icon_image_view).performClick();
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("A座车库网关"), gatewayNames(activity));

        // Clearing reloads the unfiltered list, which goes back to the user's two gateways.
        search.findViewById(R.id.clear_image_view).performClick();
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void anExpiredSessionShowsTheServersMessageAndStopsLoading() throws Exception {
        logIn("admin", "123456");
        // Replacing the token after login makes the list request carry a token the server rejects.
        NetHandle.getInstance().setTOKEN("expired");
        QureyStatsGatewayActivity activity = openGatewayList();
        // The spinner hides when loading ends, even when it failed; the list must then be empty
        // and show the server's message.
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.spin_kit).getVisibility() == View.GONE);

        assertEquals(0, ((ListView) activity.findViewById(R.id.content_list_view)).getAdapter().getCount());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
