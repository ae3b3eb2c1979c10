/*
 * Lists the consumables DbController returns as added, with an item count, a total from count ×
 * price and a real total from tureTotalMoney. On first load each row's tureTotalMoney is set to
 * count × price. Later reloads, triggered by the adapter through reloadList, keep whatever
 * tureTotalMoney the loaded beans carry. The finish button copies the rows into
 * EventHandleMaterialItemBean objects, clears the consumables table and broadcasts the copies with
 * action "MaintenanceMaterialList". It then calls ActivityManagerUtil to pop activities, keeping
 * MaintenanceHandleActivity.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import neat.com.lotapp.Models.MaintenanceBeans.ConsumablesBean;
import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.MaintenanceAdaptes.MaintenanceMaterialSettlementAdapte;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialInterface;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.DbController;

public class MaintenanceMaterialSettlementActivity extends BaseActivity
        implements  MaintenanceMaterialInterface
{
    ImageView mBackImageView;
    ListView mContainListView;
    TextView mCountTextView,mTotalCountTextView,mRealCountTextView;
    Button mFinishBtn;
    MaintenanceMaterialSettlementAdapte mAdapter;

    ArrayList<ConsumablesBean> mDataSource;
    DbController dbController;
    /**
     * True only for the load in onCreate; reloadList sets it false so edited real totals are not
     * overwritten by count × price.
     */
    boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created before configerUI because the adapter is built with this list.
        mDataSource = new ArrayList<>();
        dbController = DbController.getInstance(this);
        setContentView(R.layout.activity_maintenance_settlement);
        configerUI();
        // Runs after configerUI since updataDataSource notifies the adapter.
        updataDataSource();
    }

    void configerUI()
    {
        mContainListView = (ListView) findViewById(R.id.contain_list_view);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        mCountTextView = (TextView) findViewById(R.id.count_text_view);
        mRealCountTextView = (TextView) findViewById(R.id.real_count);
        mTotalCountTextView = (TextView)findViewById(R.id.total_count);

        mFinishBtn = (Button) findViewById(R.id.finish_btn);
        mFinishBtn.setOnClickListener(this);

        mAdapter = new MaintenanceMaterialSettlementAdapte(this, this, mDataSource);
        mContainListView.setAdapter(mAdapter);
    }

    /**
     * Fills the list from getAddConsumables, then updates the bottom bar and the adapter.
     * consumablesPrice is a string and must parse as a double. Example: count 3 and price "2.5"
     * give tureTotalMoney 7.5 on the first load.
     */
    void updataDataSource()
    {
        List<ConsumablesBean> localData = dbController.getAddConsumables();
        mDataSource.clear();
        for (int i=0; i < localData.size();i++)
        {
            ConsumablesBean c = localData.get(i);
            if (isFirst)
            {
                c.tureTotalMoney = c.consumablesNum * Double.parseDouble(c.consumablesPrice);
            }

            mDataSource.add(c);
        }
        configerBottomBar();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.nav_left_image_view:
                finish();
                break;
            case R.id.finish_btn:
            {
                // sudoTotalMoney is always recomputed as count × price, while tureTotalMoney
                // carries the row's possibly edited value; both are sent as strings.
                ArrayList<EventHandleMaterialItemBean> b = new ArrayList<>();
                for (ConsumablesBean c : mDataSource)
                {
                    EventHandleMaterialItemBean e = new EventHandleMaterialItemBean();
                    e.consumablesId = c.consumablesId;
                    e.tureTotalMoney = String.valueOf(c.tureTotalMoney);
                    e.sudoTotalMoney  = String.valueOf(c.consumablesNum *  Double.parseDouble(c.consumablesPrice));
                    e.consumablesNum = c.consumablesNum;
                    e.consumablesName = c.consumablesName;
                    e.consumablesPrice = c.consumablesPrice;
                    e.consumablesUnit = c.consumablesUnit;
                    b.add(e);
                }
                // The rows were already copied into b, so clearing the table does not affect what
                // is broadcast.
                dbController.clearConsumablesTable();

                // 以广播的方式发送到维修处理主界面
                Intent intent = new Intent();
                intent.setAction("MaintenanceMaterialList");
                // The ArrayList goes as a Serializable extra, so its elements must be serializable
                // when the intent is sent.
                intent.putExtra("MaintenanceMaterialList",b);
                sendBroadcast(intent);

                // 关掉前面的几个activity
                ActivityManagerUtil.getActivityManager().popAllActivityExcept(MaintenanceHandleActivity.class);
            }break;

            default:
                break;
        }
    }

    // 配置底部栏
    void configerBottomBar()
    {
        Double total  = 0.0;
        Double realTotal = 0.0;
        Iterator<ConsumablesBean> iterator = mDataSource.iterator();
        while (iterator.hasNext())
        {
            ConsumablesBean c = iterator.next();
            Double b = c.consumablesNum * Double.parseDouble(c.consumablesPrice);
            total +=  b;
            Double b1 = c.tureTotalMoney;
            realTotal += b1;
        }
        mTotalCountTextView.setText("￥" +String.valueOf(total));
        mCountTextView.setText(String.valueOf(mDataSource.size()));
        mRealCountTextView.setText("￥" + String.valueOf(realTotal));
    }


    @Override
    public void reloadList()
    {
        // Cleared before re-reading, so this and all later reloads keep the stored real totals.
        isFirst = false;
        updataDataSource();
    }

    @Override
    public void errorMsg(String errorMsg)
    {
        showErrorMessage(errorMsg, this);
    }
}
