/*
 * Lists the inspection points of one task with paging and keyword search, and starts checking a
 * chosen point once its NFC or QR tag matches. Every request goes through NetHandle with apiPath,
 * currentKeyword, the task's id_num and currentPage. That state is shared by the first load,
 * search, pull-to-refresh and load-more. The no-argument getPointList shows the spinner and
 * replaces the list, while the two-flag variant serves the refresh layout and appends pages.
 * startPointCheck records mStartPoint and routes to NFC, QR or a chooser. onActivityResult then
 * dispatches on request code, checks the scanned code against mStartPoint and opens
 * InspectionItemActivity, whose return reloads page one.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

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
import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.Models.InspectionBeans.TaskPointListBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionTaskInforAdapte;
import neat.com.lotapp.component.SearchBar;
import neat.com.lotapp.interfaces.InspectionSearchInterface;
import neat.com.lotapp.interfaces.InspectionTaskPointInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.NfcUtils;

import permissions.dispatcher.PermissionRequest;

public class InspectionTaskInfoActivity extends BaseActivity implements View.OnClickListener,
        InspectionTaskPointInterface, InspectionSearchInterface {

    private static final String TAG = "InspectionTaskInfoActivity";
    private ImageView mBackImageView;
    private ListView mListView;
    /**
     * The task whose points are listed; its id_num is sent with every request.
     */
    private TaskBean.TaskItemBean mPointBean;
    private List<PointBean> mDataList;
    private InspectionTaskInforAdapte mAdapte;
    /**
     * Last successful response; load-more reads its totalCount.
     */
    private TaskPointListBean mPointListBean;
    public static final String InspectionTaskPointBean = "InspectionTaskPointBean";
    private SearchBar mSearchBar;
    private ProgressBar progressBar;
    private RefreshLayout refreshLayout;

    // 分页以及搜索相关变量
    private Integer currentPage = NetHandle.PageOne;
    /**
     * An empty keyword means the list is unfiltered.
     */
    private String currentKeyword = "";
    private String apiPath = "/OpenApi/Point/QueryTaskPointListByTaskIdForMobile";

    /**
     * Set by startPointCheck and read when a tag result returns, so it must be chosen before any
     * scan screen is opened.
     */
    private PointBean mStartPoint; // 当前用于巡检的点位

    /**
     * Request codes 100 to 103 let onActivityResult tell the NFC, chooser, inspection and
     * QR-scanner returns apart.
     */
    public static final Integer NFCSwiperCode = 100; // nfc识别码
    public static final Integer ChoseSwiperCode = 101;
    public static final Integer FinshInspectionCode = 102; // 完成巡检页面
    public static final Integer qrResultCode = 103; // 扫码返回参数

    /**
     * Reached only through the dispatcher once camera permission is held. The scanner returns its
     * text under "SCAN_RESULT" with qrResultCode.
     */
    public void showCamera() {
        Intent intent = new Intent(this, InspectionCodeSwipperActivity.class);
        startActivityForResult(intent, qrResultCode);
    }

    /**
     * The allow button calls request.proceed() to request the permission; the deny button calls
     * neither proceed() nor cancel().
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交由权限分发类处理
        InspectionTaskInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_task_info);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        mSearchBar = (SearchBar) findViewById(R.id.top_search_view);
        mSearchBar.setmSearchInterface(this);

        progressBar = (ProgressBar) findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        mListView = (ListView) findViewById(R.id.inspection_task_info_list_view);
        mDataList = new LinkedList<>();
        Intent intent = getIntent();
        // Without the extra, mPointBean stays null and nothing is loaded.
        if (intent.hasExtra(InspectionTaskPointBean)) {
            mPointBean = (TaskBean.TaskItemBean) intent.getSerializableExtra(InspectionTaskPointBean);
            // 加载列表信息
            getPointList();
        }
        mAdapte = new InspectionTaskInforAdapte(mDataList, this, this);
        mListView.setAdapter(mAdapte);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
        /*
            下拉刷新的逻辑处理
         */
                currentPage = NetHandle.PageOne;
                currentKeyword = "";
                getPointList(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
        /*
            上拉加载更多的逻辑
         */
                int listSize = mDataList.size();
                // mPointListBean comes from the last successful response; if no load has succeeded
                // yet it is null and load more just ends. Example: totalCount 25 with 20 shown gives
                // difference 5, so another page is requested.
                if (mPointListBean == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                int difference = mPointListBean.result.totalCount - listSize;
                // When the rows shown already reach totalCount, loading stops and the footer is
                // marked as having no more data.
                if (difference <= 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                // The page number is raised before the request and is rolled back if the
                // request fails.
                currentPage++;
                getPointList(false, true);
            }
        });
    }

    /**
     * Used only by the refresh layout, with exactly one flag true. No spinner is shown, though
     * hidenLoading still runs. On refresh the page replaces the list, and on load-more it is
     * appended. A failed load-more lowers currentPage back to the page already shown.
     */
    private void getPointList(final boolean isRefresh, final boolean isLoading) {
        // 如需根据关键字查询的需传递关键字
        NetHandle.getInstance().getInspectionTaskPointList(apiPath, currentKeyword,
                mPointBean.id_num, currentPage, this, new NetHandleCallBack() {
                    @Override
                    public void success(Object data) {
                        hidenLoading();
                        mPointListBean = (TaskPointListBean) data;
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                            configerListData(mPointListBean, false);
                        }
                        if (isLoading) {
                            refreshLayout.finishLoadMore(true);
                            configerListData(mPointListBean, true);
                            // A totalCount below pageSize means every result fits in one page, so
                            // the footer stops offering more.
                            if (mPointListBean.result.totalCount < pageSize) {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    @Override
                    public void failed(String message) {
                        hidenLoading();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        }
                        if (isLoading) {
                            currentPage--;
                            refreshLayout.finishLoadMore(false);
                        }
                        showErrorMessage(message, InspectionTaskInfoActivity.this);
                    }
                });
    }

    /**
     * Used for the first load, search, clearing search and the return from an inspection. Callers
     * set currentPage first. The list is replaced, and the no-more-data flag is cleared so
     * load-more works again on the new result.
     */
    private void getPointList() {
        showLoading();
        NetHandle.getInstance().getInspectionTaskPointList(apiPath, currentKeyword,
                mPointBean.id_num, currentPage, this, new NetHandleCallBack() {
                    @Override
                    public void success(Object data) {
                        hidenLoading();
                        refreshLayout.setNoMoreData(false);
                        mPointListBean = (TaskPointListBean) data;
                        configerListData(mPointListBean, false);
                    }

                    @Override
                    public void failed(String message) {
                        hidenLoading();
                        showErrorMessage(message, InspectionTaskInfoActivity.this);
                    }
                });
    }

    /**
     * isLoading false clears the old rows first. The empty view is attached only when the combined
     * list is empty.
     */
    private void configerListData(TaskPointListBean mPointListBean, boolean isLoading) {
        // 加载数据信息
        if (!isLoading) {
            mDataList.clear(); // 刷新时需要先清除之前的数据
        }
        List<PointBean> list = mPointListBean.result.data_list;
        mDataList.addAll(list);
        mAdapte.notifyDataSetChanged();
        if (mDataList.size() == 0) {
            // 展示空视图
            mListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    @Override
    public void onClick(View view) {
        // 点击事件的具体处理
        switch (view.getId()) {
            // Only the back image is handled; other ids fall through.
            case R.id.nav_left_image_view:
                // 跳转回上一个页面
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码点位的返回
        if (requestCode == NFCSwiperCode) {
            // 读取Nfc的返回界面
            if (data != null) {
                QRCodeInforBean bean = (QRCodeInforBean) data.getSerializableExtra("codeInfor");
                if (bean == null) {
                    showErrorMessage("读取标签信息失败！", this);
                    return;
                }
                // 判断标签信息是否与点位信息相同
                if (bean.v == 1) {
                    String code_num = bean.p;
                    // nfcCode is non-empty here because the NFC screens are opened only for points
                    // that have one.
                    if (mStartPoint.nfcCode.equals(code_num)) {
                        // 跳转到巡检界面
                        Intent intent  = new Intent(this, InspectionItemActivity.class);
                        intent.putExtra(InspectionItemActivity.Check_infor, mStartPoint);
                        startActivityForResult(intent, FinshInspectionCode);
                    } else {
                        // 提示信息
                        showErrorMessage("点位不符,请确认是否操作错误!", this);
                    }
                }
            }
        } else if (requestCode == ChoseSwiperCode) {
            if (data != null) {
                // An absent "isNfc" extra counts as false, so the QR path is taken.
                boolean isNFC = data.getBooleanExtra("isNfc", false);
                if (isNFC) {
                    nfcSwiper();
                } else {
                    // 二维码扫码识别
                    qrCodeSwiper();
                }
            }
        } else if (requestCode == FinshInspectionCode){
            // 跳转回到本界面后重新刷新整个列表
            currentPage = NetHandle.PageOne;
            getPointList();
        } else if (requestCode == qrResultCode) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                // Malformed JSON and a null scan text both end here. Gson returns null for null
                // input, and reading v then throws. Either way the user sees the format error.
                try {
                    Gson gson = new Gson();
                    QRCodeInforBean resultBean = gson.fromJson(result, QRCodeInforBean.class);
                    if (resultBean.v == 1) {
                        String code_num = resultBean.p;
                        if (mStartPoint.qrCode.equals(code_num)) {
                            // 跳转到巡检页面
                            Intent intent  = new Intent(this, InspectionItemActivity.class);
                            intent.putExtra(InspectionItemActivity.Check_infor, mStartPoint);
                            startActivityForResult(intent, FinshInspectionCode);
                        } else {
                            // 提示信息
                            showErrorMessage("点位不符,请确认是否操作错误!", this);
                        }
                    }
                } catch (Exception e) {
                    // 提示错误
                    showErrorMessage("二维码格式错误！", this);
                }
            }
        }
    }

    @Override
    public void localPoint(PointBean pointBean) {
        // 本地定位功能暂不开放
        showErrorMessage("该功能尚未开放！", this);
    }

    @Override
    public void startPointCheck(PointBean pointBean) {
        // 开始巡检
        mStartPoint = pointBean;
        // A null or empty code counts as absent. With neither code the user gets an error, with
        // one code its scanner opens directly, and with both a chooser screen decides.
        if (mStartPoint.nfcCode == null || "".equals(mStartPoint.nfcCode)) {
            if (mStartPoint.qrCode == null || "".equals(mStartPoint.qrCode)) {
                // 提示信息
                showErrorMessage("该点位尚未绑定标签", this);
            } else {
                qrCodeSwiper();
            }
        } else if (mStartPoint.qrCode == null || "".equals(mStartPoint.qrCode)) {
            nfcSwiper();
        } else {
            Intent intent = new Intent(this, InspectionSwiperChoseActivity.class);
            intent.putExtra(InspectionSwiperChoseActivity.fromTaskFlag, "");
            startActivityForResult(intent, ChoseSwiperCode);
        }
    }

    void nfcSwiper() {
        // When isWFNFC is set and NFC is not enabled, InspectionNFCBRaderActivity is used instead.
        // Every path uses NFCSwiperCode, so the results are handled alike.
        if (isWFNFC) {
            if (NfcUtils.checkNfcEnable(this)) {
                Intent intent = new Intent(this, InspectionNFCSwipperActivity.class);
                intent.putExtra(InspectionNFCSwipperActivity.fromTaskFlag, "");
                startActivityForResult(intent, NFCSwiperCode);
            } else {
                Intent intent = new Intent(this, InspectionNFCBRaderActivity.class);
                intent.putExtra(InspectionNFCBRaderActivity.fromTaskFlag,"");
                startActivityForResult(intent, NFCSwiperCode);
            }
        } else {
            // 跳转到NFC刷卡界面
            Intent intent = new Intent(this, InspectionNFCSwipperActivity.class);
            intent.putExtra(InspectionNFCSwipperActivity.fromTaskFlag,"");
            startActivityForResult(intent, NFCSwiperCode);
        }
    }

    void qrCodeSwiper() {
        // 二维码扫码识别
        InspectionTaskInfoActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    @Override
    public void jumpToDetail(PointBean pointBean) {
        // 跳转点位详情
        Intent intent = new Intent(this, InspectionPointDetailActivity.class);
        intent.putExtra(InspectionPointDetailActivity.InspectionPointDetailInfor, pointBean);
        intent.putExtra(InspectionPointDetailActivity.IsFromTask, "");
        startActivity(intent);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void searchAction(String keyword) {
        // The keyword and page are stored even when empty. An empty keyword sends no request, so
        // the old rows stay until refresh or clear.
        currentKeyword = keyword;
        currentPage = NetHandle.PageOne;
        // 收缩键盘
        hidenKeyBoard();
        if (currentKeyword.length() == 0) {
            return;
        }
        // 根据关键字重新请求对应的列表数据
        getPointList();
    }

    @Override
    public void searchClear() {
        currentKeyword = "";
        currentPage = NetHandle.PageOne;
        // Reloads the first unfiltered page.
        getPointList();
    }
}
