/*
 * Lists the event records of one gateway. configerUI reads the gateway bean from the Intent, shows
 * its name as the title, attaches the adapter to mData and calls getRecList, which requests the
 * events by gateway id. On success, configerData copies each event into an adapter bean, appends
 * it to mData and refreshes the list. When there are no events it hides the column-title zone and
 * shows the empty view.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsEventListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.QureyStatsAdaptes.QureyStatsEventAdapteBean;
import neat.com.lotapp.adaptes.QureyStatsAdaptes.QureyStatsGatewayEventAdapte;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class QureyStatsEventActivity extends BaseActivity {
    private QureyStatsEventActivity mThis = this;

    public static final String GatewayInforBean = "GatewayInforBean";
    private QueryStatsListResponseBean.QueryStatsGatewayItemBean gatewayItemBean;

    private ListView mContainerListView;
    private ImageView mBackImageView;
    /**
     * The adapter holds this same list, so configerData adds to it and notifies instead of
     * replacing it.
     */
    private ArrayList<QureyStatsEventAdapteBean> mData;
    private QureyStatsGatewayEventAdapte mAdapter;
    private LinearLayout mTitleLayout;
    private TextView mTitleTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_stats_event);

        configerUI();
    }

//    处理Ui
    private void configerUI(){
        mData = new ArrayList<>();
//        获取传递过来的网关信息
        Intent intent = getIntent();
        if(intent.hasExtra(GatewayInforBean)){
            gatewayItemBean = (QueryStatsListResponseBean.QueryStatsGatewayItemBean)intent.getSerializableExtra(GatewayInforBean);
        }


        mBackImageView = findViewById(R.id.nav_left_image_view);
        mContainerListView = findViewById(R.id.container_list_view);
        mTitleTextView = findViewById(R.id.nav_title_text_view);
        mTitleTextView.setText(gatewayItemBean.name);
        mTitleLayout = findViewById(R.id.title_zone);

        mAdapter = new QureyStatsGatewayEventAdapte(mData,this);
        mContainerListView.setAdapter(mAdapter);
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QureyStatsEventActivity.this.finish();
            }
        });

        getRecList();

    }


//    获取事件记录列表
    private void getRecList(){
        NetHandle.getInstance().getQureyStatsGatewayEventRec(gatewayItemBean.id, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                QueryStatsEventListResponse response = (QueryStatsEventListResponse)object;
                configerData(response);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,mThis);
            }
        });
    }

//    配置数据
    private void configerData(QueryStatsEventListResponse response){
        // An index loop is used because the separator flag depends on each item's position.
        for(int i = 0; i < response.eventArr.size(); i++){
           QueryStatsEventListResponse.QueryStatsEventItemBean item = response.eventArr.get(i);
           QureyStatsEventAdapteBean obj = new QureyStatsEventAdapteBean();
           // occurTime is copied into appendTime and eventContent into mContent, the fields the
           // adapter bean uses.
           obj.eventType = item.eventType;
           obj.appendTime = item.occurTime;
           obj.mContent = item.eventContent;
           // Only the last row hides its separator line. For 3 events, rows 0 and 1 get true and
           // row 2 gets false; a single event gets false.
           if(i == response.eventArr.size() - 1) {
               obj.isShowSepLine = false;
           }
           else {
               obj.isShowSepLine = true;
           }
           mData.add(obj);
        }
        // The check runs after the loop, so an empty list means the response had no events: the
        // empty view is attached and the title zone hidden.
        if(mData.size() == 0){
            mContainerListView.setEmptyView(findViewById(R.id.list_empty_view));
            mTitleLayout.setVisibility(View.GONE);
        }
        else {
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        // The list is refreshed once after all rows are added rather than once per event.
        mAdapter.notifyDataSetChanged();
    }
}
