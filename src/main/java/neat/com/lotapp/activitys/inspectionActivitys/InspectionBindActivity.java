/*
 * Lists patrol points from a paged server query and lets the user bind an NFC or QR tag to one of
 * them. onCreate wires up the list, pull-to-refresh and a filter popup, then calls getPoint. Every
 * query sends the shared currentKeyword, currentBindStatue and currentPageIndex. Filter, search
 * and refresh set the page back to the first before fetching, while load-more advances it. Row
 * actions set selectPointBean, subActivityNavTitle and isForceBind, then start a scanner screen.
 * onActivityResult turns the scanned payload into a tag id and opens the bind result screen, and
 * returning from that screen reloads the list.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.Models.InspectionBeans.PointListBean;
import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionBindAdapte;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionBindInterface;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.NfcUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * Handed to the adapter as its row callback and to the search bar as its search listener, and it
 * also handles clicks on both nav buttons.
 */
public class InspectionBindActivity extends BaseActivity implements InspectionBindInterface,
        View.OnClickListener,
        InspectionSearchInterface {

    private ListView  mContentListView;

    private ImageView mBackImageView;
    private ImageView mFlutImageView;
    private SearchBar mSearchBar;

    /**
     * Backing list shared with mAdapte. It is only assigned once and is then changed in place with
     * the adapter notified, so the adapter always sees the same list.
     */
    private List<PointBean>mData;
    private InspectionBindAdapte mAdapte;

    private WaterDropHeader dropHeader;
    private ClassicsFooter  footer;
    private RefreshLayout   refreshLayout;

    /**
     * Filter popup built once in initPopWindow. currentPopSelectImageView is the check mark now
     * showing, so a new choice can hide it before showing its own.
     */
    private PopupWindow popWindow;
    private ImageView currentPopSelectImageView;

    private final String apiPath = "/OpenApi/Point/QueryPatrolPointForMobile";

    private ProgressBar progressBar;

    /**
     * Last successful page response. onLoadMore reads its totalCount to decide whether more rows
     * remain.
     */
    private PointListBean pointListBean;

    /**
     * Request codes for startActivityForResult. The three values differ so onActivityResult can
     * tell the NFC scan, the result screen and the QR scan apart.
     */
    public final static Integer nfcBindResultCode = 1000;

    public final static Integer bindSuccessCode = 1002;

    private final Integer qrCodeResultCode = 1001;

    /**
     * Forwarded to the result screen as NavTitleStr and set by whichever row action ran last.
     */
    private String subActivityNavTitle;

    /**
     * Point the current bind is for, forwarded to the result screen as InforModel.
     */
    private PointBean selectPointBean;

    /**
     * Set when the user confirms re-binding a point that already has a tag. It is then forwarded
     * to the result screen as the ForceBind extra. Each new bind starts with it cleared.
     */
    boolean isForceBind = false;

    /**
     * Query state sent with every request. Filter changes, search and refresh reset the page to
     * the first; only load-more advances it.
     */
    private String currentKeyword = "";
    private String currentBindStatue = NetHandle.ALL;

    private Integer currentPageIndex = NetHandle.PageOne;

    /**
     * Reached only through the dispatcher once the camera permission is held. The scan comes back
     * in onActivityResult under qrCodeResultCode.
     */
    public void showCamera() {
        Intent jumpIntent = new Intent(InspectionBindActivity.this, InspectionCodeSwipperActivity.class);
        startActivityForResult(jumpIntent, qrCodeResultCode);
    }

    /**
     * Called by the dispatcher when a rationale should be shown. Allowing asks the system again,
     * and denying reports a plain denial.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Plain denial, as opposed to showNeverAskForCamera below, which the dispatcher picks when the
     * system will no longer ask.
     */
    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the dispatcher can match its own request code and then open the camera or
        // report the denial.
        InspectionBindActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_bind);

        mContentListView = (ListView) findViewById(R.id.content_list_view);

        mBackImageView  = (ImageView) findViewById(R.id.nav_left_image_view);
        mFlutImageView  = (ImageView) findViewById(R.id.nav_right_image_view);
        mSearchBar = (SearchBar) findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);

        mBackImageView.setOnClickListener(this);
        mFlutImageView.setOnClickListener(this);

        mData = new LinkedList<PointBean>();
        mAdapte = new InspectionBindAdapte(InspectionBindActivity.this,mData,InspectionBindActivity.this);
        mContentListView.setAdapter(mAdapte);


        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce bounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(bounce);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        dropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(dropHeader);
        footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull refresh starts again from the first page and replaces the list.
                currentPageIndex = NetHandle.PageOne;
                getPointWithRefressOrPull(true,false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pointListBean is only set after a successful fetch, so a load-more before the
                // first response arrives just ends. The footer stops once
                // the loaded rows reach totalCount. For example, with totalCount 25 and 25 rows
                // loaded, the difference is 0 and nothing is requested.
                if (pointListBean == null){
                    refreshlayout.finishLoadMore(false);
                }else if (pointListBean.result.totalCount - mData.size() <= 0){
                    refreshlayout.finishLoadMore();
                    refreshlayout.setNoMoreData(true);
                }else
                {
                    // The page is advanced before the request is sent. It is rolled back if
                    // the request fails, so the next load-more asks for that page again.
                    currentPageIndex =currentPageIndex + 1;
                    getPointWithRefressOrPull(false,true);
                }
            }
        });

        initPopWindow();

        getPoint();
    }


    /**
     * Used by the pull gestures. Unlike getPoint it shows no spinner, and it ends the matching
     * header or footer animation. With isLoading the new rows are appended; otherwise they replace
     * the list.
     */
    private void getPointWithRefressOrPull(final boolean isRefresh , final boolean isLoading){
        NetHandle.getInstance().getInspectionPoint(apiPath,currentKeyword,currentBindStatue,currentPageIndex,this, new NetHandleCallBack() {
            @Override
            public void success(Object obj) {
                pointListBean = (PointListBean)obj;

                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
                if (isLoading){
                    refreshLayout.finishLoadMore();
                    // After a load-more, a totalCount below pageSize means everything fits on one
                    // page, so the footer is switched to no-more-data.
                    if (pointListBean.result.totalCount < pageSize){
                        refreshLayout.setNoMoreData(true);
                    }
                }

                configerData(pointListBean,isLoading);


            }

            @Override
            public void failed(String message) {
                if (isRefresh){
                    refreshLayout.finishRefresh(false);
                }
                if (isLoading){
                    // Undoes the page advance made in onLoadMore, so the failed page is requested
                    // again next time.
                    currentPageIndex = currentPageIndex - 1;
                    refreshLayout.finishLoadMore(false);
                }
                showErrorMessage(message,InspectionBindActivity.this);
            }
        });
    }

    /**
     * Full reload used at start and after a filter, search or bind. It shows the spinner and
     * replaces the list with the page for the current query. Clearing no-more-data lets load-more
     * work again after an earlier end.
     */
    private void getPoint(){
        showLoading();
        NetHandle.getInstance().getInspectionPoint(apiPath,currentKeyword,currentBindStatue,currentPageIndex,this, new NetHandleCallBack() {
            @Override
            public void success(Object obj) {
                refreshLayout.setNoMoreData(false);
                pointListBean = (PointListBean)obj;
                configerData(pointListBean,false);
                hidenLoading();

            }

            @Override
            public void failed(String message) {
                hidenLoading();
                showErrorMessage(message,InspectionBindActivity.this);
            }
        });

    }

    /**
     * Appends on load-more and replaces otherwise, then notifies the adapter. The empty view is
     * attached the first time the list has no rows, and ListView then shows it whenever the
     * adapter is empty.
     */
    private void configerData(PointListBean bean,boolean isLoading){
        if (!isLoading){
            mData.clear();
        }
        mData.addAll(bean.result.data_list);
        mAdapte.notifyDataSetChanged();
        if (mData.size() == 0){
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Builds the status filter popup. Each of the five zones moves the check mark to its own icon,
     * stores its status in currentBindStatue, resets to the first page, closes the popup and
     * reloads with getPoint. The mark starts on the all zone, matching the initial NetHandle.ALL.
     */
    private void initPopWindow(){

        final View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_activity_bind,null,false);

        ConstraintLayout _nfcUnBindConstraintLayout = popView.findViewById(R.id.one_zone);
        final ImageView nfcUnBindImageView = popView.findViewById(R.id.nfc_unbind_select_image_view);

        ConstraintLayout _qCodeUnBindConstraintLayout = popView.findViewById(R.id.two_zone);
        final ImageView qCodeUnBindImageView = popView.findViewById(R.id.qcode_unbind_select_image_view);

        ConstraintLayout _nfcBindConstraintLayout = popView.findViewById(R.id.third_zone);
        final ImageView nfcBindImageView = popView.findViewById(R.id.nfc_bind_select_image_view);

        ConstraintLayout _qCodeBindConstraintLayout = popView.findViewById(R.id.four_zone);
        final ImageView qCodeBindImageView = popView.findViewById(R.id.qcode_bind_select_image_view);

        ConstraintLayout _allConstraintLayout = popView.findViewById(R.id.five_zone);
        final ImageView allImageView = popView.findViewById(R.id.all_select_image_view);

        currentPopSelectImageView = allImageView;

        // Full-screen and focusable, so taps outside the zones land on popView itself, whose click
        // listener below dismisses the popup.
        popWindow = new PopupWindow(popView,ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT,true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets each touch reach the popup's own views.
                return false;
            }
        });

        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        _nfcUnBindConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = nfcUnBindImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentBindStatue = NetHandle.NFC_unBind;
                popWindow.dismiss();
                currentPageIndex = NetHandle.PageOne;
                getPoint();
            }
        });

        _qCodeUnBindConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = qCodeUnBindImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentBindStatue = NetHandle.QCode_unBind;
                currentPageIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getPoint();
            }
        });

        _nfcBindConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = nfcBindImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentBindStatue = NetHandle.NFC_Bind;
                currentPageIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getPoint();
            }
        });

        _qCodeBindConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = qCodeBindImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentBindStatue = NetHandle.QCode_Bind;
                popWindow.dismiss();
                currentPageIndex = NetHandle.PageOne;
                getPoint();
            }
        });

        _allConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = allImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentBindStatue = NetHandle.ALL;
                popWindow.dismiss();
                currentPageIndex = NetHandle.PageOne;
                getPoint();
            }
        });



    }

    /**
     * Picks the NFC scan screen. When isWFNFC is set and NfcUtils.checkNfcEnable returns false,
     * InspectionNFCBRaderActivity is started instead of InspectionNFCSwipperActivity. Every path
     * uses nfcBindResultCode, so all of them are handled the same way on return.
     */
    private void jumpToNFCSwipper(){
        if (isWFNFC){
            if (NfcUtils.checkNfcEnable(this)) {
                Intent intent = new Intent(this, InspectionNFCSwipperActivity.class);
                intent.putExtra(InspectionNFCSwipperActivity.fromBindFlag, "");
                startActivityForResult(intent, nfcBindResultCode);
            }else {
                Intent intent = new Intent(this, InspectionNFCBRaderActivity.class);
                intent.putExtra(InspectionNFCBRaderActivity.fromBindFlag, "");
                startActivityForResult(intent, nfcBindResultCode);
            }
        }else {
            Intent intentSupport = new Intent(this, InspectionNFCSwipperActivity.class);
            intentSupport.putExtra(InspectionNFCSwipperActivity.fromBindFlag, "");
            startActivityForResult(intentSupport, nfcBindResultCode);
        }
    }

    /**
     * Row action for NFC. A point with no nfcCode goes straight to scanning. A point that already
     * has one needs confirmation first, and confirming sets isForceBind so the result screen gets
     * the ForceBind extra. Cancelling the dialog leaves everything unchanged.
     */
    @Override
    public void startBindNFC(PointBean model) {
        subActivityNavTitle = "NFC绑定";
        selectPointBean = model;
        isForceBind = false;

        if (model.nfcCode == null || "".equals(model.nfcCode)){
            jumpToNFCSwipper();
        }else {
            showAlertDialog(
                    this,
                    null,
                    "该点位已经绑定过NFC标签，确定要重新绑定？",
                    "放弃",
                    "确定修改",
                    false,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isForceBind = true;
                            jumpToNFCSwipper();
                        }
                    });
        }
    }

    /**
     * Same flow as startBindNFC but for QR codes, except that scanning goes through the
     * dispatcher's camera permission check.
     */
    @Override
    public void startBindCode(PointBean model) {
        subActivityNavTitle = "二维码绑定";
        selectPointBean = model;
        isForceBind = false;

        if (model.qrCode == null || "".equals(model.qrCode)){
            InspectionBindActivityPermissionsDispatcher.showCameraWithPermissionCheck(InspectionBindActivity.this);
        }else {
            showAlertDialog(this,
                    "",
                    "该点位已经绑定过二维码标签，确定要重新绑定？",
                    "放弃",
                    "确定修改",
                    false,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isForceBind = true;
                            InspectionBindActivityPermissionsDispatcher.showCameraWithPermissionCheck(InspectionBindActivity.this);
                        }
                    });
        }

    }

    /**
     * Opens the point detail screen with the row's model. It is started without a request code, so
     * returning from it does not reload the list.
     */
    @Override
    public void jumpToDetail(PointBean model) {
        subActivityNavTitle = "巡检点详情";
        Intent intent = new Intent(InspectionBindActivity.this, InspectionPointDetailActivity.class);
        intent.putExtra(InspectionPointDetailActivity.IsFromBind,"");
        intent.putExtra(InspectionPointDetailActivity.InspectionPointDetailInfor,model);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nav_left_image_view:
                finish();
                break;
            case R.id.nav_right_image_view:
                popPopWindow(mFlutImageView);
                break;
        }
    }

    /**
     * Handles three results. An NFC or QR scan yields a QRCodeInforBean: when its v is 1 its p
     * becomes the tag id, any other v gives an empty tag id, and the result screen opens in both
     * cases. When data is null, tagId stays null and nothing opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String tagId = null;

        if (requestCode == nfcBindResultCode){
            if (data != null){
                // NFC screens return an already parsed bean under codeInfor. Here v is checked for
                // null before it is compared.
                QRCodeInforBean codeInfor = (QRCodeInforBean)data.getSerializableExtra("codeInfor");
                if (codeInfor.v != null && codeInfor.v == 1){
                    tagId = codeInfor.p;
                }else {
                    tagId = "";
                }
            }

            if (tagId != null){
                Intent jumpIntent = new Intent(InspectionBindActivity.this, InspectionBindResultActivity.class);
                jumpIntent.putExtra("TagId",tagId);
                jumpIntent.putExtra("NavTitleStr",subActivityNavTitle);
                jumpIntent.putExtra("InforModel",selectPointBean);
                if (isForceBind) jumpIntent.putExtra(InspectionBindResultActivity.ForceBind,"");
                startActivityForResult(jumpIntent,bindSuccessCode);
            }

        }else if (requestCode == bindSuccessCode){
            // Reloads after returning from the result screen, whatever resultCode it sent, from
            // the first page.
            currentPageIndex = NetHandle.PageOne;
            getPoint();
        }else if (requestCode == qrCodeResultCode){
            try {
                if (data != null){
                    // The QR screen returns raw text under SCAN_RESULT, which is parsed as JSON
                    // here. For example, {"v":1,"p":"X"} gives tag id X, and a v of 2 gives an
                    // empty tag id.
                    String result = data.getStringExtra("SCAN_RESULT");
                    Log.e(TAG, "onActivityResult: "+result );
                    Gson gson = new Gson();
                    QRCodeInforBean codeInfor = gson.fromJson(result,QRCodeInforBean.class);
                    if (codeInfor.v == 1){
                        tagId = codeInfor.p;
                    }else {
                        tagId = "";
                    }
                }else {
                    Log.e(TAG, "null == data: " );
                }

                if (tagId != null){
                    Intent jumpIntent = new Intent(InspectionBindActivity.this, InspectionBindResultActivity.class);
                    jumpIntent.putExtra("TagId",tagId);
                    jumpIntent.putExtra("NavTitleStr",subActivityNavTitle);
                    jumpIntent.putExtra("InforModel",selectPointBean);
                    // In this branch the flag is cleared once it has been forwarded.
                    if (isForceBind){
                        jumpIntent.putExtra(InspectionBindResultActivity.ForceBind,"");
                        isForceBind = false;
                    }
                    startActivityForResult(jumpIntent,bindSuccessCode);
                }
            }catch (Exception e){
                showErrorMessage("二维码格式错误！",InspectionBindActivity.this);
            }

        }

    }

    private static final String TAG = "InspectionBindActivity";

    /**
     * Below API 24 the popup drops down 30 px under the anchor. From API 24 on, it is placed at x
     * 0 at the screen position just below the anchor's bottom edge.
     */
    private void popPopWindow(View view) {
        if (popWindow != null) {
            if (Build.VERSION.SDK_INT < 24) {
                popWindow.showAsDropDown(view, 0, 30);
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                popWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
            }
        }
    }

    /**
     * The spinner is shown only by getPoint; the pull gestures use the refresh layout's own
     * animations.
     */
    private void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading(){
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void searchAction(String keyword) {
        hidenKeyBoard();

        // An empty keyword does not fetch and leaves the keyword and page as they are, so paging
        // goes on with the rows the list shows.
        if (keyword.length() != 0){
            currentKeyword = keyword;
            currentPageIndex = NetHandle.PageOne;
            getPoint();
        }

    }

    /**
     * Clearing the search reloads all points for the current filter, starting from the first page.
     */
    @Override
    public void searchClear() {
        currentKeyword = "";
        currentPageIndex = NetHandle.PageOne;
        getPoint();
    }
}
