/*
 * Lets the user pick one item from a server list and returns it to the calling screen through
 * setResult. The extra the caller set chooses the mode: project sub-type, enterprise, building of
 * an enterprise, or key part of a building. The mode decides the title, which NetHandle request
 * getData sends, and the result key and code used when a row is tapped. Each request shows the
 * spinner, and on success configerData rebuilds the display strings in mDataList next to a
 * parallel list of the full items, so a tapped row index maps to its item. On failure the spinner
 * is hidden and the error message is shown.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.IdNameResponseBean;
import neat.com.lotapp.Models.InspectionBeans.SubTypeBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class InspectionProjectSubTypeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * onCreate checks these extra keys in this order, and each later match overrides the mode and
     * title. So BuidlingID beats EnterpriseID, which beats Enterprise, which beats ProjectTypeId.
     */
    public static String ProjectTypeId = "ProjectTypeId";
    public static String Enterprise = "Enterprise";
    public static String EnterpriseID = "EnterpriseID";
    public static String BuidlingID = "BuidlingID";
    ImageView mBackImageView;
    TextView mNavTextView;
    ListView mContainerListView;
    RefreshLayout refreshLayout;
    ProgressBar progressBar;
    ArrayAdapter<String> arrayAdapter;

    private final int SubProjectType = 1;
    private final int EnterpriseType = 2;
    private final int BuidlingType = 3;
    private final int KeyPartType = 4;
    /**
     * Stays 0 if no known extra is present. In that case getData matches no case and sends no
     * request.
     */
    private int currentActivityType;

    String projectTypeId;
    String enterpriseId;
    String buildingID;
    /**
     * Never changed here, so every request asks for page 1, and configerData is only ever called
     * with isLoadMore false.
     */
    Integer currentPageIndex = 1;
    /**
     * Only set in sub-type mode, and only the sub-type request uses it.
     */
    String apiPath;

    SubTypeBean mSubTypeBean;
    /**
     * These lists run in parallel with mDataList: the item at index i belongs to the text at index
     * i. onItemClick depends on this alignment.
     */
    ArrayList<SubTypeBean.SubTypeItemBean> mSubTypeItemData = new ArrayList<>();
    IdNameResponseBean mIdNameResponseBean;
    ArrayList<IdNameResponseBean.IdNameItemBean> mItemData = new ArrayList<>();
    ArrayList<String> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_project_sub_type);
        Intent intent = getIntent();
        int titleNav = 0;
        if (intent.hasExtra(ProjectTypeId)){
            currentActivityType = SubProjectType;
            titleNav = R.string.nav_title_inspection_sub_type;
            projectTypeId = intent.getStringExtra(ProjectTypeId);
            apiPath = "/OpenApi/OsiItem/GetOsiSubTypeItem";
        }
        if (intent.hasExtra(Enterprise)){
            titleNav = R.string.nav_title_inspection_ent;
            currentActivityType = EnterpriseType;
        }
        if (intent.hasExtra(EnterpriseID)){
            titleNav = R.string.nav_title_inspection_build;
            currentActivityType = BuidlingType;
            enterpriseId = intent.getStringExtra(EnterpriseID);
        }
        if (intent.hasExtra(BuidlingID)){
            titleNav = R.string.nav_title_inspection_keypart;
            currentActivityType = KeyPartType;
            buildingID = intent.getStringExtra(BuidlingID);
        }
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);
        mNavTextView = findViewById(R.id.nav_title_text_view);
        // The int overload of setText takes a string resource id.
        mNavTextView.setText(titleNav);
        mContainerListView = findViewById(R.id.container_list_view);
        mContainerListView.setOnItemClickListener(this);
        // The adapter wraps mDataList itself, so the code changes the list in place and then calls
        // notifyDataSetChanged.
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_expandable_list_item, mDataList);
        mContainerListView.setAdapter(arrayAdapter);
        progressBar = findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        // The request starts last, after the views exist, because its callbacks use progressBar
        // and the adapter.
        getData();
    }
    private void getData(){
        switch (currentActivityType){
            case SubProjectType:
                GetTypeList();
                break;
            case EnterpriseType:
                GetEntList();
                break;
            case BuidlingType:
                GetBuildingList();
                break;
            case KeyPartType:
                GetKeypartList();
                break;
                default:
                    break;
        }
    }
    private void GetTypeList(){
        showLoading();
        // Passes apiPath and projectTypeId along with fixed extra arguments. The response object
        // is cast to SubTypeBean.
        NetHandle.getInstance().getOsiSubTypeItem(apiPath, projectTypeId, "", 1, true, currentPageIndex, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                mSubTypeBean = (SubTypeBean)object;
                configerData(mSubTypeBean,false);
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                showErrorMessage(errorMessage, InspectionProjectSubTypeActivity.this);
            }
        });
    }
    private void GetEntList(){
        showLoading();
        NetHandle.getInstance().getUserEntList(currentPageIndex, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                // The response is kept in a field because configerData reads
                // mIdNameResponseBean.result directly in this mode. The argument passed to
                // configerData is not used here.
                mIdNameResponseBean = (IdNameResponseBean)object;
                configerData(mItemData,false);
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                showErrorMessage(errorMessage, InspectionProjectSubTypeActivity.this);
            }
        });
    }
    private void GetBuildingList(){
        showLoading();
        NetHandle.getInstance().getBuidlingList(enterpriseId, currentPageIndex, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                mIdNameResponseBean = (IdNameResponseBean)object;
                configerData(mItemData,false);
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                showErrorMessage(errorMessage, InspectionProjectSubTypeActivity.this);
            }
        });
    }
    private void GetKeypartList(){
        showLoading();
        NetHandle.getInstance().getKeyPartList(buildingID, currentPageIndex, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                mIdNameResponseBean = (IdNameResponseBean)object;
                configerData(mItemData,false);
            }

            @Override
            public void failed(String errorMessage) {
                hidenLoading();
                showErrorMessage(errorMessage, InspectionProjectSubTypeActivity.this);
            }
        });
    }
    /**
     * With isLoadMore false, clears the display list and the item list that matches the mode, then
     * appends from the new data. Sub-type mode casts modelData, while the three id/name modes
     * ignore modelData and read mIdNameResponseBean.
     */
    private void configerData(Object modelData,boolean isLoadMore){

        if (isLoadMore == false){
            mDataList.clear();
            switch (currentActivityType){
                case SubProjectType:
                    mSubTypeItemData.clear();
                    break;
                case EnterpriseType:
                case BuidlingType:
                case KeyPartType:
                    mItemData.clear();
                    break;
            }
        }

        switch (currentActivityType){
            case SubProjectType:{
                SubTypeBean mSubTypeBeanTemp = (SubTypeBean)modelData;
                // result.data is iterated without a null check.
                for (SubTypeBean.SubTypeItemBean mm: mSubTypeBeanTemp.result.data) {
                    mDataList.add(mm.typeName);
                    mSubTypeItemData.add(mm);
                }
            }
                break;
            case EnterpriseType:
            case BuidlingType:
            case KeyPartType:{
                for (IdNameResponseBean.IdNameItemBean mas: mIdNameResponseBean.result) {
                    mDataList.add(mas.name);
                    mItemData.add(mas);
                }
                }
                break;
        }
        arrayAdapter.notifyDataSetChanged();
        // The empty view is registered only when a load returns no rows. Once set, the ListView
        // shows it in place of the list whenever the adapter is empty.
        if (mDataList.size() == 0){
            View emptyView = findViewById(R.id.list_empty_view);
            mContainerListView.setEmptyView(emptyView);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.nav_left_image_view){
            finish();
        }
    }

    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }
    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The index i looks up the parallel item list of the current mode. Each mode returns its
        // own result code and extra key, so the calling screen can tell them apart, and then this
        // screen closes.
        switch (this.currentActivityType){
            case SubProjectType:
            {
                SubTypeBean.SubTypeItemBean mModel = mSubTypeItemData.get(i);
                Intent intent = new Intent();
                intent.putExtra("projectSubType",mModel);
                setResult(10090,intent);
                finish();
            }break;
            case EnterpriseType:
            {
                IdNameResponseBean.IdNameItemBean mModel = mItemData.get(i);
                Intent intent = new Intent();
                intent.putExtra("entInforBean",mModel);
                setResult(10091,intent);
                finish();
            }
                break;
            case BuidlingType:
            {
                IdNameResponseBean.IdNameItemBean mModel = mItemData.get(i);
                Intent intent = new Intent();
                intent.putExtra("buildInforBean",mModel);
                setResult(10092,intent);
                finish();
            }
                break;
            case KeyPartType:
            {
                IdNameResponseBean.IdNameItemBean mModel = mItemData.get(i);
                Intent intent = new Intent();
                intent.putExtra("keypartInforBean",mModel);
                setResult(10093,intent);
                finish();
            }
                break;
        }

    }
}
