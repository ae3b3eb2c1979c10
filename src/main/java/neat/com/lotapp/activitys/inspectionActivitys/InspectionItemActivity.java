/*
 * Shows the inspection projects of one point as a list, each project starting with the answer yes;
 * the point arrives as a PointBean under Check_infor. The finish button forwards the row models
 * and the point to InspectionResultActivity, and the back button closes the screen.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionItemAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionItemAdapteModel;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionItemActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mBackImageView;
    private ListView mListView;
    private InspectionItemAdapte mAdapte;
    private List<InspectionItemAdapteModel> mDatasource;
    static public String Check_infor = "Check_infor";
    private Button mFinishBtn;
    private PointBean mPointBean;
    /**
     * Set to the current instance in onCreate, so this screen can be reached through the class
     * without holding a reference.
     */
    static public Activity ItemActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_item);

        ItemActivity = this;

        mListView = (ListView) findViewById(R.id.inspection_item_list_view);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mFinishBtn = (Button) findViewById(R.id.finish_btn);

        mFinishBtn.setOnClickListener(this);
        mBackImageView.setOnClickListener(this);

        //--------------------初始化数据-------------------
        mDatasource = new LinkedList<>();
        // The adapter is bound to an empty list first. configerData fills that same list and then
        // notifies, so the list object must not be replaced.
        mAdapte = new InspectionItemAdapte(this, mDatasource);
        mListView.setAdapter(mAdapte);

        //获取PointBean
        Intent getPointIntent = getIntent();
        // Without this extra, mPointBean stays null and the list stays empty.
        if (getPointIntent.hasExtra(Check_infor)) {
            mPointBean = (PointBean)getPointIntent.getSerializableExtra(Check_infor);
            configerData(mPointBean);
        }
    }

    /**
     * Makes one row per project, in projectList order. Every row defaults to isWarning yes with
     * radio_yes checked, and copies the project's id, name, alarm rules, number-config flag and
     * unit so the result screen receives them.
     */
    private void configerData(PointBean pointBean) {
        for (int i = 0; i < pointBean.projectList.size(); i++) {
            PointBean.InspectionProject project = pointBean.projectList.get(i);
            InspectionItemAdapteModel inspectionItemAdapteModel = new InspectionItemAdapteModel();
            inspectionItemAdapteModel.titleStr = project.projectName;
            inspectionItemAdapteModel.isWarning = "是";
            inspectionItemAdapteModel.checkID = R.id.radio_yes;
            inspectionItemAdapteModel.project_id = project.projectId;

            inspectionItemAdapteModel.setAlarmRuleList(project.getAlarmRuleList());
            inspectionItemAdapteModel.setHasNumConfig(project.isHasNumConfig());
            inspectionItemAdapteModel.setUnit(project.getUnit());

            mDatasource.add(inspectionItemAdapteModel);
        }
        mAdapte.notifyDataSetChanged();
    }

    //MARK:event
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_btn :
                Intent resultIntent = new Intent(this, InspectionResultActivity.class);
                // The LinkedList is Serializable, so the same row models the adapter shows go
                // across as one extra. mPointBean may be null if this screen started without
                // Check_infor.
                resultIntent.putExtra(InspectionResultActivity.InspectionResult, (Serializable) mDatasource);
                resultIntent.putExtra(InspectionResultActivity.PointInfor, mPointBean);
                startActivity(resultIntent);
                break;
            case R.id.nav_left_image_view :
                finish();
                break;
        }
    }
}
