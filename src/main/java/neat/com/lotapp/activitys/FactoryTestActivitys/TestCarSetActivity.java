/*
 * Shows a load car's smoke and standby test results and drives its test cycle from two buttons.
 * The car id, title and current state come from the launching intent; every onStart fetches the
 * results, configerData fills the two result zones, and updateState labels and reveals the buttons
 * for mCurrentState. Each button press is dispatched on that state to start a test, stop one, or
 * delete the car. Starting returns the new state to the caller and finishes; stopping stays and
 * redraws with the returned results; deleting pops back to TestListActivity.
 */
package neat.com.lotapp.activitys.FactoryTestActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarResultBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStartTestBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStopTestBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.LogUtil;

public class TestCarSetActivity extends BaseActivity implements LoadingView.LoadingViewListenner {

    private ImageView mBackImageView;
    private TextView mNavTitleTextView;
    /**
     * Loading and failure overlay; this activity is its listener, so a retry tap refetches the
     * results.
     */
    LoadingView mLoadingFaild;

    private ConstraintLayout mSmokeZone;
    private ConstraintLayout mStandbyZone;
    private ConstraintLayout mStartTestZone;

    /**
     * Smoke result figures: device count, start and end time, failed and passed counts; the
     * standby group below mirrors them.
     */
    private TextView smokeTestDeviceNum;
    private TextView smokeTestStartTime;
    private TextView smokeTestEndTime;
    private TextView smokeTestUnPassNum;
    private TextView smokeTestPassNum;

    private TextView standbyTestDeviceNum;
    private TextView standbyTestStartTime;
    private TextView standbyTestEndTime;
    private TextView standbyTestUnPassNum;
    private TextView standbyTestPassNum;

    private TextView smokeFunctionTextView;
    private TextView standbyFunctionTextView;

    /**
     * Test type codes passed to the start and stop requests: 1 for the smoke test, 2 for the
     * standby test.
     */
    private final String SmokeTest = "1";
    private final String StandbyTest = "2";

    /**
     * Load car state 1 to 6, as listed in the button handlers; it selects what both buttons do and
     * show. Any other value, such as 0 when the extra is absent, matches no branch, so after
     * configerData both buttons are hidden and neither handler acts.
     */
    private int mCurrentState;

    /**
     * Intent extra keys shared with callers for the title, the car id and the state.
     */
    public static final String NavTitleName = "NavTitleName";
    public static final String LoadCarId = "LoadCarId";
    public static final String CurrentState = "CurrentState";
    private String loadCarId;
    private String loadCarName;

