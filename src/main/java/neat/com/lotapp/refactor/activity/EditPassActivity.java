/*
 * Changes the user's password. The button handler checks that the old password and both new
 * entries are non-empty after trimming, that the two new entries match, and that the new password
 * is 6 to 12 characters long. It shows a toast and stops at the first failed check. Only when
 * every check passes does it show the loading dialog and post the old and new passwords as JSON;
 * either callback closes the dialog and shows a message.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPassActivity extends BaseActivity implements View.OnClickListener, OkHttpUtils.HttpCallBack {
    private Loading loading;
    private EditText et_old_pass;
    private EditText et_pass_1;
    private EditText et_pass_2;
    private Button bt_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pass);
        initView();
    }

    private void initView() {
        loading = new Loading(this);
        loading.setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        bt_ok = findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(this);
        et_old_pass = findViewById(R.id.et_old_pass);
        et_pass_1 = findViewById(R.id.et_pass_1);
        et_pass_2 = findViewById(R.id.et_pass_2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                // Values are trimmed, so leading and trailing spaces are neither sent nor counted
                // toward the length.
                String old_pass = et_old_pass.getText().toString().trim();
                String pass_1 = et_pass_1.getText().toString().trim();
                String pass_2 = et_pass_2.getText().toString().trim();
                // Checks run from the outside in, so an empty old password is reported before any
                // problem with the new ones.
                if (!TextUtils.isEmpty(old_pass)) {
                    if (!TextUtils.isEmpty(pass_1)) {
                        if (!TextUtils.isEmpty(pass_2)) {
                            if (pass_2.equals(pass_1)) {
                                // Length bounds are inclusive: a 5-character entry fails the
                                // minimum check below, 6 and 12 characters pass, and 13 fails
                                // here.
                                if (pass_1.length() > 12) {
                                    T.showShort(EditPassActivity.this, "密码长度为6～12字符");
                                    return;
                                }
                                if (pass_1.length() < 6) {
                                    T.showShort(EditPassActivity.this, "密码长度为6～12字符");
                                    return;
                                }
                                if (pass_2.length() > 12) {
                                    T.showShort(EditPassActivity.this, "密码长度为6～12字符");
                                    return;
                                }
                                if (pass_2.length() < 6) {
                                    T.showShort(EditPassActivity.this, "密码长度为6～12字符");
                                    return;
                                }
                            } else {
                                T.showShort(EditPassActivity.this, "俩次密码输入不一致");
                                return;
                            }
                        } else {
                            T.showShort(EditPassActivity.this, "请输入新密码");
                            return;
                        }
                    } else {
                        T.showShort(EditPassActivity.this, "请输入新密码");
                        return;
                    }
                } else {
                    T.showShort(EditPassActivity.this, "请输入旧密码");
                    return;
                }
                // Reached only when no branch above returned.
                loading.show();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("oldpwd", old_pass);
                    // Only pass_1 is sent as the new password; pass_2 serves just for the local
                    // match check.
                    jsonObject.put("newpwd", pass_1);
                    OkHttpUtils.getInstance().doHttpPostBody(HttpConstant.EDITUSERPASSWORD_URL, jsonObject.toString(), EditPassActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void requestSuccess(int requestCode, String mAllParam) {
        loading.dismiss();
        // On success the fields are not cleared and the screen stays open; any other request code
        // only closes the dialog.
        if (requestCode == HttpConstant.EDITUSERPASSWORD_URL) {
            T.showShort(this, "密码修改成功");
        }
    }

    @Override
    public void requestFail(int requestCode, int resultCode, String mAllParam) {
        loading.dismiss();
        // The failure text from the callback is shown in a toast as it is.
        T.showShort(this, mAllParam);
    }
}
