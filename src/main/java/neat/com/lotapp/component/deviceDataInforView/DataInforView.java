/*
 * Compound view that inflates a layout holding a NoScrollGridView and shows DataInforItemModel
 * cells in it. initUI builds one adapter over mDataSource during construction, and configerData
 * later refills that same list in place and notifies the adapter. Because the adapter holds this
 * list instance, the list must be changed in place and not replaced. A click on a cell only logs,
 * and only if that cell is flagged clickable.
 */
package neat.com.lotapp.component.deviceDataInforView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.utils.LogUtil;

public class DataInforView extends androidx.constraintlayout.widget.ConstraintLayout implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ArrayList<DataInforItemModel> mDataSource = new ArrayList<>();
    private DeviceDataInforViewAdapte     mDataAdapte;
    private NoScrollGridView mNoScrollGridView;

    public DataInforView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public DataInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public DataInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }


    /* 设置数据 */
    public void configerData(ArrayList<DataInforItemModel> dataSource)
    {
        // Clearing and refilling keeps the instance the adapter reads from; dataSource must not be
        // null, since addAll would throw.
        mDataSource.clear();
        mDataSource.addAll(dataSource);
        // Columns equal the item count up to four. For example, 3 items give 3 columns, 7 items
        // give 4 columns over two rows, and an empty list sets 0 columns.
        if(mDataSource.size() < 4) {
            mNoScrollGridView.setNumColumns(mDataSource.size());
        } else {
            mNoScrollGridView.setNumColumns(4);
        }
        mDataAdapte.notifyDataSetChanged();
    }


    private void initUI(){
        LayoutInflater.from(mContext).inflate(R.layout.device_data_infor_view, this);
        mDataAdapte = new DeviceDataInforViewAdapte(mContext, mDataSource);
        mNoScrollGridView = findViewById(R.id.data_grid_view);
        mNoScrollGridView.setOnItemClickListener(this);
        mNoScrollGridView.setAdapter(mDataAdapte);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDataSource directly because the adapter maps positions one to one onto
        // this list.
        if(mDataSource.get(position).isCanClick)
        {
            LogUtil.d("点击数据项");
        }
    }
}
