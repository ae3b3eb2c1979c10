/*
 * Shows a read-only detail screen for one maintenance record passed in the launching Intent.
 * onCreate reads the record and builds the views in configerUI, then asks NetHandle for either
 * task or order detail depending on eventType. The success callback inserts info rows, a material
 * list and description blocks into containLinearLayout at computed indices, then updateUI sorts
 * the uploaded files into a thumbnail grid and a voice list. One MediaPlayer is shared by every
 * voice row: playRecoder, the prepared listener, onCompletion and onDestroy drive it, while
 * mCurrentPlayImageView tracks which row's icon is animating. Tapping a thumbnail opens the media
 * player screen, and tapping the history link opens the order history screen with the same record.
 */
package neat.com.lotapp.activitys.maintenance;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import neat.com.lotapp.Models.MaintenanceBeans.EventHandleDesBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceInforBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleDetailResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleDetailResponse;
import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleInforItemBean;
import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.component.EventHandleDesView;
import neat.com.lotapp.component.EventHandleInforItem;
import neat.com.lotapp.component.EventHandleMaterialListView;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.component.NoScrollListView;
import neat.com.lotapp.component.RecyclerItemDecoration;
import neat.com.lotapp.interfaces.InspectionWarningRepInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

/**
 * The activity itself is the listener for player completion, history clicks, grid item clicks and
 * voice row callbacks, so all of these come back into the methods below.
 */
public class MaintenanceHandleDetailActivity extends BaseActivity implements  MediaPlayer.OnCompletionListener , EventHandleDesView.OnHistoryClickListener ,InspectionWarningReportImageAdapt.OnItemClickListener, InspectionWarningRepInterface  {
    /**
     * Intent extra key under which the caller passes a serializable MaintenanceHandleBean; without
     * it onCreate returns before configerUI runs or any request is sent.
     */
    public static String InitBean = "InitBean";

    ImageView mBackImageView;
    TextView mNavTitelTextView;
    LoadingView mLoadingView;
    ConstraintLayout mMediaZone;
    ConstraintLayout mVoiceZone;
    RecyclerView mMediaRecycleView;
    LinearLayout containLinearLayout;
    NoScrollListView mVoiceListView;

    private RecyclerView.LayoutManager mLayoutManager;
    private InspectionWarningReportImageAdapt mMediaAdapter;
    private ArrayList<InspectionWarningReportImageAdapteModel> mMediaData;
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData;
    private InspectionWarningReportVoiceAdapte mVoiceAdapter;

    /**
     * Label and value pairs for the top rows; once filled, its size is the first free index in
     * containLinearLayout for the blocks added after the rows.
     */
    ArrayList<MaintenanceInforBean> titleInforArr;
    /**
     * Rows handed to materialListView: one entry per material from the response, plus a blank
     * entry inserted at index 0.
     */
    ArrayList<EventHandleMaterialItemBean> materialArr;

    EventHandleMaterialListView materialListView;
    EventHandleDesView orderDesView;
    EventHandleDesView handleView;