    /**
     * Last fetched results; stopTest writes its new smoke and standby beans into it, so it relies
     * on a successful fetch having happened first.
     */
    private ResponseLoadCarResultBean mLoadCarResultbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_car_set);
        configerUI();
        // Order matters: initData writes the title into a view that configerUI looks up.
        initData();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Refetches on every start, so returning to this screen redraws it from the server.
        getLoadCarResult();

    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras leave the id null, the title view untouched and the state 0.
        if (intent.hasExtra(LoadCarId)) {
            loadCarId = intent.getStringExtra(LoadCarId);
        }
        if (intent.hasExtra(NavTitleName)) {
            loadCarName = intent.getStringExtra(NavTitleName);
            mNavTitleTextView.setText(loadCarName);
        }
        if (intent.hasExtra(CurrentState)) {
            mCurrentState = intent.getIntExtra(CurrentState, 0);
        }
    }

    private void configerUI() {
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = findViewById(R.id.nav_title_text_view);
        mLoadingFaild = findViewById(R.id.loading_view);
        mLoadingFaild.setmListener(this);
        mSmokeZone = findViewById(R.id.smoke_test_zone);
        mStandbyZone = findViewById(R.id.standby_test_zone);
        mStartTestZone = findViewById(R.id.start_test_zone);

        smokeTestDeviceNum = findViewById(R.id.smoke_test_device_num_text_view);
        smokeTestStartTime = findViewById(R.id.somke_start_time_text);
        smokeTestEndTime = findViewById(R.id.somke_end_time_text);
        smokeTestUnPassNum = findViewById(R.id.somke_unpass_text);
        smokeTestPassNum = findViewById(R.id.somke_pass_text);

        standbyTestDeviceNum = findViewById(R.id.standby_test_device_num_text_view);
        standbyTestStartTime = findViewById(R.id.standby_start_time_text);
        standbyTestEndTime = findViewById(R.id.standby_end_time_text);
        standbyTestUnPassNum = findViewById(R.id.standby_unpass_text);
        standbyTestPassNum = findViewById(R.id.standby_pass_text);

        smokeFunctionTextView = findViewById(R.id.start_smoke_test_btn);
        standbyFunctionTextView = findViewById(R.id.start_standby_test_btn);

        // All zones stay hidden until the first successful fetch reaches configerData.
        mSmokeZone.setVisibility(View.GONE);
        mStandbyZone.setVisibility(View.GONE);
        mStartTestZone.setVisibility(View.GONE);


        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the state so the caller receives any change made by stopTest while this
                // screen was open.
                Intent intent = new Intent();
                intent.putExtra(CurrentState, mCurrentState);
                setResult(TestSmokeActivity.SetBackResultCode, intent);
                finish();
            }
        });


        smokeFunctionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("===上面按钮===");
                // Each state maps to one action whose label updateState sets for that same state;
                // states outside 1 to 6 do nothing.
                if (mCurrentState == 1) { //当前状态：空载未测试
                    startTest(SmokeTest, "烟箱测试");
                } else if (mCurrentState == 2) { //当前状态：烟箱测试中
                    stopTest(SmokeTest);
                } else if (mCurrentState == 3) { //当前状态：烟箱已测->待机未测
                    startTest(StandbyTest, "待机测试");
                } else if (mCurrentState == 4) { //当前状态：待机测试中
                    stopTest(StandbyTest);
                } else if (mCurrentState == 5) { //当前状态：烟箱、待机已测完重新测烟箱
                    startTest(SmokeTest, "烟箱测试");
                } else if (mCurrentState == 6) { //当前状态：烟箱、待机已测完删除负载车
                    deleteLoadCar();
                }

            }
        });

        standbyFunctionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("===下面按钮===");
                // The lower button only acts in states 1, 3 and 5, the same states in which
                // updateState shows it; in 3 and 5 it ends testing by deleting the car.
                if (mCurrentState == 1) { //当前状态：空载未测
                    startTest(StandbyTest, "待机测试");
                } else if (mCurrentState == 3) { //当前状态：烟箱已测->待机未测
                    deleteLoadCar();
                } else if (mCurrentState == 5) { //当前状态：烟箱、待机已测完重新测烟箱
                    deleteLoadCar();
                }
            }
        });
    }

    private void getLoadCarResult() {
        // Success hides the overlay; failure keeps it visible and switches it to the error view,
        // whose tap retries.
        showLoading();
        NetHandle.getInstance().getLoadCarTestResult(loadCarId, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                hidenLoading();
                mLoadCarResultbean = (ResponseLoadCarResultBean) data;
                configerData(mLoadCarResultbean);

            }

            @Override
            public void failed(String error) {
                mLoadingFaild.showFaileView(error);
                mLoadingFaild.resetLoadView();
                mLoadingFaild.setVisibility(View.VISIBLE);
                showErrorMessage(error, mThis);
            }
        });
    }

    private TestCarSetActivity mThis = this;

    /**
     * 删除负载车
     */
    private void deleteLoadCar() {
        // The dialog closes on either outcome; on success the screen only closes after the
        // confirmation toast ends.
        showLoadingDialog(this, "正在结束测试...");
        NetHandle.getInstance().deleteLoadCar(loadCarId, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                BaseResponseBean response = (BaseResponseBean) data;
                hidenLoadingDialog();
                showErrorMessage("测试已结束", mThis, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        // Drops everything above TestListActivity and finishes this screen,
                        // returning to the list.
                        ActivityManagerUtil.getActivityManager().popAllActivityExcept(TestListActivity.class);
                        finish();
                    }
                });

            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }

    private void startTest(String status, String testName) {
        NetHandle.getInstance().startTest(loadCarId, status, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                ResponseStartTestBean response = (ResponseStartTestBean) data;
                // The server reports the new state as a string, parsed here into mCurrentState.
                mCurrentState = Integer.parseInt(response.status);
                configerData(mLoadCarResultbean);
                // The screen finishes straight after, returning the new state and a RefreshData
                // extra under SetBackResultCode to the caller.
                Intent intent = new Intent();
                intent.putExtra(CurrentState, mCurrentState);
                intent.putExtra("RefreshData", "");
                setResult(TestSmokeActivity.SetBackResultCode, intent);
                finish();
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    private void stopTest(String status) {
        NetHandle.getInstance().stopTest(loadCarId, status, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                ResponseStopTestBean responseStopBean = (ResponseStopTestBean) data;
                // Unlike startTest this stays open; the new state and both result beans replace
                // the cached ones and the screen is redrawn.
                mCurrentState = responseStopBean.resultBean.loadCarStates;
                mLoadCarResultbean.resultBean.smokeBean = responseStopBean.resultBean.smokeBean;
                mLoadCarResultbean.resultBean.standbyBean = responseStopBean.resultBean.standbyBean;
                configerData(mLoadCarResultbean);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    /**
     * Hides both buttons first so updateState only reveals those valid for the current state. The
     * branches follow which results exist: neither hides both zones, one shows only its own zone,
     * both shows both.
     */
    private void configerData(ResponseLoadCarResultBean responseBean) {
        mStartTestZone.setVisibility(View.VISIBLE);
        standbyFunctionTextView.setVisibility(View.GONE);
        smokeFunctionTextView.setVisibility(View.GONE);
        if (responseBean.resultBean.smokeBean == null && responseBean.resultBean.standbyBean == null) {
            mSmokeZone.setVisibility(View.GONE);
            mStandbyZone.setVisibility(View.GONE);
        } else if (responseBean.resultBean.smokeBean == null) {
            mSmokeZone.setVisibility(View.GONE);
            mStandbyZone.setVisibility(View.VISIBLE);
            standbyTestDeviceNum.setText(responseBean.resultBean.standbyBean.count);
            standbyTestStartTime.setText(responseBean.resultBean.standbyBean.startTime);
            standbyTestEndTime.setText(responseBean.resultBean.standbyBean.endTime);
            standbyTestPassNum.setText(responseBean.resultBean.standbyBean.passedCount);
            standbyTestUnPassNum.setText(responseBean.resultBean.standbyBean.unPassCount);
        } else if (responseBean.resultBean.standbyBean == null) {
            mSmokeZone.setVisibility(View.VISIBLE);
            mStandbyZone.setVisibility(View.GONE);
            smokeTestDeviceNum.setText(responseBean.resultBean.smokeBean.count);
            smokeTestStartTime.setText(responseBean.resultBean.smokeBean.startTime);
            smokeTestEndTime.setText(responseBean.resultBean.smokeBean.endTime);
            smokeTestPassNum.setText(responseBean.resultBean.smokeBean.passedCount);
            smokeTestUnPassNum.setText(responseBean.resultBean.smokeBean.unPassCount);
        } else {
            mSmokeZone.setVisibility(View.VISIBLE);
            mStandbyZone.setVisibility(View.VISIBLE);
            standbyTestDeviceNum.setText(responseBean.resultBean.standbyBean.count);
            standbyTestStartTime.setText(responseBean.resultBean.standbyBean.startTime);
            standbyTestEndTime.setText(responseBean.resultBean.standbyBean.endTime);
            standbyTestPassNum.setText(responseBean.resultBean.standbyBean.passedCount);
            standbyTestUnPassNum.setText(responseBean.resultBean.standbyBean.unPassCount);

            smokeTestDeviceNum.setText(responseBean.resultBean.smokeBean.count);
            smokeTestStartTime.setText(responseBean.resultBean.smokeBean.startTime);
            smokeTestEndTime.setText(responseBean.resultBean.smokeBean.endTime);
            smokeTestPassNum.setText(responseBean.resultBean.smokeBean.passedCount);
            smokeTestUnPassNum.setText(responseBean.resultBean.smokeBean.unPassCount);
        }

        updateState();
    }

    /**
     * Each state sets labels and shows the upper button; the lower button is shown only in states
     * 1, 3 and 5. State 1 sets no text, so the buttons keep their current labels, which are the
     * layout's on a fresh screen.
     */
    private void updateState() {
        if (mCurrentState == 1) {
            standbyFunctionTextView.setVisibility(View.VISIBLE);
            smokeFunctionTextView.setVisibility(View.VISIBLE);
        } else if (mCurrentState == 2) {
            smokeFunctionTextView.setText("结束烟箱测试");
            smokeFunctionTextView.setVisibility(View.VISIBLE);
        } else if (mCurrentState == 3) {
            smokeFunctionTextView.setText("开始待机测试");
            smokeFunctionTextView.setVisibility(View.VISIBLE);

            standbyFunctionTextView.setText("结束测试");
            standbyFunctionTextView.setVisibility(View.VISIBLE);
        } else if (mCurrentState == 4) {
            smokeFunctionTextView.setText("结束待机测试");
            smokeFunctionTextView.setVisibility(View.VISIBLE);


        } else if (mCurrentState == 5) {
            smokeFunctionTextView.setText("开始烟箱测试");
            smokeFunctionTextView.setVisibility(View.VISIBLE);

            standbyFunctionTextView.setText("结束测试");
            standbyFunctionTextView.setVisibility(View.VISIBLE);
        } else if (mCurrentState == 6) {
            smokeFunctionTextView.setVisibility(View.VISIBLE);
            smokeFunctionTextView.setText("结束测试");
        }


    }

    /**
     * Retry from the failure view repeats the full fetch.
     */
    @Override
    public void onFailedClickListener() {
        getLoadCarResult();
    }

    /**
     * The overlay is shown before each fetch and hidden only on success.
     */
    private void showLoading() {
        mLoadingFaild.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        mLoadingFaild.setVisibility(View.GONE);
    }

}
