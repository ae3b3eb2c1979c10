/*
 * Shows the details of one inspection task, received as a serialized intent extra, as a list of
 * title/value rows, and lets the user start the task. onCreate binds an empty list to the adapter
 * first. If the extra is present, configerData then fills that same list with nine rows and
 * refreshes the adapter. The activity is handed to the adapter as its InstpectionTaskInterface, so
 * startTask is the callback behind the action row. That callback opens InspectionTaskInfoActivity
 * with the stored task.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskInforDetailAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskInforDetailAdapteModel;
import neat.com.lotapp.interfaces.InstpectionTaskInterface;
import neat.com.lotapp.supperActivitys.BaseActivity;

// 巡检任务详情
public class InspectionTaskDetailActivity extends BaseActivity implements View.OnClickListener, InstpectionTaskInterface {

    /**
     * Key for the serialized TaskBean.TaskItemBean extra; without it the activity shows an empty
     * list.
     */
    public static final String TASK_DETAIL_INFOR = "TASK_DETAIL_INFOR";

    private ListView mListView;
    private InspectionTaskInforDetailAdapte mAdapte;
    private List<InspectionTaskInforDetailAdapteModel> mData;
    private TaskBean.TaskItemBean mBean;
    private ImageView mNavBackImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_task_infor_detail);

        mNavBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavBackImageView.setOnClickListener(this);

        mListView = (ListView) findViewById(R.id.task_detail_infor_list_view);
        // The adapter keeps this same list instance, so configerData fills it in place and only
        // needs notifyDataSetChanged.
        mData = new LinkedList<>();
        mAdapte = new InspectionTaskInforDetailAdapte(this, mData, this);
        mListView.setAdapter(mAdapte);

        // 加载数据
        Intent intent = getIntent();
        // Without the extra, mBean stays null and no rows are built.
        if (intent.hasExtra(TASK_DETAIL_INFOR)) {
            mBean = (TaskBean.TaskItemBean) intent.getSerializableExtra(TASK_DETAIL_INFOR);
            configerData(mBean);
        }
    }

    /**
     * The parameter shadows the field but is the same object. Rows are added as name, frequency,
     * company, executor, begin date, end date, begin time, end time, action, so both dates come
     * before both times whatever order the cells are built in.
     */
    private void configerData(TaskBean.TaskItemBean mBean) {
        // 给adapte赋值
        InspectionTaskInforDetailAdapteModel taskCell = new InspectionTaskInforDetailAdapteModel();
        taskCell.titleStr = "巡检任务名称";
        taskCell.inforStr = mBean.taskName;

        InspectionTaskInforDetailAdapteModel fracenseCell = new InspectionTaskInforDetailAdapteModel();
        fracenseCell.titleStr = "巡检频率";
        fracenseCell.inforStr = mBean.frequenceName;

        InspectionTaskInforDetailAdapteModel companyCell = new InspectionTaskInforDetailAdapteModel();
        companyCell.titleStr = "所属单位";
        companyCell.inforStr = mBean.enterpriseName;

        InspectionTaskInforDetailAdapteModel executorCell = new InspectionTaskInforDetailAdapteModel();
        executorCell.titleStr = "巡检人员";
        executorCell.inforStr = mBean.executorName;

        InspectionTaskInforDetailAdapteModel beginDateCell = new InspectionTaskInforDetailAdapteModel();
        beginDateCell.titleStr = "开始日期";

        InspectionTaskInforDetailAdapteModel endDateCell = new InspectionTaskInforDetailAdapteModel();
        endDateCell.titleStr = "结束日期";

        InspectionTaskInforDetailAdapteModel beginTimeCell = new InspectionTaskInforDetailAdapteModel();
        beginTimeCell.titleStr = "开始时间";

        InspectionTaskInforDetailAdapteModel endTimeCell = new InspectionTaskInforDetailAdapteModel();
        endTimeCell.titleStr = "结束时间";

        // beginTime holds a date and a time separated by a space: "A B" gives date cell "A" and
        // time cell "B". Only the first two parts are used. A null value yields empty strings so
        // the row shows blank rather than "null".
        if (mBean.beginTime != null) {
            String[] timeStrings = mBean.beginTime.split(" ");
            beginDateCell.inforStr = timeStrings[0];
            beginTimeCell.inforStr = timeStrings[1];
        } else {
            beginDateCell.inforStr = "";
            beginTimeCell.inforStr = "";
        }

        // Same split as for beginTime, applied to endTime.
        if (mBean.endTime != null) {
            String[] endTimeString = mBean.endTime.split(" ");
            endDateCell.inforStr = endTimeString[0];
            endTimeCell.inforStr = endTimeString[1];
        } else {
            endDateCell.inforStr = "";
            endTimeCell.inforStr = "";
        }

        // The action row uses the same label for title and value.
        InspectionTaskInforDetailAdapteModel actionCell = new InspectionTaskInforDetailAdapteModel();
        actionCell.inforStr = "开始任务";
        actionCell.titleStr = "开始任务";

        mData.add(taskCell);
        mData.add(fracenseCell);
        mData.add(companyCell);
        mData.add(executorCell);
        mData.add(beginDateCell);
        mData.add(endDateCell);
        mData.add(beginTimeCell);
        mData.add(endTimeCell);
        mData.add(actionCell);

        mAdapte.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The back image is the only view given this listener, so any click here closes the
        // screen.
        finish();
    }

    @Override
    public void startTask(TaskBean.TaskItemBean bean) {
        // 开始巡检任务
        Intent intent = new Intent(this, InspectionTaskInfoActivity.class);
        // The task sent on is the field mBean, not the bean argument. The literal key equals
        // InspectionTaskInfoActivity.InspectionTaskPointBean, which that screen reads.
        intent.putExtra("InspectionTaskPointBean", mBean);
        startActivity(intent);
    }
}
