/*
 * Maintenance home screen: a grid of feature entries built from the menu list in the MENU_ARR
 * extra, under a top bar showing completed plans, completion rate and handled orders. onCreate
 * builds the grid and shows zero counts. Each onResume then fetches the task rate, which fills the
 * top bar and writes pending counts onto the plan and order entries through the shared mGridData
 * list. A tap opens the Intent stored on that grid entry, or shows a message when the entry has
 * none.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskRateResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdatpte;
import neat.com.lotapp.component.TopProgressView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class MaintenanceMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public static String MENU_ARR = "MENU_ARR";
    private TopProgressView mTopProgressView;
    private GridView mBottomGridView;
    private ImageView mBackImageView;
    private Context context = this;
    private InspectionHomeAdatpte mHomeAdapte;
    private ArrayList<InspectionHomeAdapteModel> mGridData;
    String maintenance_plan = "maintenance_plan";
    String maintenance_history = "maintenance_history";
    String maintenance_order = "maintenance_order";
    String temporary_maintenance = "temporary_maintenance";
    String patrol_msg_alert = "patrol_msg_alert";

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume, not only in onCreate, refreshes the counts each time the user
        // returns from a sub-screen. Since onCreate runs first, the grid exists before
        // updateNumCount touches it.
        getTaskRate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_main);
        mBottomGridView = findViewById(R.id.bottom_function_grid_view);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mTopProgressView = findViewById(R.id.top_progress_zone);
        setStatusBarColor(this, Color.argb(255,0,64,134));
        // Placeholder zeros are shown until the first rate response arrives; myPercent(0,100)
        // renders as "0.00".
        mTopProgressView.configerTopProgerss("已完成计划数",0,"完成率",myPercent(0,100),"处理工单数",0);
        configerAdapte();
    }

    private void configerTopRate(MaintenanceTaskRateResponseBean object){
        if(object != null){
            mTopProgressView.configerTopProgerss("已完成计划数",object.resultBean.taskCompleteCount,"完成率",myPercent(object.resultBean.taskCompleteRate,100)
                    ,"处理工单数",object.resultBean.handleOrderCount);
        }else {
            mTopProgressView.configerTopProgerss("已完成计划数",0,"完成率",myPercent(0,100),"处理工单数",0);
        }
    }

    /**
     * Holds the quotient from the most recent myPercent call; it is overwritten on every call.
     */
    private double fen;
    /**
     * Returns y divided by z formatted with two decimals, not multiplied by 100. For example,
     * myPercent(87,100) gives "0.87", and DecimalFormat's default half-even rounding turns 0.125
     * into "0.12". When z is 0, it returns "0" instead of dividing.
     */
    public String myPercent(int y, int z) {
        String baifen = "0";// 接受百分比的值
        if(z!=0){
            fen = y * 1.0 / (z * 1.0);// 此处的乘法一定要加上 * 1.0 ,否则可能结果不正确(因为 y ，z定义为int型)

            DecimalFormat df1 = new DecimalFormat("0.00");// 设置数字格式，保留2位小数
            baifen = df1.format(fen);// 接受百分比的值
        }

        return baifen;
    }

    //获取维保任务完成率
    void getTaskRate(){
        NetHandle.getInstance().getTaskRate( this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                MaintenanceTaskRateResponseBean bean = (MaintenanceTaskRateResponseBean) object;
                configerTopRate(bean);//配置顶部统计
                updateNumCount(bean);
            }
            @Override
            public void failed(String errorMessage) {
                // After an error the top bar falls back to zeros, but the grid's pending counts
                // keep whatever the last success set.
                showErrorMessage(errorMessage,MaintenanceMainActivity.this);
                configerTopRate(null);//配置顶部统计
            }
        });
    }

    private void configerAdapte(){
        Intent intent = getIntent();
        List<MenuResult.MenuModel> menuModels = null;
        if(intent.hasExtra(MENU_ARR)){
            menuModels= (List<MenuResult.MenuModel>) intent.getSerializableExtra(MENU_ARR);
        }
        mGridData = new ArrayList<>();
        // menuModels stays null when the Intent lacks MENU_ARR, and this loop then throws, so the
        // launching Intent must carry the list.
        for (MenuResult.MenuModel menuModel:menuModels) {
            InspectionHomeAdapteModel adapteModel = new InspectionHomeAdapteModel();
            adapteModel.setStyle_id(menuModel.styleId);
            // An entry whose styleId matches none of the five keys is still added, but only its
            // style, title and sequence are set.
            if(menuModel.styleId.equals(maintenance_plan)){
                adapteModel.setImageId(R.mipmap.maintenance_plan);
                adapteModel.setJumpIntent(new Intent(this,MaintenancePlanActivity.class));
            }else if(menuModel.styleId.equals(maintenance_history)){
                adapteModel.setImageId(R.mipmap.maintenance_history);
                adapteModel.setJumpIntent(new Intent(this,MaintenanceHistoryActivity.class));
            }else if(menuModel.styleId.equals(maintenance_order)){
                adapteModel.setImageId(R.mipmap.maintenance_order);
                adapteModel.setJumpIntent(new Intent(this,MaintenanceOrderActivity.class));
            }else if(menuModel.styleId.equals(temporary_maintenance)){
                adapteModel.setImageId(R.mipmap.temporary_maintenance);
                // This entry deliberately gets no Intent, so tapping it shows the
                // not-yet-available message in onItemClick.
                adapteModel.setJumpIntent(null);
            }else if(menuModel.styleId.equals(patrol_msg_alert)){
                adapteModel.setImageId(R.mipmap.patrol_msg_alert);
                adapteModel.setJumpIntent(new Intent(this,MaintenanceMessage.class));
            }
            adapteModel.setTitleStr(menuModel.name_str);
            adapteModel.setId_Num(menuModel.sequence);
            mGridData.add(adapteModel);
        }
        mHomeAdapte = new InspectionHomeAdatpte(this,mGridData);
        mBottomGridView.setAdapter(mHomeAdapte);
        mBottomGridView.setOnItemClickListener(this);
    }

    private void updateNumCount(MaintenanceTaskRateResponseBean bean){
        for (InspectionHomeAdapteModel model:mGridData) {
            // Only the plan and order entries show counts: the number of plans not yet completed
            // and the number of orders not yet handled, written as strings.
            if(model.style_id.equals(maintenance_plan)){//更新未完成计划数量
                model.msg_count = String.valueOf(bean.resultBean.taskNotCompleteCount);
            }else if(model.style_id.equals(maintenance_order)){//更新未处理工单数量
                model.msg_count = String.valueOf(bean.resultBean.notHandleOrderCount);
            }
        }
        mHomeAdapte.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击跳转界面

        // position indexes mGridData, the list the adapter was built on. The same stored Intent
        // object is reused on every tap.
        Intent intent = mGridData.get(position).getJumpIntent();
        if(intent!=null){
            startActivity(intent);
        }else {
            showErrorMessage("该功能尚未开放",this);
        }
    }
}
