/*
 * Shows a read-only detail list for one inspection point, which arrives in the launching Intent as
 * a serialized PointBean. onCreate first binds the ListView to an adapter over mData and sets the
 * two mode flags from whether their extras are present. configerData then appends six label/value
 * rows, a header row and one row per project, and notifies the adapter once. How a project row is
 * filled depends on the mode: task mode checks the readings of finished points against their alarm
 * rules, bind mode leaves the text blank, and the default mode uses the stored trouble state.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskPointDetailAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskPointDetailAdapteModel;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionPointDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the serialized PointBean. Without it configerData never runs and the
     * list stays empty.
     */
    public static String InspectionPointDetailInfor = "InspectionPointDetailInfor";
    /**
     * Only the presence of these keys is tested and their values are never read. If both are
     * present, task mode wins because configerData tests fromTask first.
     */
    public static String IsFromTask = "IsFromTask";
    public static String IsFromBind = "IsFromBind";
    private ImageView mBackImageView;
    private ListView mListView;
    private InspectionTaskPointDetailAdapte mAdapte;
    private List<InspectionTaskPointDetailAdapteModel> mData;
    /**
     * Both flags are set in onCreate before configerData reads them.
     */
    boolean fromTask = false;
    boolean fromBind = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_point_detail);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mListView = findViewById(R.id.list_content_view);
        // The adapter is given this same list object, so configerData appends to mData instead of
        // replacing it. The new rows appear once the adapter is notified.
        mData = new LinkedList<>();
        mAdapte = new InspectionTaskPointDetailAdapte(mData,this);
        mListView.setAdapter(mAdapte);
        Intent intent = getIntent();

        // hasExtra checks only the key, so an extra whose value is false still turns task mode on.
        if (intent.hasExtra(IsFromTask)){
            fromTask = true;
        }
        if (intent.hasExtra(IsFromBind)){
            fromBind = true;
        }

        // This must follow the flag checks above, because configerData branches on fromTask and
        // fromBind.
        if (intent.hasExtra(InspectionPointDetailInfor)){
            PointBean pointBean = (PointBean)intent.getSerializableExtra(InspectionPointDetailInfor);
            configerData(pointBean);

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.nav_left_image_view){
            finish();
        }
    }

    /**
     * Appends rows to mData in a fixed order and never clears it, so a second call would duplicate
     * every row. The first six rows pair a label with a PointBean field. The seventh row carries
     * the literal Infor "header" instead of point data.
     */
    private void configerData(PointBean pointBean){
        InspectionTaskPointDetailAdapteModel model_1 = new InspectionTaskPointDetailAdapteModel();
        model_1.setTitle("巡检点名称");
        model_1.setInfor(pointBean.pointName);
        mData.add(model_1);

        InspectionTaskPointDetailAdapteModel model_2 = new InspectionTaskPointDetailAdapteModel();
        model_2.setTitle("项目子类型");
        model_2.setInfor(pointBean.projectSubTypeName);
        mData.add(model_2);

        InspectionTaskPointDetailAdapteModel model_3 = new InspectionTaskPointDetailAdapteModel();
        model_3.setTitle("所属单位名称");
        model_3.setInfor(pointBean.enterpriseName);
        mData.add(model_3);

        InspectionTaskPointDetailAdapteModel model_4 = new InspectionTaskPointDetailAdapteModel();
        model_4.setTitle("所属建筑");
        model_4.setInfor(pointBean.buildingName);
        mData.add(model_4);

        InspectionTaskPointDetailAdapteModel model_5 = new InspectionTaskPointDetailAdapteModel();
        model_5.setTitle("所属部位");
        model_5.setInfor(pointBean.keypartName);
        mData.add(model_5);

        InspectionTaskPointDetailAdapteModel model_6 = new InspectionTaskPointDetailAdapteModel();
        model_6.setTitle("详细地址");
        model_6.setInfor(pointBean.address);
        mData.add(model_6);

        InspectionTaskPointDetailAdapteModel model_7 = new InspectionTaskPointDetailAdapteModel();
        model_7.setTitle("巡检项目");
        model_7.setInfor("header");
        mData.add(model_7);

        // projectList is used without a null check. An empty list leaves only the seven fixed
        // rows.
        for (int i = 0; i < pointBean.projectList.size(); i++) {
            PointBean.InspectionProject pojectModel = pointBean.projectList.get(i);
            InspectionTaskPointDetailAdapteModel mi = new InspectionTaskPointDetailAdapteModel();
            mi.setTitle(pojectModel.projectName);
            // Task mode is tested before bind mode, so a point opened with both extras follows the
            // task rules.
            if (fromTask == true){
                //巡检任务
                if (pointBean.isFinished == true){
                    //任务已完成
                    if (pojectModel.hasNumConfig == true){
                        //数值设置
                        mi.setValue(pojectModel.getProValue());
                        // For a numeric item on a finished task, the row shows the value and unit.
                        // The alarm status comes from the rules below, and an empty value skips
                        // the rules and shows no alarm.
                        mi.setUnit(pojectModel.getUnit());
                        String value = pojectModel.getProValue();
                        if (value.isEmpty()){
                            mi.setAlarmStatus(false);
                        }else {
                            List<PointBean.AlarmRuleListBean> myList = pojectModel.getAlarmRuleList();
                            // Rules are checked in order until one with a known symbol raises the
                            // alarm. For example, rules ">10" then "<0" with a value of 12 end as
                            // an alarm. Symbols 1..5 map to >, <, ==, >=, <=,
                            // and any other symbol leaves the status unchanged.
                            boolean alarmed = false;
                            // The !alarmed guard stops the loop at the first rule that fires, so a
                            // later rule that does not fire cannot overwrite true with false.
                            // Example: rules ">=5" then "<0" with value -2: the first rule sets
                            // false, the second sets true and the loop ends. An empty rule list
                            // leaves the alarm status unset here.
                            for (int j = 0; j < myList.size() && !alarmed; j++) {
                                PointBean.AlarmRuleListBean ruleModel = myList.get(j);
                                if (ruleModel.getRuleSymbol() == 1){
                                    // Float.parseFloat throws NumberFormatException for a
                                    // non-numeric value, and this method does not catch it.
                                    if (Float.parseFloat(value) > ruleModel.getRuleValue()){
                                        mi.setAlarmStatus(true);
                                        alarmed = true;
                                    }else {
                                        mi.setAlarmStatus(false);
                                    }
                                }else if (ruleModel.getRuleSymbol() == 4){
                                    if (Float.parseFloat(value) >= ruleModel.getRuleValue()){
                                        mi.setAlarmStatus(true);
                                        alarmed = true;
                                    }else {
                                        mi.setAlarmStatus(false);
                                    }
                                }else if (ruleModel.getRuleSymbol() == 2){
                                    if (Float.parseFloat(value) < ruleModel.getRuleValue()){
                                        mi.setAlarmStatus(true);
                                        alarmed = true;
                                    }else {
                                        mi.setAlarmStatus(false);
                                    }
                                }else if (ruleModel.getRuleSymbol() == 5){
                                    if (Float.parseFloat(value) <= ruleModel.getRuleValue()){
                                        mi.setAlarmStatus(true);
                                        alarmed = true;
                                    }else {
                                        mi.setAlarmStatus(false);
                                    }
                                }else if (ruleModel.getRuleSymbol() == 3){
                                    // This is exact equality, so the reading must parse to exactly
                                    // the rule value to raise the alarm.
                                    if (Float.parseFloat(value) == ruleModel.getRuleValue()){
                                        mi.setAlarmStatus(true);
                                        alarmed = true;
                                    }else {
                                        mi.setAlarmStatus(false);
                                    }
                                }
                            }
                        }
                        // Numeric rows always carry the literal Infor "alarm", whatever the
                        // outcome. The outcome itself is held in the alarm status.
                        mi.setInfor("alarm");
                    }else {
                        //hasTrouble:0(不分类), 1（无异常），2（异常）
                        String isAlarm = "否";
                        // hasTrouble 0 shows 未知, 2 shows 否, and any other value, including 1,
                        // shows 是.
                        if (pojectModel.hasTrouble == 0){
                            isAlarm = "未知";
                        }else if (pojectModel.hasTrouble == 2){
                            isAlarm = "否";
                        }else {
                            isAlarm = "是";
                        }
                        mi.setInfor(isAlarm);
                    }
                }else {
                    //任务未完成
                    mi.setInfor("未知");
                }
            }else if (fromBind == true){
                //来自绑定
                mi.setInfor("");
            }else {
                // In the default mode the alarm status of a numeric item comes straight from
                // hasTrouble == 2, and the alarm rules are not consulted.
                if (pojectModel.hasNumConfig == true){
                    mi.setValue(pojectModel.getProValue());
                    mi.setUnit(pojectModel.getUnit());
                    if (pojectModel.hasTrouble == 2){
                        //数值异常
                        mi.setAlarmStatus(true);
                    }else {
                        mi.setAlarmStatus(false);
                    }
                    mi.setInfor("alarm");
                }else {
                    //hasTrouble:0(不分类), 1（无异常），2（异常）
                    String isAlarm = "否";
                    if (pojectModel.hasTrouble == 0){
                        isAlarm = "未知";
                    }else if (pojectModel.hasTrouble == 2){
                        isAlarm = "否";
                    }else {
                        isAlarm = "是";
                    }
                    mi.setInfor(isAlarm);
                }
            }
            mData.add(mi);
        }
        // The adapter is notified once, after all rows are in place.
        mAdapte.notifyDataSetChanged();
    }
}
