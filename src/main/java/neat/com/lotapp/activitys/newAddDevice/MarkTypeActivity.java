/*
 * Offers a fixed two-option choice picked by the "type" extra and returns the index of the tapped
 * option. initData fills dataList, which the adapter already holds from initView, so initView must
 * run first. Type 10 gives purchase/gift options and type 26 gives hydraulic-pressure/liquid-level
 * options; any other type leaves the list empty. A tap finishes with result code 1004, carrying
 * the position as "markType" and echoing "type" back.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.AddDeviceMarkAdapter;
import neat.com.lotapp.bean.AddDeviceMarkBean;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class MarkTypeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private int type;
    private String title;
    private RecyclerView rv_mark;
	//适配器
    private AddDeviceMarkAdapter adapter;
	//数据源
    private ArrayList<AddDeviceMarkBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_type);
        title = getIntent().getStringExtra("title");
        // The default of 0 matches neither case in initData, which leaves the list empty.
        type = getIntent().getIntExtra("type", 0);
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        rv_mark = findViewById(R.id.rv_mark);
        rv_mark.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddDeviceMarkAdapter(dataList);
        rv_mark.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void initData() {
        //固定的数据源
        if (type == 10) {
            AddDeviceMarkBean addDeviceMarkBean = new AddDeviceMarkBean("购买");
            dataList.add(addDeviceMarkBean);
            addDeviceMarkBean = new AddDeviceMarkBean("赠送");
            dataList.add(addDeviceMarkBean);
            adapter.notifyDataSetChanged();
        } else if (type == 26) {
            //液位计
            AddDeviceMarkBean addDeviceMarkBean = new AddDeviceMarkBean("液压");
            dataList.add(addDeviceMarkBean);
            addDeviceMarkBean = new AddDeviceMarkBean("液位");
            dataList.add(addDeviceMarkBean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view ,int position) {
        Intent intent = new Intent();
        // Returns the index, not the label: 0 is the first option added in initData, so 0 means 购买
        // for type 10 and 液压 for type 26.
        intent.putExtra("markType", position);
        intent.putExtra("type", this.type);
        setResult(1004, intent);
        finish();
    }
}
