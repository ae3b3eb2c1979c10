/*
 * Displays an inspection point's details next to the scanned tag number and, when the confirm
 * button is pressed, asks the server to bind that tag to the point. The title, point bean, tag id
 * and force flag arrive as intent extras and are read once in onCreate. A response with code 200
 * returns bindSuccessCode to the caller and closes the screen. A failure saying the tag is already
 * bound opens a dialog whose confirm button resends the request with force set, while cancelling
 * closes the screen.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import neat.com.lotapp.Models.InspectionBeans.GenResultBean;
import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionBindResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys shared with the launching screen; ForceBind is only tested for presence, so its
     * value is ignored.
     */
    public static final String NavTitleStr = "NavTitleStr";
    public static final String InforModel = "InforModel";
    public static final String TagId = "TagId";
    public static  String ForceBind = "ForceBind";

    private String nav_title_str;
    private TextView nav_title_text_view;
    private ImageView mBackImageView;
    private Button mSureBtn;

    private TextView tagIdTextView;
    private TextView pointIdTextView;
    private TextView pointNameTextView;
    private TextView addressTextView;
    private TextView projectType;
    private TextView subProjectType;
    private TextView enterpriseName;
    private TextView buildingName;
    private TextView keypartName;

    private PointBean pointBean;
    private String tagID;

    /**
     * Endpoint path passed to NetHandle.bindTag on every bind attempt, forced or not.
     */
    public final String APIPath = "/OpenApi/Point/BindTagForMobile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_code_bind_result);

        Intent intent = getIntent();
        nav_title_str = "";
        pointBean = null;
        tagID = "";
        // Each extra falls back to the defaults above when absent. pointBean stays null without
        // InforModel and is dereferenced below with no check, so callers must supply it.
        if (intent.hasExtra(NavTitleStr)) {
            nav_title_str = intent.getStringExtra(NavTitleStr);
        }
        if (intent.hasExtra(InforModel)) {
            pointBean = (PointBean) intent.getSerializableExtra(InforModel);
        }

        if (intent.hasExtra(TagId)) {
            tagID = intent.getStringExtra(TagId);
        }

        // Any ForceBind extra, whatever its value, makes the first confirm request a forced bind.
        if (intent.hasExtra(ForceBind)) {
            isForceBind = true;
        }

        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText(nav_title_str);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mSureBtn = findViewById(R.id.finish_bind_btn);
        mSureBtn.setOnClickListener(this);

        tagIdTextView = findViewById(R.id.num_text_view);
        pointIdTextView = findViewById(R.id.point_id_text_view);
        pointNameTextView = findViewById(R.id.point_name_text_view);
        addressTextView = findViewById(R.id.detail_address_text_view);
        projectType = findViewById(R.id.project_type_text_view);
        subProjectType = findViewById(R.id.project_sub_type_text_view);
        enterpriseName = findViewById(R.id.own_company_text_view);
        buildingName = findViewById(R.id.own_building_text_view);
        keypartName = findViewById(R.id.own_part_text_view);


        // The title also sets the bind mode: the exact QR-code binding title labels the tag as a
        // QR code number, and any other title, including an empty one, labels it as an NFC number.
        if ("二维码绑定".equals(nav_title_str)) {
            tagIdTextView.setText("二维码编号: " + tagID);
        } else {
            tagIdTextView.setText("NFC编号: " + tagID);
        }

        pointIdTextView.setText(pointBean.pointId);
        pointNameTextView.setText("巡检点名称: " + pointBean.pointName);
        addressTextView.setText("详细位置: " + pointBean.address);
        projectType.setText("项目类型: " + pointBean.projectTypeName);
        subProjectType.setText("项目子类型: " + pointBean.projectSubTypeName);
        enterpriseName.setText("所属单位: " + pointBean.enterpriseName);
        buildingName.setText("所属建筑: " + pointBean.buildingName);
        keypartName.setText("所属部位: " + pointBean.keypartName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view: {
                finish();
            }
            break;
            case R.id.finish_bind_btn: {
                bindRequest(isForceBind);
            }
            break;
        }
    }

    /**
     * Only set from the intent; the dialog path passes true straight to bindRequest instead of
     * changing this field.
     */
    boolean isForceBind = false;

    /**
     * The parameter shadows the field so the dialog can force one retry. bindType is "1" for the
     * QR-code title and "2" otherwise, matching the label chosen in onCreate.
     */
    private void bindRequest(boolean isForceBind) {
        String bindType = "";
        if ("二维码绑定".equals(nav_title_str)) {
            bindType = "1";
        } else {
            bindType = "2";
        }
        NetHandle.getInstance().bindTag(APIPath, pointBean.pointId, tagID, bindType, isForceBind, this, new NetHandleCallBack() {
            @Override
            public void success(Object obj) {
                GenResultBean bean = (GenResultBean) obj;
                // Responses with any other code neither finish nor show a message, so the screen
                // stays open.
                if (bean.code == 200) {
                    setResult(InspectionBindActivity.bindSuccessCode);
                    finish();
                }
            }

            @Override
            public void failed(String errorMessage) {
                /**该标签已被绑定*/
                if (errorMessage.startsWith("该标签已被")) {
                    dialogForceBind(errorMessage);
                } else {
                    showErrorMessage(errorMessage, InspectionBindResultActivity.this);
                }
            }
        });
    }

    /**
     * Cancelling closes this screen without a result. Confirming sends the same point and tag
     * again with force true, and that request's outcome follows the same success and failure
     * paths.
     */
    void dialogForceBind(String errorMessage) {
        DialogInterface.OnCancelListener canelClickListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        };

        View.OnClickListener sureClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindRequest(true);
            }
        };
        showAlertDialog(this, null, errorMessage, "取消绑定", "强制绑定",
                false, canelClickListener, sureClickListener);
    }
}
