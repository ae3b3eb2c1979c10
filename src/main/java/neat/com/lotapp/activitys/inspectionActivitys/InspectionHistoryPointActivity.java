/*
 * Shows the inspection points of one history task, received as a serialized
 * HistoryInspectionTaskBean, and opens a point's detail screen when a row is tapped. onCreate
 * copies the task's resultPointList into mData for the adapter. onItemClick converts the tapped
 * result point and its result items into a PointBean with InspectionProject entries and hands it
 * to InspectionPointDetailActivity under that activity's key.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryPointAdapte;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionHistoryPointActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Matches the literal extra name InspectionHistoryActivity uses when it starts this screen.
     */
    public static final String InspectionHistoryPointInfor = "InspectionHistoryPointInfor";

    private ImageView mBackImageView;

    // 进来的数据
    private HistoryInspectionBean.HistoryInspectionTaskBean historyAdapteModel;

    // 展示的数据
    private ListView mListView;
    private List<HistoryInspectionBean.HistoryInspectionResultPointBean> mData;
    private InspectionHistoryPointAdapte mAdapte;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_history_point);

        mBackImageView = this.findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        this.mListView = this.findViewById(R.id.list_view);
        this.mListView.setOnItemClickListener(this);
        this.mData = new LinkedList<>();

        Intent intent = this.getIntent();
        if (intent.hasExtra(InspectionHistoryPointInfor)) {
            historyAdapteModel = (HistoryInspectionBean.HistoryInspectionTaskBean)intent.getSerializableExtra(InspectionHistoryPointInfor);
        }
        // mData holds the same points in the same order as resultPointList, so a list position is
        // also an index into resultPointList.
        this.mData.addAll(historyAdapteModel.resultPointList);
        this.mAdapte = new InspectionHistoryPointAdapte(this, this.mData);
        this.mListView.setAdapter(this.mAdapte);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered, so this branch is the only click handled.
        switch (v.getId()) {
            case R.id.nav_left_image_view: {
                this.finish();
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 跳转到巡检点详情

        HistoryInspectionBean.HistoryInspectionResultPointBean currentModel = this.historyAdapteModel.resultPointList.get(position);
        PointBean currentPoint = new PointBean();
        currentPoint.pointId = currentModel.point_num;
        currentPoint.pointName = currentModel.pointName;
        currentPoint.projectSubTypeName = currentModel.childTypeName;
        currentPoint.enterpriseName = currentModel.enterpriseName;
        currentPoint.buildingName = currentModel.buildingName;
        currentPoint.keypartName = currentModel.keypartName;
        currentPoint.address = currentModel.address;
        List<PointBean.InspectionProject> subInfor = new LinkedList<>();
        // Each result item becomes one InspectionProject: result_code is copied as hasTrouble, and
        // the value and unit come from the item's getters.
        for (HistoryInspectionBean.HistoryInspectionProjectBean project : currentModel.resultItemList) {
            PointBean.InspectionProject inspectionProject = new PointBean.InspectionProject();
            inspectionProject.hasTrouble = project.result_code;
            inspectionProject.projectName = project.itemName;
            inspectionProject.hasNumConfig = project.hasNumConfig;
            inspectionProject.proValue = project.getProjectValue();
            inspectionProject.unit = project.getProjectUnit();
            subInfor.add(inspectionProject);



        }
        currentPoint.projectList = subInfor;

        Intent intent =  new Intent(InspectionHistoryPointActivity.this, InspectionPointDetailActivity.class);
        // PointBean is sent as an Intent extra, so it and its projectList must be serializable for
        // startActivity to succeed.
        intent.putExtra(InspectionPointDetailActivity.InspectionPointDetailInfor, currentPoint);
        this.startActivity(intent);
    }

}
