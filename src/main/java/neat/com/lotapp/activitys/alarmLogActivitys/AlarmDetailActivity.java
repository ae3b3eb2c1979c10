/*
 * Shows the details of one alarm chosen elsewhere and passed in as a serialized AlarmItemBean
 * extra. onCreate reads the extra and sets up the views. onStart then fetches details for that
 * alarm through NetHandle, so the data is reloaded each time the activity returns to the
 * foreground. On success the result becomes list rows and the adapter is attached. On failure the
 * loading view shows its error state, and a tap on it calls back into onFailedClickListener to
 * fetch again.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import neat.com.lotapp.Models.AlarmBean.AlarmDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmDetailDataHandleBean;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.AlarmDetailAdapte;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.AlarmDetailAdapteModel;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class AlarmDetailActivity extends BaseActivity implements LoadingView.LoadingViewListenner{

    public static String AlarmItemBean = "AlarmItemBean";
    private Activity mThis = this;
    private AlarmLogBean.AlarmItemBean currentItemBean;
    private ImageView mBackImageView;
    private ListView mContentListView;
    private LoadingView mLoadingView;

    private AlarmDetailAdapte mAlarmDetailAdapte;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on each successful fetch.
     */
    private ArrayList<AlarmDetailAdapteModel> mDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_detail);
        mDataSource = new ArrayList<>();

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mContentListView = (ListView) findViewById(R.id.detail_list_view);
        mAlarmDetailAdapte = new AlarmDetailAdapte(mDataSource,this);
        mLoadingView = (LoadingView) findViewById(R.id.loading_view);
        configerUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDetailInfor();
    }

    private void configerUI(){
        Intent intent = getIntent();
        // This has to run in onCreate, before onStart, which builds the request from
        // currentItemBean's fields.
        if (intent.hasExtra(AlarmItemBean)){
            currentItemBean = (AlarmLogBean.AlarmItemBean) intent.getSerializableExtra(AlarmItemBean);
        }

        // Registers this activity so a tap on the failure view retries the fetch.
        mLoadingView.setmListener(this);

        mAlarmDetailAdapte.notifyDataSetChanged();
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmDetailActivity.this.finish();
            }
        });
    }

    /**
     * The request is keyed by the alarm id plus the device id, its id type and the system type,
     * all taken from the passed item.
     */
    private void getDetailInfor(){
        showLoading();
        NetHandle.getInstance().getDeviceAlarmDetailInfor(currentItemBean.alarm_id_num,
                currentItemBean.deviceId,currentItemBean.deviceIdType,currentItemBean.systemType,this,new NetHandleCallBack() {
            @Override
            public void success(Object result) {
                hidenLoading();
                AlarmDetailBean model = (AlarmDetailBean) result;
                // Clearing first means a repeat fetch from onStart or a retry replaces the rows
                // rather than appending to them.
                mDataSource.clear();
                mDataSource.addAll(AlarmDetailDataHandleBean.handleDataWithCategory(model.result));
                // The adapter is attached only once data exists, so the list stays empty until the
                // first success.
                mContentListView.setAdapter(mAlarmDetailAdapte);
            }

            @Override
            public void failed(String errorMessage) {
                // The loading view is not hidden on failure; it shows the error text and waits for
                // a tap to retry.
                mLoadingView.showFaileView(errorMessage);
            }
        });
    }

    private void showLoading(){
        mLoadingView.setVisibility(View.VISIBLE);
    }
    private void hidenLoading(){
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailedClickListener() {
        getDetailInfor();
    }
}
