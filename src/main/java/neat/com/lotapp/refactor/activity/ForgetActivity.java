/*
 * Runs a password reset as a chain of HTTP calls, where each step starts from the success callback
 * of the step before. Tapping get-code looks up the account's phone. The callback stores the
 * phone, masks it on screen and at once asks for a code to be sent to it. Tapping OK checks the
 * form locally and then sends the phone and code for checking; only a successful check posts the
 * hashed new password, and a successful update closes the screen. Every call shares one callback,
 * told apart by the int path, and one Loading dialog that each callback dismisses first.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DataExchange;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgot password: the account's phone (10047), a verification code sent to it (10048), the code
 * checked (10049) and the new password set (10050, md5 as the log-in sends it).
 */
public class ForgetActivity extends BaseActivity implements View.OnClickListener, OkHttpUtils.HttpCallBack {

    /**
     * Shown while a request is in flight; made non-cancelable in onCreate so the back key cannot
     * hide it before a callback does.
     */
    private Loading loading;
    private EditText et_user;
    private TextView tv_phone;
    private EditText et_code;
    private EditText et_pass_1;
    private EditText et_pass_2;
    /**
     * Null until the phone lookup succeeds; OK refuses to go on while it is null, so a code is
     * only ever checked against a phone the server returned.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        loading = new Loading(this);
        loading.setCancelable(false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("忘记密码");
        et_user = findViewById(R.id.et_user);
        // Prefills the account from the "userName" extra; without that extra the field starts
        // empty.
        et_user.setText(getIntent().getStringExtra("userName"));
        tv_phone = findViewById(R.id.tv_phone);
        et_code = findViewById(R.id.et_code);
        et_pass_1 = findViewById(R.id.et_pass_1);
        et_pass_2 = findViewById(R.id.et_pass_2);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.bt_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked before either button's action, so get-code and OK both stop with the same prompt
        // when the name is blank.
        String userName = et_user.getText().toString().trim();
        if (userName.isEmpty()) {
            T.showShort(this, "请输入用户名");
            return;
        }
        if (v.getId() == R.id.tv_get_code) {
            loading.show();
            HttpParams params = new HttpParams();
            params.put("userName", userName);
            OkHttpUtils.getInstance().doHttpGet(HttpConstant.GETUSERPHONE_URL, params, this);
        } else if (v.getId() == R.id.bt_ok) {
            String code = et_code.getText().toString().trim();
            String pass_1 = et_pass_1.getText().toString().trim();
            String pass_2 = et_pass_2.getText().toString().trim();
            // A null phone means get-code has not succeeded yet; that case shares the code prompt.
            if (phone == null || TextUtils.isEmpty(code)) {
                T.showShort(this, "请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(pass_1) || TextUtils.isEmpty(pass_2)) {
                T.showShort(this, "请输入新密码");
                return;
            }
            if (!pass_1.equals(pass_2)) {
                T.showShort(this, "俩次密码输入不一致");
                return;
            }
            // Length is taken after trimming, e.g. "  abc123  " counts as 6 characters and passes.
            if (pass_1.length() < 6 || pass_1.length() > 12) {
                T.showShort(this, "密码长度为6～12字符");
                return;
            }
            loading.show();
            HttpParams params = new HttpParams();
            params.put("phone", phone);
            params.put("code", code);
            // Only phone and code go out here; the new password stays in the fields and is read
            // again when this check succeeds.
            OkHttpUtils.getInstance().doHttpGet(HttpConstant.VALIDATEVERIFICATIONCODE_URL, params, this);
        }
    }

    @Override
    public void requestSuccess(int path, String data) {
        loading.dismiss();
        try {
            if (path == HttpConstant.GETUSERPHONE_URL) {
                phone = new JSONObject(data).getJSONObject("result").getString("phone");
                // Keeps the first three and last four characters, e.g. "12345678901" is shown as
                // "123****8901".
                tv_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                HttpParams params = new HttpParams();
                params.put("phone", phone);
                // Chained with no user action; its success only shows a toast, and the dialog is
                // already dismissed while it runs.
                OkHttpUtils.getInstance().doHttpGet(HttpConstant.GETVERIFICATIONCODE_URL, params, this);
            } else if (path == HttpConstant.GETVERIFICATIONCODE_URL) {
                T.showShort(this, "验证码已发送");
            } else if (path == HttpConstant.VALIDATEVERIFICATIONCODE_URL) {
                // Shown again because the dismiss at the top of this method has just hidden it,
                // and the update call follows.
                loading.show();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userName", et_user.getText().toString().trim());
                // The password is read from the field at this point, so what gets saved is the
                // field's content when the check returns.
                jsonObject.put("password", DataExchange.md5(et_pass_1.getText().toString().trim()));
                OkHttpUtils.getInstance().doHttpPost(HttpConstant.UPDATEUSER_URL, jsonObject.toString(), this);
            } else if (path == HttpConstant.UPDATEUSER_URL) {
                T.showShort(this, "密码重置成功");
                finish();
            }
        } catch (JSONException e) {
            // A response that cannot be parsed is only logged; the dialog is already dismissed, so
            // the form stays usable.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFail(int path, int status, String msg) {
        // A failure at any step ends the chain here; the user starts again from that step's
        // button.
        loading.dismiss();
        T.showShort(this, msg);
    }
}
