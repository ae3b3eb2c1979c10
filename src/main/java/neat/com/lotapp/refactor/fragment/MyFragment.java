/*
 * Shows the signed-in user's profile page. The layout is inflated and filled only once: user name,
 * institution name, current identity and the "v"-prefixed app version all come from stored
 * preferences. Taps on the rows open the password editor, the identity switcher, a web page titled
 * as the service agreement or the privacy policy, or sign the user out. While the fragment exists,
 * an identity event re-reads the stored identity name into its label.
 */
package neat.com.lotapp.refactor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.WebActivity;
import neat.com.lotapp.http.Util;
import neat.com.lotapp.refactor.activity.EditPassActivity;
import neat.com.lotapp.refactor.activity.RLoginActivity;
import neat.com.lotapp.refactor.activity.SwitchIdentityActivity;
import neat.com.lotapp.refactor.bean.EventIdentity;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MyFragment";

    private View view;
    private RelativeLayout rl_edit_pass; // 修改密码
    private RelativeLayout rl_switch_identity; // 切换身份
    private RelativeLayout rl_protocol, rl_privacy, rl_exit; // 服务协议、隐私政策、退出登录
    private TextView tv_userName,tv_mechanismName, tv_identity; // 用户名、机构名、当前身份

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate until the matching unregister in onDestroy, so events
        // are received across view re-creation and not only while the page is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so a second onCreateView returns the same view
        // without running initView again. The name and institution labels are not refreshed on
        // re-creation; only the identity label updates, through onEvent.
        if (view == null){
           view =  inflater.inflate(R.layout.frament_my_layout,null);

            initView();
        }

        return view;
    }

    /**
     * 对EventBus接收到的事件进行处理
     *
     * @param identity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventIdentity identity) {
        // The event object itself is not read. The sender must have saved CURRENTIDENTITYNAME
        // before posting, or the old name is shown again.
        String identityName = SPUtil.getString(SpKey.CURRENTIDENTITYNAME);
        tv_identity.setText(identityName);
    }

    private void initView(){
        rl_edit_pass = view.findViewById(R.id.rl_edit_pass);
        rl_edit_pass.setOnClickListener(this);

        tv_userName = view.findViewById(R.id.tv_userName);
        tv_mechanismName = view.findViewById(R.id.tv_mechanismName);
        tv_identity = view.findViewById(R.id.tv_identity);
        rl_switch_identity = view.findViewById(R.id.rl_switch_identity);
        rl_switch_identity.setOnClickListener(this);

        TextView tvVersionName = view.findViewById(R.id.tv_version_name);
        rl_protocol = view.findViewById(R.id.rl_protocol);
        rl_privacy = view.findViewById(R.id.rl_privacy);
        rl_exit = view.findViewById(R.id.rl_exit);
        rl_protocol.setOnClickListener(this);
        rl_privacy.setOnClickListener(this);
        rl_exit.setOnClickListener(this);

        // For example, a versionName of 2.1.0 is shown as "v2.1.0".
        tvVersionName.setText("v" + Util.getPackageInfo().versionName);
        String identityName = SPUtil.getString(SpKey.CURRENTIDENTITYNAME);
        tv_identity.setText(identityName);
        String userInfo = SPUtil.getString(SpKey.USERINFO);
        // If USERINFO is empty, as after signOut, parsing throws and both labels keep their layout
        // text. If "name" parses but "mechanismName" is missing, the name is already set and only
        // the institution label stays unchanged.
        try {
            JSONObject userJson = new JSONObject(userInfo);
            String userName = userJson.getString("name");
            tv_userName.setText(userName);

            String mechanismName = userJson.getString("mechanismName");
            tv_mechanismName.setText(mechanismName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // This shared intent is used only by the two web-page rows; the other rows build their
        // own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_edit_pass:
                startActivity(new Intent(getActivity(), EditPassActivity.class));
                break;

            case R.id.rl_switch_identity: // 切换身份
                startActivity(new Intent(getActivity(), SwitchIdentityActivity.class));
                break;

            case R.id.rl_protocol: // 服务协议
                intent.setClass(getActivity(), WebActivity.class);
                // The two web-page cases differ only in this title extra.
                intent.putExtra("NavTitleText", "服务协议");
                startActivity(intent);
                break;

            case R.id.rl_privacy: // 隐私政策
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("NavTitleText", "隐私政策");
                startActivity(intent);
                break;

            case R.id.rl_exit: // 退出登录
                signOut();
                break;
        }
    }

    private void signOut() {
        // The token and user info are overwritten with empty strings rather than removed. initView
        // then fails to parse the empty user info and leaves its labels untouched.
        SPUtil.putString(SpKey.TOKEN, "");
        SPUtil.putString(SpKey.USERINFO, "");
        PerferencesUtil.getInstance().clearPreference(getActivity());
        // Login is started before popAllActivity closes the activities tracked by the manager.
        startActivity(new Intent(getActivity(), RLoginActivity.class));
        ActivityManagerUtil.getActivityManager().popAllActivity();
    }
}
