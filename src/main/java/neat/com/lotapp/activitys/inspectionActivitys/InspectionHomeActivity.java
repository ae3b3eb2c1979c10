/*
 * Builds the inspection home screen: a grid of function entries taken from the menu list in the
 * starting intent, plus a top progress panel. onCreate maps each menu style id to an icon and a
 * target screen and binds the grid. Each onResume fetches the completion rate and the unread push
 * count through NetHandle. It also registers a broadcast receiver that refetches the count
 * whenever a new notification arrives, and onPause unregisters it. Tapping a grid cell opens the
 * screen stored in its model, or shows a notice when none is set.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.FinishRateBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.InspectionBeans.UnReadPushBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdatpte;
import neat.com.lotapp.component.TopProgressView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.NotificationHandleInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.NotificationHandleReceiver;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Acts as its own grid item listener, back button listener and notification callback, so all three
 * callbacks land on this instance.
 */
public class InspectionHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, NotificationHandleInterface {
    private GridView mBottomGridView;
    private TopProgressView mTopProgressView;
    private ArrayList<InspectionHomeAdapteModel> mGridData;
    private InspectionHomeAdatpte mHomeAdapte;
    private ImageView mBackImageView;

    private NotificationHandleReceiver notificationHandleReceiver;

    /**
     * Intent extra key under which the caller must put a serializable List of
     * MenuResult.MenuModel; configerAdapte reads it to build the grid.
     */
    public static String MENU_ARR = "MENU_ARR";

    /**
     * Menu style ids the menu list may carry. configerAdapte compares each entry against them to
     * pick an icon and a target, and updateGridData uses patrol_msg_alert to find the cell that
     * shows the unread count.
     */
    String patrol_task = "patrol_task";
    String patrol_task_history = "patrol_task_history";
    String patrol_trouble_point = "patrol_trouble_point";
    String patrol_trouble_submit = "patrol_trouble_submit";
    String patrol_point_bind = "patrol_point_bind";
    String patrol_msg_alert = "patrol_msg_alert";
    String patrol_trouble_confirm = "patrol_trouble_confirm";
    String patrol_data_upload = "patrol_data_upload";
    String patrol_instance_patrol = "patrol_instance_patrol";

