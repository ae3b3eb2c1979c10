/*
 * Lets the user define a new load car by picking its name and a rectangular layout, then creates
 * it on the server. Names are fetched each time the screen starts and fill a spinner whose
 * selection is kept in loadCarName. A 110-cell grid of 10 columns acts as a size picker: tapping a
 * cell turns its position into a row and column count, stores them, and restyles the cells inside
 * that rectangle. Saving checks both choices, posts them, and on success opens TestSmokeActivity
 * with the layout, the returned id and name, and state 1.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseAddLoadCarBean;
import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
import neat.com.lotapp.Models.PublicBean.PublicIDNameBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.FactoryTestAdaptes.FactoryProjectAdapte;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.LogUtil;

public class AddTestProjectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ImageView mBackImageView;
    private TextView mSaveTextView;

    private Spinner mNameSpinner;
    private TextView mSizeText;
    private NoScrollGridView mLayoutGridView;

    private FactoryProjectAdapte mAdapte;
    /**
     * Grid capacity: 110 cells over 10 columns gives at most 11 rows and 10 columns.
     */
    private final int CarMaxItemCount = 110;
    private final int CarMaxColCount = 10;
    private ArrayList<DeviceItemBean> mData;

    private String loadCarName; //负载车名称（选中的）
    /**
     * Both stay 0 until the first grid tap, and creatLoadCar treats 0 and 0 as no layout chosen.
     */
    private int colNum; //负载车列
    private int lineNum; //负载车行

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_test_project);

        // configerUI must run first, because initData attaches the adapter to the grid view that
        // configerUI looks up.
        configerUI();
        initData();

    }

    private void initData() {
        mData = new ArrayList<>();
        DeviceItemBean itemBean;
        for (int i = 0; i < CarMaxItemCount; i++) {
            itemBean = new DeviceItemBean();
            // Style 10 is an unmarked cell and 11 a cell inside the chosen layout, as set by
            // exchangeData.
            itemBean.itemStyle = 10;
            itemBean.isSelected = false;
            mData.add(itemBean);
        }
        mAdapte = new FactoryProjectAdapte(this, mData);
        mLayoutGridView.setAdapter(mAdapte);
    }

    private void configerUI() {
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mNameSpinner = findViewById(R.id.name_spinner);
        mSizeText = findViewById(R.id.size_text);
        mLayoutGridView = findViewById(R.id.layout_grad_view);
        // A fixed column count keeps grid positions in row-major order, which updateCarSize and
        // exchangeData rely on when dividing by 10.
        mLayoutGridView.setNumColumns(CarMaxColCount);
        mSaveTextView = findViewById(R.id.save_btn);

        mLayoutGridView.setOnItemClickListener(this);

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatLoadCar();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the spinner is rebuilt with a fresh name list whenever the
        // screen becomes visible again.
        getCarNames();

    }

    private void getCarNames() {
        NetHandle.getInstance().getCarNameList(this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                PublicIDNameResponseBean response = (PublicIDNameResponseBean) data;
                initSpinner(response, mNameSpinner);
            }

            @Override
            public void failed(String error) {
                LogUtil.d(error);
            }
        });
    }

    /**
     * Reference for the anonymous callbacks, where this would mean the callback.
     */
    private AddTestProjectActivity mThis = this;

    /**
     * 创建负载车
     */
    private void creatLoadCar() {
        if (TextUtils.isEmpty(loadCarName)) {
            showErrorMessage("您尚未选择负载车名称", this);
            return;
        }
        // Any tap sets both values to at least 1, so this only catches the case of no tap yet.
        if (colNum == 0 && lineNum == 0) {
            showErrorMessage("您还没有选择负载车布局", this);
            return;
        }

        // Rows are sent before columns, both as decimal strings.
        NetHandle.getInstance().postCreatLoadCar(loadCarName, String.valueOf(lineNum), String.valueOf(colNum), "0", this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                ResponseAddLoadCarBean response = (ResponseAddLoadCarBean) data;
                // Clears the activity stack down to TestListActivity so the new test screen opens
                // on top of the list.
                ActivityManagerUtil.getActivityManager().popAllActivityExcept(TestListActivity.class);
                Intent intent = new Intent(mThis, TestSmokeActivity.class);
                intent.putExtra("LayoutColNum", colNum);
                intent.putExtra("LayoutLineNum", lineNum);
                // The id returned by the create call becomes the LoadCarId for the next screen.
                intent.putExtra("LoadCarId", response.resultInfor);
                intent.putExtra("LoadCarName", loadCarName);
                intent.putExtra("CurrentState", 1);
                intent.putExtra("RefreshData", "");
                startActivity(intent);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    private void initSpinner(PublicIDNameResponseBean response, Spinner spinner) {

        ArrayList<PublicIDNameBean> result = response.result;
        ArrayList<String> spinnerItems = new ArrayList<>();
        for (PublicIDNameBean bean : result
        ) {
            spinnerItems.add(bean.name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, spinnerItems);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the name spinner writes loadCarName; the stored value is the display name,
                // not an id.
                if (spinner.getId() == R.id.name_spinner) {
                    loadCarName = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the zero-based cell index in the grid.
        updateCarSize(position, CarMaxColCount);
    }

    /**
     * 根据点击的格子计算负载车行列数
     */
    private void updateCarSize(int position, int maxCol) {
        // Converts to a 1-based count so cell N means N cells in reading order, then splits it
        // into rows and columns. Example: position 23 gives item 24, remainder 4, so 3 rows and 4
        // columns; position 29 gives item 30, remainder 0, so 3 rows and 10 columns; position 3
        // gives 1 row and 4 columns.
        int item = position + 1;
        int col;
        int line;
        int remain = item % maxCol;
        if (remain == 0) {
            line = item / maxCol;
            col = maxCol;
        } else if (item < maxCol) {
            line = 1;
            col = remain;
        } else {
            line = 1 + item / maxCol;
            col = remain;
        }
        String s = line + "行 " + col + "列";
        mSizeText.setText(s);
        colNum = col;
        lineNum = line;
        exchangeData(line, col);
    }

    /**
     * 标记布局范围内的格子
     */
    private void exchangeData(int line, int col) {
        // Marks every cell whose column index is below col and row index below line. Example for 3
        // rows and 4 columns: cells 0-3, 10-13 and 20-23 become 11 and the other 98 become 10.
        int maxLine = line - 1;
        int maxCol = col - 1;
        for (int i = 0; i < CarMaxItemCount; i++) {
            if (i % CarMaxColCount <= maxCol && i / CarMaxColCount <= maxLine) {
                mData.get(i).itemStyle = 11;
            } else {
                mData.get(i).itemStyle = 10;
            }
        }
        mAdapte.notifyDataSetChanged();
    }
}
