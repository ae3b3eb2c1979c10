/*
 * Loads the current user's info with the stored token and lists the user's identities. Tapping one
 * posts that identity's id; on success the id and name are stored as the current identity, an
 * event is posted and the screen closes. The same userIdentity array is parsed twice: into
 * AppLoginBean identities for ids and names, and into SwitchIdentityBean rows for the adapter.
 * Positions in the two lists therefore line up. The tapped position is kept in choice because the
 * success callback carries only the path.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.refactor.adapter.SwitchIdentityAdapter;
import neat.com.lotapp.refactor.bean.AppLoginBean;
import neat.com.lotapp.refactor.bean.EventIdentity;
import neat.com.lotapp.refactor.bean.SwitchIdentityBean;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's identities (10044, the user's info) and switches to the one tapped (10041);
 * the home and my tabs refresh on the EventIdentity posted after the switch.
 */
public class SwitchIdentityActivity extends BaseActivity implements OkHttpUtils.HttpCallBack {

    private Loading loading;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced; a new
     * list would not reach the adapter.
     */
    private final List<SwitchIdentityBean> identityList = new ArrayList<>();
    /**
     * Replaced on each info response; its order matches identityList, which the click handler
     * relies on when it uses a row position here.
     */
    private List<AppLoginBean.ResultBean.UserIdentityBean> userIdentity = new ArrayList<>();
    private SwitchIdentityAdapter adapter;
    /**
     * Position of the last tap, read when the switch response arrives.
     */
    private int choice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_identity);
        loading = new Loading(this);
        loading.setCancelable(false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("切换身份");
        RecyclerView rv_identity = findViewById(R.id.rv_identity);
        rv_identity.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SwitchIdentityAdapter(identityList);
        adapter.setOnItemClickListener((a, view, position) -> {
            choice = position;
            loading.show();
            try {
                JSONObject jsonObject = new JSONObject();
                // The id comes from userIdentity, not from the row bean, using the shared
                // position.
                jsonObject.put("identityId", userIdentity.get(position).getIdentityId());
                OkHttpUtils.getInstance().doHttpPostBody(HttpConstant.EDITIDENTITY_URL, jsonObject.toString(), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        rv_identity.setAdapter(adapter);

        loading.show();
        HttpParams params = new HttpParams();
        // The token stored under SpKey.TOKEN identifies whose info is loaded.
        params.put("token", SPUtil.getString(SpKey.TOKEN));
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.USERINFO_URL, params, this);
    }

    @Override
    public void requestSuccess(int path, String data) {
        loading.dismiss();
        if (path == HttpConstant.USERINFO_URL) {
            Gson gson = new Gson();
            userIdentity = gson.fromJson(data, AppLoginBean.class).getResult().getUserIdentity();
            // The response is parsed again as a tree so that the raw userIdentity array can be
            // handed to Gson with the row type.
            JsonObject result = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("result");
            identityList.clear();
            identityList.addAll(gson.fromJson(result.get("userIdentity"), new TypeToken<List<SwitchIdentityBean>>() {
            }.getType()));
            adapter.notifyDataSetChanged();
        } else if (path == HttpConstant.EDITIDENTITY_URL) {
            AppLoginBean.ResultBean.UserIdentityBean identity = userIdentity.get(choice);
            // Stored before the event is posted, so the new id and name are already saved when any
            // subscriber runs.
            SPUtil.putString(SpKey.CURRENTIDENTITYID, identity.getIdentityId());
            SPUtil.putString(SpKey.CURRENTIDENTITYNAME, identity.getIdentityName());
            EventBus.getDefault().post(new EventIdentity());
            T.showShort(this, "切换成功");
            finish();
        }
    }

    @Override
    public void requestFail(int path, int status, String msg) {
        // A failed request leaves the screen open; after a failed switch the stored identity is
        // unchanged.
        loading.dismiss();
        T.showShort(this, msg);
    }
}