    /**
     * Holds the last ratio computed by myPercent; it is only written there.
     */
    private double fen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_home);

        mBottomGridView = (GridView) findViewById(R.id.bottom_function_grid_view);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mTopProgressView = (TopProgressView) findViewById(R.id.top_progress_zone);
        notificationHandleReceiver = new NotificationHandleReceiver((NotificationHandleInterface) this);

        setStatusBarColor(this, Color.argb(255, 0, 64, 134));
        configerAdapte();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetched on every resume rather than once in onCreate, so returning from a screen
        // opened from the grid shows current figures.
        getFinishRate();
        getNumCount();

        IntentFilter filter = new IntentFilter();
        filter.addAction("ReceiverNotification");
        // Registered here and unregistered in onPause, so the receiver only reacts while this
        // screen is in the foreground; the two calls must stay paired.
        registerReceiver(notificationHandleReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(notificationHandleReceiver);
    }

    //MARK:Partion---函数
    private void getNumCount()  {
        // A failure is ignored here, which leaves the previous count in place; getFinishRate shows
        // its error instead.
        NetHandle.getInstance().getPushUnRead(this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                UnReadPushBean unReadPushBean = (UnReadPushBean) object;

                updateGridData(unReadPushBean);
            }

            @Override
            public void failed(String error) {
            }
        });

    }

    /**
     * Scans every cell and sets the unread count on each one whose style id is patrol_msg_alert,
     * refreshing the grid after each match. If the menu has no such entry nothing changes. Relies
     * on mGridData having been built in onCreate before the first onResume.
     */
    private void updateGridData(UnReadPushBean unReadPushBean) {
        for (InspectionHomeAdapteModel inspectionHomeAdapteModel : mGridData) {
            if (inspectionHomeAdapteModel.style_id.equals(patrol_msg_alert)) {
                inspectionHomeAdapteModel.setMsg_count(unReadPushBean.result);
                mHomeAdapte.notifyDataSetChanged();
            }
        }
    }

    private void getFinishRate()  {
        NetHandle.getInstance().getInspectionFinishRate(this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                FinishRateBean finishRateBean = (FinishRateBean) object;
                configerTopRate(finishRateBean);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, InspectionHomeActivity.this);
            }
        });
    }

    /**
     * Fills the top panel with the unfinished count, the finished ratio from myPercent and the
     * finished count. For example, 3 finished out of 12 in all gives the ratio text 0.25.
     */
    private void configerTopRate(FinishRateBean finishRateBean) {
        mTopProgressView.configerTopProgerss("未完成任务", finishRateBean.result.notFinishCount, "已完成", myPercent(finishRateBean.result.finishCount, finishRateBean.result.all), "已完成任务", finishRateBean.result.finishCount);
    }

    /**
     * Returns y/z as a fraction with two decimals, not multiplied by 100. For example, y=1 and z=3
     * gives 0.333… and the string 0.33, and y=5 and z=5 gives 1.00. A zero z is caught first and
     * returns 0 instead of dividing.
     */
    public String myPercent(int y, int z) {
        String baifenbi = "";// 接受百分比的值
        double baiy = y * 1.0;
        double baiz = z * 1.0;
        if (z != 0) {   //z不等于0时
            fen = baiy / baiz;
            DecimalFormat df1 = new DecimalFormat("0.00");
            baifenbi = df1.format(fen);
        }else {
            //当z为0时.百分比等于0
            baifenbi = "0";
        }

        return baifenbi;
    }

    /**
     * Grid order follows the menu list order, and sequence is stored as the cell's number. A style
     * id that matches no branch still gets a cell with a title but with no image or intent set
     * here. patrol_data_upload is given a null intent on purpose, so tapping it shows the not-open
     * notice.
     */
    private void configerAdapte() {
        Intent getMenuIntent = getIntent();

        List<MenuResult.MenuModel> menuArr = null;
        if (getMenuIntent.hasExtra(MENU_ARR)) {
            menuArr = (List<MenuResult.MenuModel>)getMenuIntent.getSerializableExtra(MENU_ARR);
        }

        mGridData = new ArrayList<>();

        for (MenuResult.MenuModel model : menuArr) {
            InspectionHomeAdapteModel homeAdapteModel = new InspectionHomeAdapteModel();
            homeAdapteModel.setStyle_id(model.styleId);
            if (model.styleId.equals(patrol_task)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_task);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionTaskActivity.class));
            }else if (model.styleId.equals(patrol_task_history)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_task_history);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionHistoryActivity.class));
            }else if (model.styleId.equals(patrol_trouble_point)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_trouble_point);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionHiddenPointActivity.class));
            }else if (model.styleId.equals(patrol_trouble_submit)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_trouble_submit);
                Intent warningIntent = new Intent(this, InspectionWarningReportActivity.class);
                // The report screen is opened with HasArrow set to false.
                warningIntent.putExtra(InspectionWarningReportActivity.HasArrow, false);
                homeAdapteModel.setJumpIntent(warningIntent);
            }else if (model.styleId.equals(patrol_point_bind)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_point_bind);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionBindActivity.class));
            }else if (model.styleId.equals(patrol_msg_alert)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_msg_alert);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionMessageActivity.class));
            }else if (model.styleId.equals(patrol_trouble_confirm)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_trouble_confirm);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionTroubleConfirmActivity.class));
            }else if (model.styleId.equals(patrol_data_upload)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_data_upload);
                homeAdapteModel.setJumpIntent(null);
            }else if (model.styleId.equals(patrol_instance_patrol)) {
                homeAdapteModel.setImageId(R.mipmap.patrol_instance_patrol);
                homeAdapteModel.setJumpIntent(new Intent(this, InspectionSwiperChoseActivity.class));
            }
            homeAdapteModel.setTitleStr(model.name_str);
            homeAdapteModel.setId_Num(model.sequence);

            mGridData.add(homeAdapteModel);
        }

        // The adapter is built over mGridData itself, so later changes to its models appear after
        // notifyDataSetChanged.
        mHomeAdapte = new InspectionHomeAdatpte(this, mGridData);
        mBottomGridView.setAdapter(mHomeAdapte);
        mBottomGridView.setOnItemClickListener(this);
    }

    //MARK:Pretion---代理
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes mGridData directly because the adapter was built over that same list.
        InspectionHomeAdapteModel homeAdapteModel = mGridData.get(i);
        if (homeAdapteModel.getJumpIntent() != null) {
            startActivity(homeAdapteModel.getJumpIntent());
        }else{
            showErrorMessage("该功能尚未开放", this);
        }
    }

    //MARK:pretion---响应事件
    @Override
    public void onClick(View view) {
        // 只有返回按钮设置了点击监听
        finish();
    }

    @Override
    public void receiverNewNotification() {
        // Called through NotificationHandleReceiver when the ReceiverNotification broadcast
        // arrives; only the unread count is refreshed, not the completion rate.
        Log.d("通知","收到新的消息");
        getNumCount();
    }
}
