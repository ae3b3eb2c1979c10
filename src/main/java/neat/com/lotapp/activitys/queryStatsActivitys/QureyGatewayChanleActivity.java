/*
 * Shows the channels of one gateway as a list and opens the chart screen for a chosen channel.
 * configerUI reads the gateway bean from the launching Intent, wires the title, back button and
 * adapter, then calls getData. getData fetches the channel list by the gateway id and appends it
 * to the same list the adapter reads. A row's detail button calls back into didClickDetailBtn,
 * which starts QureyStatsActivity with that channel item.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.QureyStatsAdaptes.QureyStatsGatewayChanleAdapte;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.qureyStatsInterfaces.QureyStatsGatewayChannelListInfterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class QureyGatewayChanleActivity extends BaseActivity implements QureyStatsGatewayChannelListInfterface {
    private QureyGatewayChanleActivity mThis = this;

    /**
     * Intent extra key for the gateway bean; QureyGisActivity and QureyStatsEventActivity declare
     * the same string for the same bean type.
     */
    public static final String GatewayInforBean = "GatewayInforBean";
    private QueryStatsListResponseBean.QueryStatsGatewayItemBean gatewayItemBean;
    private ListView mContentListView;
    private ImageView mBackImageView;
    private TextView mTitleTextView;
    /**
     * The adapter holds this same list instance, so rows change by adding to it and calling
     * notifyDataSetChanged, not by assigning a new list.
     */
    private ArrayList<QueryStatsChanleListResponse.QueryStatsChanleItemBean> mDataSource;
    private QureyStatsGatewayChanleAdapte mAdapte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_gateway_chanle);

        configerUI();
    }

//    处理Ui
    private void configerUI() {
//        获取传递过来的网关信息
        Intent intent = getIntent();
        if(intent.hasExtra(GatewayInforBean)){
            gatewayItemBean = (QueryStatsListResponseBean.QueryStatsGatewayItemBean)intent.getSerializableExtra(GatewayInforBean);
        }

        mDataSource = new ArrayList<>();

        mBackImageView = findViewById(R.id.nav_left_image_view);
        mTitleTextView = findViewById(R.id.nav_title_text_view);
        mTitleTextView.setText(gatewayItemBean.name);
        mContentListView = findViewById(R.id.content_list_view);
        // The activity is passed twice: once as the Context and once as the
        // QureyStatsGatewayChannelListInfterface that receives detail-button clicks.
        mAdapte = new QureyStatsGatewayChanleAdapte(this,mDataSource,this);
        mContentListView.setAdapter(mAdapte);

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QureyGatewayChanleActivity.this.finish();
            }
        });


        getData();
    }

    //    获取网关通道列表
    private void getData(){
        NetHandle.getInstance().getQureyStatsGatewayChanleList(gatewayItemBean.id, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                QueryStatsChanleListResponse responseResult = (QueryStatsChanleListResponse)object;
                mDataSource.addAll(responseResult.chanleArr);
                mAdapte.notifyDataSetChanged();
                // The empty view is attached only after a response arrives and only when it added
                // no channels, so it does not appear while the request is still pending.
                if(mDataSource.size() == 0){
                    mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
                }
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,mThis);
            }
        });
    }

//    点击了查看信息
    @Override
    public void didClickDetailBtn(QueryStatsChanleListResponse.QueryStatsChanleItemBean item) {
        Intent intent = new Intent(this,QureyStatsActivity.class);
        // The item travels as a Serializable extra under the key that QureyStatsActivity reads in
        // its configerUI.
        intent.putExtra(QureyStatsActivity.CHANLEITEMBEAN,item);
        startActivity(intent);
    }
}
