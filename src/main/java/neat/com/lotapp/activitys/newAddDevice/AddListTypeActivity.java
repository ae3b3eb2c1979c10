/*
 * Shows a searchable single-choice list loaded from the server and returns the tapped entry to the
 * caller. onCreate reads the title, the request tag url_what and the HttpParams from the intent,
 * builds the views, and then loadData sends a GET whose reply comes back through requestSuccess or
 * requestFail. requestSuccess keeps the full list in resultList. The search box's watcher filters
 * resultList into the adapter but never changes resultList itself. A tap reads the row from the
 * adapter's current data, so positions refer to the filtered list, and then finishes with result
 * code 1003 carrying the name and id.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.AddListTypeAdapter;
import neat.com.lotapp.bean.AddListTypeBean;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

//下拉列表选择
public class AddListTypeActivity extends BaseActivity implements OkHttpUtils.HttpCallBack, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "AddListTypeActivity";
    //标题
    private TextView tv_title;
    //loading对话框
    private Loading loading;
    private ImageView iv_back;
    private RecyclerView rv_list;
    private AddListTypeAdapter mAdapter;
    private EditText et_search;
    //来自Activity的标题
    private String title;
    //来自Activity的网络请求标记
    private int url_what;
    private HttpParams httpParams;
    //数据源
    private List<AddListTypeBean.ResultBean> resultList;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list_type);
        //获取来自上一个Activity的中的标题
        title = getIntent().getStringExtra("title");
        //获取网络请求参数和标记
        url_what = getIntent().getIntExtra("url_what", 0);
        // url_what defaults to 0 when the caller omits it, and both values go unchanged to the
        // request in loadData.
        httpParams = (HttpParams) getIntent().getSerializableExtra("httpParams");

        initView();
        loadData();
    }

    private void initView() {
        loading = new Loading(this);
        // Not cancelable, so the dialog stays up until requestSuccess or requestFail dismisses it.
        loading.setCancelable(false);
        //隐藏保存按钮
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows appear only after requestSuccess calls setNewData.
        mAdapter = new AddListTypeAdapter(null);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        et_search = findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so leading or trailing spaces alone do not filter
                // anything.
                String string = et_search.getText().toString().trim();
                // Does nothing until data has loaded or when the server returned an empty list, so
                // typing before the reply changes nothing.
                if (resultList != null && resultList.size() != 0) {
                    if (TextUtils.isEmpty(string)) {
                        // Clearing the box restores the full unfiltered list.
                        mAdapter.setNewData(resultList);
                    } else {
                        List<AddListTypeBean.ResultBean> list = new ArrayList<>();
                        for (int i = 0; i < resultList.size(); i++) {
                            Log.e(TAG, "onTextChanged: "+resultList.get(i).getName());
                            // Case-sensitive substring match on the name; for example, "ab" keeps
                            // "Cabin" but not "ABC".
                            if (resultList.get(i).getName().contains(string)){
                                list.add(resultList.get(i));
                            }
                        }
                        // A fresh list is built on every keystroke, so resultList stays the
                        // unfiltered source for the next one.
                        mAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadData() {
        loading.show();
        // The reply is delivered back to this activity through its HttpCallBack methods.
        OkHttpUtils.getInstance().doHttpGet(url_what, httpParams, AddListTypeActivity.this);
    }

    @Override
    public void requestSuccess(int url_what, String result) {
        loading.dismiss();
        Gson gson = new Gson();
        // Every success reply is parsed as AddListTypeBean, whatever the value of url_what.
        AddListTypeBean data = gson.fromJson(result, AddListTypeBean.class);
        resultList = data.getResult();
        //这里要显示相关信息
        mAdapter.setNewData(resultList);
    }

    @Override
    public void requestFail(int url_what, int error, String msg) {
        loading.dismiss();
        T.showShort(this, msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the adapter's current data, which after a search is the filtered list and not
        // resultList.
        AddListTypeBean.ResultBean resultBean = mAdapter.getData().get(position);
        String id = resultBean.getId();
        String name = resultBean.getName();
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        setResult(1003, intent);
        finish();
    }
}
