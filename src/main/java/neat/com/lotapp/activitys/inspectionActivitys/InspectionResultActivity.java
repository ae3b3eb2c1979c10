/*
 * Shows the filled-in inspection items for one point, then either uploads them or hands off to the
 * warning report screen. onCreate takes the item list and the PointBean from the Intent and stores
 * itself in a static field. The confirm button runs checkReport: an empty numeric value stops with
 * a toast, an alarmed or 否 item opens InspectionWarningReportActivity, and otherwise postResult
 * uploads the results as JSON built with Gson. After a successful upload it sets the finished
 * result code and closes both this screen and the screen held in
 * InspectionItemActivity.ItemActivity.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.Models.InspectionBeans.ReportResultModel;
import neat.com.lotapp.Models.InspectionBeans.ReportResultReturnModel;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionItemAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionResultAdapte;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;

public class InspectionResultActivity extends BaseActivity implements View.OnClickListener {

    public static String InspectionResult = "InspectionResult";
    public static String PointInfor = "PointInfor";
    private ImageView backImageView;
    private ListView mListView;
    private Button recButton;
    private Button sureButton;
    private InspectionResultAdapte mAdapte;
    private List<InspectionItemAdapteModel> mDatasource;
    /**
     * Static handle to the most recent instance, set in onCreate so other screens can reach it.
     */
    public static InspectionResultActivity resultActivity;
    private PointBean mPointBean;
    private String apiPath = "/OpenApi/HDanger/TaskResultUploadForMobile";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_result);
        resultActivity = this;
        mListView = findViewById(R.id.result_list_view);
        backImageView = findViewById(R.id.nav_left_image_view);
        recButton = findViewById(R.id.recover_check_btn);
        sureButton = findViewById(R.id.make_sure_btn);

        recButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent.hasExtra(InspectionResult)){
            // This is an unchecked cast of the serialized list. The same list object is passed to
            // the adapter and later walked by checkReport and postResult.
            mDatasource = (List<InspectionItemAdapteModel>)intent.getSerializableExtra(InspectionResult);
        }
        if (intent.hasExtra(PointInfor)){
            mPointBean = (PointBean)intent.getSerializableExtra(PointInfor);
        }
        mAdapte = new InspectionResultAdapte(this,mDatasource);
        mListView.setAdapter(mAdapte);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.nav_left_image_view){
            finish();
        } else if (i == R.id.make_sure_btn) {
            checkReport();
        }
        else if (i == R.id.recover_check_btn){
            finish();
        }
    }

    private void checkReport(){

        // The loop stops at the first item that decides the outcome, so item order matters.
        // Example: if a non-numeric 否 item comes before a numeric item with an empty value, the
        // warning report opens and no toast is shown.
        for (InspectionItemAdapteModel model: mDatasource
        ) {
            if (model.hasNumConfig == true){
                if (TextUtils.isEmpty(model.getProValue())){
                    T.showShort(this,"请输入数值");
                    return;
                }
                //数值设置
                if (model.isAlarm() == true){
                    go2WarningReport();
                    return;
                }
            }
            // Numeric and non-numeric items both reach this check. Any item whose isWarning equals
            // 否 sends the whole list to the warning report.
            if (model.isWarning.equals("否")){
                go2WarningReport();
                return;
            }
        }
        //上传
        postResult();
    }
    /**
     * Passes the full item list and the point along. This screen stays open underneath.
     */
    private void go2WarningReport(){
        Intent intent = new Intent(this,InspectionWarningReportActivity.class);
        intent.putExtra(InspectionResult,(Serializable)mDatasource);
        intent.putExtra(PointInfor,mPointBean);
        startActivity(intent);
    }

    /**
     * Each item becomes a ReportItemModel. ItemResult is "1" only when isWarning equals 是 and "0"
     * otherwise, and ItemValue is set only for numeric items. An empty numeric value aborts before
     * anything is uploaded.
     */
    private void postResult(){
        //组合数据
        ReportResultModel resultModel = new ReportResultModel();
        resultModel.ResultPointId = mPointBean.resultPointId;
        resultModel.PointId = mPointBean.pointId;
        resultModel.ItemResultList = new ArrayList<>();
        for (InspectionItemAdapteModel itemModel: mDatasource) {
            ReportResultModel.ReportItemModel rrModel = new ReportResultModel.ReportItemModel();
            rrModel.ItemId = itemModel.project_id;
            rrModel.ItemResult = "0";
            if (itemModel.isWarning.equals("是")){
                rrModel.ItemResult = "1";
            }
            if (itemModel.hasNumConfig == true){
                Log.e("postResult", "postResult: itemModel.getProValue()" + itemModel.getProValue());
                if (TextUtils.isEmpty(itemModel.getProValue())){
                    T.showShort(this,"请输入数值");
                    return;
                }
                rrModel.ItemValue = itemModel.getProValue();
            }
            resultModel.ItemResultList.add(rrModel);
        }

        Gson gson_2 = new Gson();
        String body_2 = gson_2.toJson(resultModel);
        // On success, a returned ReportResultReturnModel has its message shown through
        // showErrorMessage. backToTaskListActivity runs whatever the object type is.
        NetHandle.getInstance().postInspectionResult(apiPath, body_2, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                if (object instanceof ReportResultReturnModel){
                    ReportResultReturnModel retunModel = (ReportResultReturnModel)object;
                    showErrorMessage(retunModel.message,InspectionResultActivity.this);
                }
                backToTaskListActivity();
            }

            @Override
            public void failed(String errorMessage) {
                showErrorMessage(errorMessage,InspectionResultActivity.this);
            }
        });
    }
    /**
     * Sets FinshInspectionCode as the result for the screen that started this one. It then
     * finishes the item screen through its static reference, and finally finishes itself.
     */
    void backToTaskListActivity(){
        //返回任务列表界面修改成已完成状态
       setResult(InspectionTaskInfoActivity.FinshInspectionCode);
       InspectionItemActivity.ItemActivity.finish();
       finish();
    }
}
