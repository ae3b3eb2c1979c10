/*
 * Shows a read-only detail list for one hidden-trouble inspection point, taken from a serialized
 * HidenPointDetailBean passed in the Intent under the PointDetailBean key. onCreate sets up the
 * back button and an adapter over an empty mArrayList before reading the extra, so the list exists
 * even when no bean arrives. configerData then appends rows in a fixed order and notifies the
 * adapter once. Each row is an InspectionHistoryHiddenPointDetailAdapterModel whose itemViewType
 * tags its kind: 0 for label/value info rows, 2 for the project header, 1 for the first trouble
 * record's heading, 4 for later records' headings, and 3 for each project under a record.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.HidenPointBean;
import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryHiddenPointDetailAdapter;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryHiddenPointDetailAdapterModel;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionHiddenPointDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBackImageView;
    private ListView mListView;
    private ArrayList<InspectionHistoryHiddenPointDetailAdapterModel> mArrayList;
    private InspectionHistoryHiddenPointDetailAdapter mAdapter;
    private HidenPointBean.HidenPointDetailBean currentPointDetailBean;

    /**
     * Intent extra key under which callers must put the HidenPointDetailBean; the value must be
     * Serializable because it is read back with getSerializableExtra.
     */
    public static String PointDetailBean = "PointDetailBean";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_hidden_point_detail);
        mBackImageView = this.findViewById(R.id.nav_left_image_view);

        mListView = this.findViewById(R.id.detail_list_view);

        mBackImageView.setOnClickListener(this);

        // Starts empty and is filled only by configerData; rows appear once notifyDataSetChanged
        // runs at its end.
        mArrayList = new ArrayList<>();
        mAdapter = new InspectionHistoryHiddenPointDetailAdapter(mArrayList,this);
        this.mListView.setAdapter(this.mAdapter);

        Intent intent = this.getIntent();
        // Without this extra no rows are added and the screen shows an empty list.
        if (intent.hasExtra(PointDetailBean)) {
            this.currentPointDetailBean = (HidenPointBean.HidenPointDetailBean)intent.getSerializableExtra(PointDetailBean );
            this.configerData(currentPointDetailBean);
        }
    }

    /**
     * Row order is six info rows, one header row, then for each trouble record one heading row
     * followed by one row per project. Example: two records with 3 and 2 projects give 6 + 1 + (1
     * + 3) + (1 + 2) = 14 rows.
     */
    private void configerData(HidenPointBean.HidenPointDetailBean currentPointDetailBean) {
        InspectionHistoryHiddenPointDetailAdapterModel adapterModel;

        // 巡检点名称
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType = 0;
        adapterModel.setTitle_str("巡检点名称");
        adapterModel.setInfor_str(currentPointDetailBean.pointName);
        this.mArrayList.add(adapterModel);

        // 项目子类型
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType = 0;
        adapterModel.setTitle_str("项目子类型");
        adapterModel.setInfor_str(currentPointDetailBean.subTypeName);
        this.mArrayList.add(adapterModel);

        // 所属单位
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType = 0;
        adapterModel.setTitle_str("所属单位名称");
        adapterModel.setInfor_str(currentPointDetailBean.entName);
        this.mArrayList.add(adapterModel);

        // 所属建筑
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType = 0;
        adapterModel.setTitle_str("所属建筑");
        adapterModel.setInfor_str(currentPointDetailBean.buildingName);
        this.mArrayList.add(adapterModel);

        // 所属部位
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType  = 0;
        adapterModel.setTitle_str("所属部位");
        adapterModel.setInfor_str(currentPointDetailBean.keypartName);
        this.mArrayList.add(adapterModel);

        // 详细地址
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.setTitle_str("详细地址");
        adapterModel.itemViewType = 0;
        adapterModel.setInfor_str(currentPointDetailBean.pointAddress);
        this.mArrayList.add(adapterModel);

        // 巡检项目(数据头) 2
        adapterModel = new InspectionHistoryHiddenPointDetailAdapterModel();
        adapterModel.itemViewType = 2;
        adapterModel.setTitle_str("巡检项目");
        adapterModel.setInfor_str("header");
        this.mArrayList.add(adapterModel);

        HidenPointBean.HidenPointDetailBean detail = currentPointDetailBean;
        // If troubleList is empty the list ends at the header row.
        for (int i = 0 ; i < detail.troubleList.size(); i ++) {
            HidenPointBean.HidenProjectBean pointBean =  detail.troubleList.get(i);
            // Only the record at index 0 gets heading type 1; every later record gets type 4, but
            // both carry the same person name and submit time.
            if (i == 0) {
                InspectionHistoryHiddenPointDetailAdapterModel bottomModel = new InspectionHistoryHiddenPointDetailAdapterModel();
                bottomModel.setTitle_str(pointBean.personName);
                bottomModel.setInfor_str(pointBean.submitTime);
                bottomModel.itemViewType = 1;
                this.mArrayList.add(bottomModel);
                for (PointBean.InspectionProject proj : pointBean.projectItems) {
                    InspectionHistoryHiddenPointDetailAdapterModel proModel = new InspectionHistoryHiddenPointDetailAdapterModel();
                    proModel.setTitle_str(proj.projectName);
                    // Each project row gets the fixed value "否" no matter what the project holds.
                    proModel.setInfor_str("否");
                    proModel.itemViewType = 3;
                    this.mArrayList.add(proModel);
                }
            } else {
                InspectionHistoryHiddenPointDetailAdapterModel normalModel = new InspectionHistoryHiddenPointDetailAdapterModel();
                normalModel.setTitle_str(pointBean.personName );
                normalModel.setInfor_str(pointBean.submitTime);
                normalModel.itemViewType = 4;
                this.mArrayList.add(normalModel);
                for (PointBean.InspectionProject proj: pointBean.projectItems) {
                    InspectionHistoryHiddenPointDetailAdapterModel proModel = new InspectionHistoryHiddenPointDetailAdapterModel();
                    proModel.setTitle_str(proj.projectName);
                    proModel.setInfor_str("否");
                    proModel.itemViewType = 3;
                    this.mArrayList.add(proModel);
                }
            }
        }
        // Called once after every row is appended, so the adapter redraws a single time.
        this.mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so any click here closes the screen.
        this.finish();
    }
}
