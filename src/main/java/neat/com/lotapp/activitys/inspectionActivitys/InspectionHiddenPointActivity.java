/*
 * Lists inspection points that have trouble records, fetched page by page from the server and
 * filtered by a day range chosen in a popup. getList loads with a spinner on start and after each
 * filter change, while the refresh layout's pull-down and load-more go through
 * getListWithRefressOrPull. Both hand the response to configerData, which replaces or appends rows
 * in two lists kept in step: adapter models for display and the raw detail beans opened on item
 * click. currentBean keeps the latest response so load-more can compare its totalCount with the
 * rows shown. currentIndex and currentInDays are the page and filter sent with every request.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.HidenPointBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryHiddenPointAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHistoryHiddenPointAdapteModel;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

public class InspectionHiddenPointActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ImageView mBackImageView;
    ImageView mFluteImageView;
    ListView mContentListView;
    /**
     * Display rows for the adapter. Index i always matches index i of mPointInforData, because
     * configerData clears and adds to both together.
     */
    List<InspectionHistoryHiddenPointAdapteModel> mData;
    InspectionHistoryHiddenPointAdapte mAdapte;

    PopupWindow popWindow;// 筛选
    /**
     * Checkmark now shown in the filter popup; it starts as the fifth option's image, set in
     * initPopWindow, and each option click swaps it.
     */
    private ImageView currentPopSelectImageView;

    private RefreshLayout refreshLayout;
    private ProgressBar progressBar;

    String apiPath = "/OpenApi/Point/GetTroublePointList";

    // 存放列表数据
    ArrayList<HidenPointBean.HidenPointDetailBean> mPointInforData;
    /**
     * Latest server response; it is null until the first successful load, and load-more checks
     * that before reading totalCount.
     */
    HidenPointBean currentBean;

    /**
     * Day-range filter and page number sent with each request; every filter click resets the page
     * to NetHandle.PageOne.
     */
    String currentInDays = "";
    Integer currentIndex = NetHandle.PageOne;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐患巡检点
        setContentView(R.layout.activity_inspection_hidden_point);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        mFluteImageView = findViewById(R.id.nav_right_image_view);
        mFluteImageView.setOnClickListener(this);

        mContentListView = findViewById(R.id.content_list_view);
        mContentListView.setOnItemClickListener(this);
        // Both lists start empty, so the adapter shows nothing until the first response arrives.
        mData = new LinkedList<>();
        mPointInforData = new ArrayList<>();

        /**适配器*/
        mAdapte = new InspectionHistoryHiddenPointAdapte(this, mData);
        mContentListView.setAdapter(mAdapte);

        this.initPopWindow();

        progressBar = findViewById(R.id.spin_kit);
        Sprite doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);

        refreshLayout = findViewById(R.id.refreshLayout);
        /**下拉刷新*/
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setProgressDrawable(null);
        refreshLayout.setRefreshFooter(classicsFooter);
        // A pull-down reloads the first page with the current filter and replaces the list rather
        // than appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentIndex = NetHandle.PageOne;
                getListWithRefressOrPull(true, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a successful first load there is no total to compare, so nothing is loaded.
                // If remaining = totalCount - loaded rows is 0 or less, e.g. 20 - 20, loading
                // stops and no request is sent.
                if (currentBean == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                if (currentBean.result.totalCount - mData.size() <= 0) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                // The increment happens before the request and is rolled back if the request
                // fails, so the next load-more asks for that page again.
                currentIndex++;
                getListWithRefressOrPull(false, true);
            }
        });

        getList();
    }

    /**
     * Used for the first load and for filter changes, and always replaces the list. It clears the
     * no-more-data flag so load-more works again after a filter switch. It does not end any
     * refresh or load-more animation, and on failure the previous rows stay.
     */
    private void getList() {
        showLoading();
        NetHandle.getInstance().getTroublePointList(apiPath, currentInDays,
                currentIndex, this, new NetHandleCallBack() {
                    @Override
                    public void success(Object obj) {
                        hidenLoading();
                        refreshLayout.setNoMoreData(false);
                        currentBean = (HidenPointBean) obj;
                        configerData(currentBean, false);
                    }

                    @Override
                    public void failed(String errorMessage) {
                        hidenLoading();
                        showErrorMessage(errorMessage, InspectionHiddenPointActivity.this);
                    }
                });
    }

    /**
     * isRefresh and isPull choose which refresh-layout animation to end. Only isPull appends, so a
     * pull-down still replaces the rows.
     */
    private void getListWithRefressOrPull(boolean isRefresh, boolean isPull) {
        NetHandle.getInstance().getTroublePointList(apiPath, currentInDays,
                currentIndex, this, new NetHandleCallBack() {
                    @Override
                    public void success(Object obj) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (isPull) {
                            refreshLayout.finishLoadMore(true);
                        }
                        // This checks the new response, because currentBean is reassigned
                        // first. pageSize is not declared in this class.
                        currentBean = (HidenPointBean) obj;
                        if (currentBean.result.totalCount < pageSize) {
                            refreshLayout.setNoMoreData(true);
                        }
                        configerData(currentBean,isPull);
                    }

                    @Override
                    public void failed(String errorMessage) {
                        if (isPull) {
                            currentIndex--;
                            refreshLayout.finishLoadMore(false);
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        }
                        showErrorMessage(errorMessage, InspectionHiddenPointActivity.this);
                    }
                });
    }

    /**
     * With isPull false both lists are emptied first, so a reload never duplicates rows. The count
     * column shows the number of project items in a point's first trouble entry only. For example,
     * a first entry with 3 items shows "3", later entries are not counted, and an empty
     * troubleList shows "0".
     */
    private void configerData(HidenPointBean model,boolean isPull) {
        if (!isPull) {
            mData.clear();
            mPointInforData.clear();
        }
        for (HidenPointBean.HidenPointDetailBean temp : model.result.data){
            InspectionHistoryHiddenPointAdapteModel adapteModel = new InspectionHistoryHiddenPointAdapteModel();
            if (temp.troubleList.size()>0) {
                adapteModel.setNum_str(String.valueOf(temp.troubleList.get(0).projectItems.size()));
            } else {
                adapteModel.setNum_str(String.valueOf(0));
            }
            adapteModel.setPoint_name_str(temp.pointName);
            adapteModel.setAddress_str(temp.pointAddress);
            mData.add(adapteModel);
            mPointInforData.add(temp);
        }
        mAdapte.notifyDataSetChanged();
        // The empty view is attached only once a response leaves the list empty, so it does not
        // appear before data arrives.
        if (mData.size() == 0) {
            mContentListView.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view: {
                finish();
            }
            break;
            case R.id.nav_right_image_view: {
                popWindow(v);
            }
            break;
        }
    }

    /**
     * Builds the filter popup once and reuses it for every later showing. Each of the five options
     * hides the previous checkmark, shows its own, sets the day range (7, 30, 90, 180, or the
     * empty starting value for the fifth), resets to the first page, closes the popup and reloads
     * through getList.
     */
    private void initPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_window_activity_hidden_point, null, false);
        ConstraintLayout oneZone = contentView.findViewById(R.id.one_zone);
        ImageView oneSelectImageView = contentView.findViewById(R.id.one_select_image_view);
        ConstraintLayout twoZone = contentView.findViewById(R.id.two_zone);
        ImageView twoSelectImageView = contentView.findViewById(R.id.two_select_image_view);
        ConstraintLayout thirdZone = contentView.findViewById(R.id.third_zone);
        ImageView thirdSelectImageView = contentView.findViewById(R.id.third_select_image_view);
        ConstraintLayout fourZone = contentView.findViewById(R.id.four_zone);
        ImageView fourSelectImageView = contentView.findViewById(R.id.four_select_image_view);
        ConstraintLayout fiveZone = contentView.findViewById(R.id.five_zone);
        ImageView fiveSelectImageView = currentPopSelectImageView = contentView.findViewById(R.id.five_select_image_view);

        // Sized to fill the screen, so a tap anywhere outside the option rows lands on
        // contentView.
        popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // A tap on the popup background only closes it and leaves the filter and the list
        // unchanged.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        oneZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = oneSelectImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentInDays = "7";
                currentIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getList();
            }
        });
        twoZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = twoSelectImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentInDays = "30";
                currentIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getList();
            }
        });
        thirdZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = thirdSelectImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentInDays = "90";
                currentIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getList();
            }
        });
        fourZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = fourSelectImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                currentInDays = "180";
                currentIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getList();
            }
        });
        fiveZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopSelectImageView.setVisibility(View.GONE);
                currentPopSelectImageView = fiveSelectImageView;
                currentPopSelectImageView.setVisibility(View.VISIBLE);
                // The fifth option puts the filter back to the value the screen started with.
                currentInDays = "";
                currentIndex = NetHandle.PageOne;
                popWindow.dismiss();
                getList();
            }
        });
    }

    /**
     * Shows the prebuilt popup below the filter icon, 30 pixels lower. popWindow is created in
     * onCreate, before the icon can be clicked.
     */
    private void popWindow(View v) {
        //将popupWindow显示在v下方并在y轴方向偏移30个像素
        if (null != popWindow) {
            popWindow.showAsDropDown(v, 0, 30);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.d("=======" + position);
        // Skips a position beyond the loaded beans. Otherwise the bean at the tapped row's index
        // is passed to the detail screen, which relies on the two lists staying in step.
        if (mPointInforData.size() > position) {
            Intent intent = new Intent(this, InspectionHiddenPointDetailActivity.class);
            intent.putExtra(InspectionHiddenPointDetailActivity.PointDetailBean, mPointInforData.get(position));
            startActivity(intent);
        }
    }

    /**
     * The spinner is used only by getList; refresh and load-more rely on the refresh layout's own
     * header and footer.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