    // 音频
    ImageView mCurrentPlayImageView;
    /**
     * A single player reused for every voice clip; it is reset between clips and released in
     * onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Record taken from the Intent; its eventId keys the detail request, its eventType picks the
     * endpoint, and it is forwarded unchanged to the history screen.
     */
    MaintenanceHandleBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_handle_detail);

        mNavTitelTextView = findViewById(R.id.nav_title_text_view);

        mMediaData = new ArrayList<>();
        mVoiceData = new ArrayList<>();

        titleInforArr = new ArrayList<>();
        materialArr = new ArrayList<>();

        Intent intent = getIntent();
        // Only the navigation title view is bound at this point, so a missing extra leaves the
        // rest of the layout unwired and sends no request.
        if (!intent.hasExtra(InitBean)) { return; }
        bean = (MaintenanceHandleBean) intent.getSerializableExtra(InitBean);
        configerUI(bean);

        // eventType 3 selects the task endpoint and response class; every other value uses the
        // order endpoint. Each callback casts to its own response type, so the branch and the
        // parser have to agree.
        if(bean.eventType == 3)
        {
            mNavTitelTextView.setText("任务详情");
            getTaskRecDetail();

        }else
        {
            mNavTitelTextView.setText("工单详情");
            getOrderDetailInfor();
        }
    }

    /**
     * Requests order detail for bean.eventId; success casts the result and hands it to
     * configerOrderInforData, and failure only shows the error, so no rows are added.
     */
    void getOrderDetailInfor()
    {

        NetHandle.getInstance().getOrderHandleDetail(bean.eventId,this,new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                MaintenanceOrderHandleDetailResponse mResponse = (MaintenanceOrderHandleDetailResponse)object;
                configerOrderInforData(mResponse);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,MaintenanceHandleDetailActivity.this);
            }
        });
    }

    /**
     * Task counterpart of getOrderDetailInfor: same id, different endpoint, and the result goes to
     * configerTaskInforData.
     */
    void getTaskRecDetail()
    {
        NetHandle.getInstance().getTaskHandleDetail(bean.eventId,this,new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                MaintenanceTaskHandleDetailResponse mResponse = (MaintenanceTaskHandleDetailResponse)object;
                configerTaskInforData(mResponse);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,MaintenanceHandleDetailActivity.this);
            }
        });
    }

    /**
     * Binds the views, hooks up the media player and builds the three custom views without
     * attaching them. The adapters are backed by mMediaData and mVoiceData, so updateUI later only
     * appends to those lists and notifies. Both response handlers depend on these fields, so this
     * has to run before any request is sent.
     */
    void configerUI(MaintenanceHandleBean bean)
    {
        containLinearLayout =  findViewById(R.id.contain_linear);
        mBackImageView = (ImageView)findViewById(R.id.nav_left_image_view);
        mLoadingView = (LoadingView)findViewById(R.id.loading_view);
        mVoiceZone = (ConstraintLayout)findViewById(R.id.sound_zone);
        mMediaZone = (ConstraintLayout)findViewById(R.id.annex_zone);
        mMediaRecycleView = (RecyclerView)findViewById(R.id.img_content_zone);
        mVoiceListView = (NoScrollListView)findViewById(R.id.voice_list);

        mBackImageView.setOnClickListener(this);
        mediaPlayer.setOnCompletionListener(MaintenanceHandleDetailActivity.this);
        // playRecoder only calls prepareAsync; playback begins here once preparation finishes.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        // Created up front but attached to containLinearLayout only when a response contains
        // materials.
        materialListView = new EventHandleMaterialListView(MaintenanceHandleDetailActivity.this);

        orderDesView = new EventHandleDesView(MaintenanceHandleDetailActivity.this);
        // Only the order description view reports history clicks; handleView gets no listener.
        orderDesView.setOnClickHistoryListener(this);

        handleView = new EventHandleDesView(MaintenanceHandleDetailActivity.this);

        // Four-column vertical grid for the image and video thumbnails.
        mLayoutManager = new GridLayoutManager(this,4, OrientationHelper.VERTICAL,false);

        mMediaAdapter = new InspectionWarningReportImageAdapt(mMediaData,this);
        // The adapter is put in non-editable mode because this screen only displays attachments.
        mMediaAdapter.canEdit = false;
        mMediaAdapter.setOnItemClickListener(this);

        mMediaRecycleView.addItemDecoration(new RecyclerItemDecoration(10,4));
        mMediaRecycleView.setLayoutManager(mLayoutManager);
        mMediaRecycleView.setAdapter(mMediaAdapter);

        // The activity is passed as the voice adapter's callback interface, so a tap on a voice
        // row arrives in playRecoder with that row's model and icon.
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData,this,this);
        mVoiceListView.setAdapter(mVoiceAdapter);
    }

    /**
     * Builds the task layout: four fixed rows, then the material list and the content description
     * when present, then the attachments.
     */
    void configerTaskInforData(MaintenanceTaskHandleDetailResponse mResponse)
    {
        MaintenanceTaskHandleDetailResponse.MaintenanceTaskHandleDetailResultResponse mResult = mResponse.resultBean;

        MaintenanceTaskHandleDetailResponse.MaintenanceTaskHandleDetailInforBean mInfor = mResult.taskDetail;

        ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMaterialsInforBean> orderHandleArr = new ArrayList<>();
        ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMediaBean> orderHandleMeidaArr = new ArrayList<>();

        // A null file or material list becomes an empty list, so the loops and size checks below
        // run zero times instead of failing.
        if(mResult.uploadFiles != null)
        {
            orderHandleMeidaArr = mResult.uploadFiles;
        }

        if(mResult.materials != null)
        {
            orderHandleArr = mResult.materials;
        }

        MaintenanceInforBean mMaintenanceOneBean = new MaintenanceInforBean();
        mMaintenanceOneBean.titleStr = "维保时间";
        mMaintenanceOneBean.inforStr = mInfor.maintenanceTime;

        MaintenanceInforBean mMaintenanceTwoBean = new MaintenanceInforBean();
        mMaintenanceTwoBean.titleStr = "维保人";
        mMaintenanceTwoBean.inforStr = mInfor.taskUserName;

        MaintenanceInforBean mMaintenanceThreeBean = new MaintenanceInforBean();
        mMaintenanceThreeBean.titleStr = "GIS位置";
        mMaintenanceThreeBean.inforStr = mInfor.address;

        MaintenanceInforBean mMaintenanceFourBean = new MaintenanceInforBean();
        mMaintenanceFourBean.titleStr = "总工时";
        mMaintenanceFourBean.inforStr = mInfor.workHours + "小时";

        titleInforArr.add(mMaintenanceOneBean);
        titleInforArr.add(mMaintenanceTwoBean);
        titleInforArr.add(mMaintenanceThreeBean);
        titleInforArr.add(mMaintenanceFourBean);

        // Each row is inserted at index i, so the rows fill positions 0 to n-1 ahead of any
        // children the layout already holds.
        for (int i = 0; i < titleInforArr.size(); i++) {
            MaintenanceInforBean mBean = titleInforArr.get(i);
            EventHandleInforItemBean mOneBean = new EventHandleInforItemBean();
            mOneBean.isShowSepLine = true;
            mOneBean.titleText = mBean.titleStr;
            mOneBean.inforText = mBean.inforStr;
            EventHandleInforItem mInforItem = new EventHandleInforItem(this);
            mInforItem.configerUI(mOneBean);
            containLinearLayout.addView(mInforItem,i);
        }


        for (int i = 0; i < orderHandleArr.size(); i++) {
            MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMaterialsInforBean mBean = orderHandleArr.get(i);
            EventHandleMaterialItemBean mOneBean = new EventHandleMaterialItemBean();
            // The id is just the material's position as a string; the second material, for
            // example, gets "1".
            mOneBean.consumablesId = String.valueOf(i);
            mOneBean.sudoTotalMoney = mBean.actualCost;
            mOneBean.consumablesName = mBean.name;
            // If dosage does not parse as an integer, for example "2.5" or null, both the count
            // and the paid amount fall back to 0 and "0.0". actualCost is set before the try, so
            // it is kept either way.
            try {
                mOneBean.consumablesNum = Integer.parseInt(mBean.dosage);
                mOneBean.tureTotalMoney = mBean.amountPaid;
            }catch (Exception e)
            {
                mOneBean.consumablesNum = 0;
                mOneBean.tureTotalMoney = "0.0";
            }
            materialArr.add(mOneBean);
        }

        // The blank entry is added at index 0 after the loop, which moves the real materials to
        // indices 1 through n.
        EventHandleMaterialItemBean mEmptyBean = new EventHandleMaterialItemBean();
        mEmptyBean.consumablesId = "";
        materialArr.add(0,mEmptyBean);

        EventHandleDesBean desBean = new EventHandleDesBean();
        desBean.isCanEdit = false;
        desBean.subTitleStr = "";
        desBean.titleStr = "内容描述";
        // The description block is attached below only when taskDes is non-null.
        if(mInfor.taskDes != null){
            desBean.desText = mInfor.taskDes;
        }else{
            desBean.desText = "-";
        }

        materialListView.configerUI(materialArr);

        // With four rows and at least one material, the material list goes to index 4 and the
        // description to 5; with no materials, the description takes index 4.
        if(orderHandleArr.size() != 0){
            containLinearLayout.addView(materialListView,titleInforArr.size());
            if(mInfor.taskDes != null) {
                orderDesView.configerUI(desBean);
                containLinearLayout.addView(orderDesView, titleInforArr.size()+1);
            }
        }else{
            if(mInfor.taskDes != null) {
                orderDesView.configerUI(desBean);
                containLinearLayout.addView(orderDesView, titleInforArr.size());
            }
        }
        containLinearLayout.invalidate();
        updateUI(orderHandleMeidaArr);
    }

    /**
     * Builds the order layout: five rows with "-" for missing values, then the material list, the
     * order description with its history link, the handling text, and finally the attachments.
     */
    void configerOrderInforData(MaintenanceOrderHandleDetailResponse mResponse)
    {
        MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleDetailResponseResultBean mResult = mResponse.resultBean;

        MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleDetailInforBean mInfor = mResult.orderDetail;

        ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMaterialsInforBean> orderHandleArr = new ArrayList<>();
        ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMediaBean> orderHandleMeidaArr = new ArrayList<>();

        if(mResult.uploadFiles != null)
        {
            orderHandleMeidaArr = mResult.uploadFiles;
        }

        if(mResult.materials != null)
        {
            orderHandleArr = mResult.materials;
        }

        // Each row value falls back to "-" when the response field is null, so every row is always
        // shown.
        MaintenanceInforBean mMaintenanceOneBean = new MaintenanceInforBean();
        mMaintenanceOneBean.titleStr = "入场时间";
        if(mInfor.enterTime != null){
            mMaintenanceOneBean.inforStr = mInfor.enterTime;
        }else{
            mMaintenanceOneBean.inforStr = "-";
        }

        MaintenanceInforBean mMaintenanceTwoBean = new MaintenanceInforBean();
        mMaintenanceTwoBean.titleStr = "发起人";
        if(mInfor.initiatorName !=  null){
            mMaintenanceTwoBean.inforStr = mInfor.initiatorName;
        }else{
            mMaintenanceTwoBean.inforStr = "-";
        }


        MaintenanceInforBean mMaintenanceThreeBean = new MaintenanceInforBean();
        mMaintenanceThreeBean.titleStr = "所属单位";
        if(mInfor.entName != null){
            mMaintenanceThreeBean.inforStr = mInfor.entName;
        }else{
            mMaintenanceThreeBean.inforStr = "-";
        }


        MaintenanceInforBean mMaintenanceFourBean = new MaintenanceInforBean();
        mMaintenanceFourBean.titleStr = "联系方式";
        if(mInfor.tel != null){
            mMaintenanceFourBean.inforStr = mInfor.tel;
        }else{
            mMaintenanceFourBean.inforStr = "-";
        }


        MaintenanceInforBean mMaintenanceFiveBean = new MaintenanceInforBean();
        mMaintenanceFiveBean.titleStr = "总工时";
        // A non-null value gets the hours suffix appended, so "3" is shown as 3 followed by the
        // unit.
        if(mInfor.workHours != null){
            mMaintenanceFiveBean.inforStr = mInfor.workHours + "小时";
        }else{
            mMaintenanceFiveBean.inforStr = "-";
        }


        titleInforArr.add(mMaintenanceOneBean);
        titleInforArr.add(mMaintenanceTwoBean);
        titleInforArr.add(mMaintenanceThreeBean);
        titleInforArr.add(mMaintenanceFourBean);
        titleInforArr.add(mMaintenanceFiveBean);


        EventHandleDesBean orderBean = new EventHandleDesBean();
        orderBean.isCanEdit = false;
        orderBean.subTitleStr = "";
        orderBean.titleStr = "工单描述";
        if(mInfor.orderDes != null){
            orderBean.desText = mInfor.orderDes;
        }else{
            orderBean.desText = "-";
        }
        // historyCount is compared as a string. "0" leaves the subtitle empty; any other value,
        // such as "5", shows the history label followed by (5), which orderDesView displays as its
        // clickable history link.
        if(mResult.historyCount.equals("0"))
        {
            orderBean.subTitleStr = "";
        }else
        {
            orderBean.subTitleStr = "历史记录(" + mResult.historyCount + ")";
        }

        EventHandleDesBean handleRecodBean = new EventHandleDesBean();
        handleRecodBean.isCanEdit = false;
        handleRecodBean.subTitleStr = "";
        handleRecodBean.titleStr = "处理内容";
        if(mInfor.handleText != null){
            handleRecodBean.desText = mInfor.handleText;
        }else{
            handleRecodBean.desText = "-";
        }

        for (int i = 0; i < titleInforArr.size(); i++) {
            MaintenanceInforBean mBean = titleInforArr.get(i);
            EventHandleInforItemBean mOneBean = new EventHandleInforItemBean();
            mOneBean.isShowSepLine = true;
            mOneBean.titleText = mBean.titleStr;
            mOneBean.inforText = mBean.inforStr;
            EventHandleInforItem mInforItem = new EventHandleInforItem(this);
            mInforItem.configerUI(mOneBean);
            containLinearLayout.addView(mInforItem,i);
        }


        // Maps materials exactly as the task path does, including the 0 and "0.0" fallback when
        // dosage does not parse.
        for (int i = 0; i < orderHandleArr.size(); i++) {
            MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMaterialsInforBean mBean = orderHandleArr.get(i);
            EventHandleMaterialItemBean mOneBean = new EventHandleMaterialItemBean();
            mOneBean.consumablesId = String.valueOf(i);
            mOneBean.sudoTotalMoney = mBean.actualCost;
            mOneBean.consumablesName = mBean.name;
            try {
                mOneBean.consumablesNum = Integer.parseInt(mBean.dosage);
                mOneBean.tureTotalMoney = mBean.amountPaid;
            }catch (Exception e)
            {
                mOneBean.consumablesNum = 0;
                mOneBean.tureTotalMoney = "0.0";
            }
            materialArr.add(mOneBean);
        }
        EventHandleMaterialItemBean mEmptyBean = new EventHandleMaterialItemBean();
        mEmptyBean.consumablesId = "";
        materialArr.add(0,mEmptyBean);
        materialListView.configerUI(materialArr);

        // Each block takes the next free index, counting only the blocks actually added. With five
        // rows, materials present, no orderDes and a handleText, the material list goes to 5 and
        // handleView to 6. With no materials and both texts present, orderDesView goes to 5 and
        // handleView to 6.
        if(orderHandleArr.size() != 0){
            containLinearLayout.addView(materialListView,titleInforArr.size());
            if(mInfor.orderDes != null) {
                orderDesView.configerUI(orderBean);
                containLinearLayout.addView(orderDesView, titleInforArr.size()+1);
                if(mInfor.handleText != null) {
                    handleView.configerUI(handleRecodBean);
                    containLinearLayout.addView(handleView, titleInforArr.size()+2);
                }
            }else{
                if(mInfor.handleText != null) {
                    handleView.configerUI(handleRecodBean);
                    containLinearLayout.addView(handleView, titleInforArr.size()+1);
                }
            }
        }else{
            if(mInfor.orderDes != null) {
                orderDesView.configerUI(orderBean);
                containLinearLayout.addView(orderDesView, titleInforArr.size());
                if(mInfor.handleText != null) {
                    handleView.configerUI(handleRecodBean);
                    containLinearLayout.addView(handleView, titleInforArr.size()+1);
                }
            }else{
                if(mInfor.handleText != null) {
                    handleView.configerUI(handleRecodBean);
                    containLinearLayout.addView(handleView, titleInforArr.size());
                }
            }
        }
        containLinearLayout.invalidate();
        updateUI(orderHandleMeidaArr);
    }

    /**
     * An empty list hides both zones. Otherwise the files are sorted by fileType: 1 becomes an
     * image thumbnail, 3 a video thumbnail, and 2 a voice row; any other type is skipped. Each
     * zone is then hidden if it received nothing. For example, two images and no voice leave the
     * grid showing two thumbnails and the voice zone GONE.
     */
    private void updateUI(ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMediaBean> mediaArray){
        if(mediaArray.size() == 0){
            mMediaZone.setVisibility(View.GONE);
            mVoiceZone.setVisibility(View.GONE);
            return;
        }
        mMediaZone.setVisibility(View.VISIBLE);
        mVoiceZone.setVisibility(View.VISIBLE);
        for (MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMediaBean bean : mediaArray) {
            if(bean.fileType == 1){
                InspectionWarningReportImageAdapteModel mBean = new InspectionWarningReportImageAdapteModel();
                mBean.mediaType =  InspectionWarningReportImageAdapteModel.AnnexMediaType.ImageType;
                // The grid shows the thumbnail URL, and onClickItem opens originFile, the full
                // file URL.
                mBean.sourceFile = bean.fileThumbnailUrl;
                mBean.originFile = bean.fileUrl;
                mBean.isNetSource  = true;
                mMediaData.add(mBean);
            }else if(bean.fileType == 3){
                InspectionWarningReportImageAdapteModel videoBean = new InspectionWarningReportImageAdapteModel();
                videoBean.mediaType =  InspectionWarningReportImageAdapteModel.AnnexMediaType.VideoType;
                videoBean.sourceFile = bean.fileThumbnailUrl;
                videoBean.originFile = bean.fileUrl;
                videoBean.isNetSource  = true;
                mMediaData.add(videoBean);
            }else if(bean.fileType == 2){
                InspectionWarningReportVoiceAdapteModel mModel = new InspectionWarningReportVoiceAdapteModel();
                mModel.isNetSource = true;
                mModel.viewType = 0;
                mModel.timeLength = bean.fileTimeSpan;
                mModel.voiceFile = bean.fileUrl;
                mVoiceData.add(mModel);
            }
        }
        // The zones are first made visible and hidden again here only when their list stayed
        // empty, so a response holding only voice files still hides the grid.
        if(mMediaData.size() == 0){
            mMediaZone.setVisibility(View.GONE);
        }
        if(mVoiceData.size() == 0){
            mVoiceZone.setVisibility(View.GONE);
        }

        // Only a visible adapter is told to refresh; a hidden zone's list is empty anyway.
        if(mMediaZone.getVisibility() ==View.VISIBLE){
            mMediaAdapter.notifyDataSetChanged();
        }
        if(mVoiceZone.getVisibility() ==View.VISIBLE) {
            mVoiceAdapter.notifyDataSetChanged();
        }
        mMediaZone.requestLayout();
        mVoiceZone.requestLayout();
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        if(mp == mediaPlayer){
            LogUtil.d("音频播放完毕");
            mediaPlayer.reset();
            ((AnimationDrawable)mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }

    @Override
    public void onClickHistoryItem() {
        Intent intent = new Intent(MaintenanceHandleDetailActivity.this,MaintenanceOrderHistoryActivity.class);
        intent.putExtra(MaintenanceOrderHistoryActivity.maintenanceOrderBean,bean);
        startActivity(intent);
    }

    @Override
    public void onClickItem(int position) {
        InspectionWarningReportImageAdapteModel reportModel = mMediaData.get(position);
        Intent intent = new Intent(MaintenanceHandleDetailActivity.this,MediaPalyerActivity.class);
        intent.putExtra(MediaPalyerActivity.MediaUrl,reportModel.originFile);
        if (reportModel.mediaType == InspectionWarningReportImageAdapteModel.AnnexMediaType.VideoType){
            intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
        }else {
            intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
        }
        startActivity(intent);
    }

    @Override
    public void startRecod(Button mRecodButton) {

    }

    @Override
    public void stopRecod(Button mRecodButton) {

    }

    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel mDeleModel) {

    }

    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel mPalyModel, ImageView mImageView) {
        if(mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            mediaPlayer.reset();
            ((AnimationDrawable)mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            if(mImageView.equals(mCurrentPlayImageView))
            {
                return;
            }
        }
        // Restores the previous row's icon when no clip was playing, for example after preparation
        // was interrupted.
        if(mCurrentPlayImageView != null)
        {
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
        // setDataSource is accepted only in the idle state, so the player is reset no matter which
        // state the last clip left it in.
        mediaPlayer.reset();
        mCurrentPlayImageView = mImageView;
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        ((AnimationDrawable)mCurrentPlayImageView.getDrawable()).start();
        try {
            mediaPlayer.setDataSource(mPalyModel.voiceFile);
            // prepareAsync() loads the clip off the UI thread, and the prepared listener set in
            // configerUI starts it.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // If the data source cannot be set, the player goes back to idle and the icon stops
            // animating, so the next tap starts from a clean state.
            e.printStackTrace();
            mediaPlayer.reset();
            ((AnimationDrawable)mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }
}
