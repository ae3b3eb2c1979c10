/*
 * Keeps the signed-in user's JSON, the server address and two push flags in one private
 * preferences file, reached through a lazily created singleton. Every write uses apply, so the
 * next read sees the new value at once while the disk write finishes in the background.
 * getUserInfor parses what writeDataToUserInfor stored.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import neat.com.lotapp.Models.InspectionBeans.LoginInforBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;

/**
 * 登录用户信息、账号信息和推送设置的本地存储
 */
public class PerferencesUtil {

    private static final String FILE_NAME = "userInfor";
    private static final String USER_INFOR = "userInforJson";
    private static final String IP_SERVICE = "ipService";
    private static final String PUSH_TAG = "pushTag";
    private static final String PUSH_ALIAS = "pushAlias";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile PerferencesUtil INSTANCE;

    public static PerferencesUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (PerferencesUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PerferencesUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Looks the file up on each call, so every method needs a Context; its file name keeps these
     * keys apart from SPUtil's file.
     */
    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    //保存登录用户信息（json）
    public void writeDataToUserInfor(Context context, String userInforJson) {
        sp(context).edit().putString(USER_INFOR, userInforJson).apply();
    }

    //读取登录用户信息，没有时返回空的用户信息
    public LoginResult.UserInforModel getUserInfor(Context context) {
        // With nothing saved, the default "{}" parses to an empty model; the null check covers
        // input that Gson turns into null.
        LoginResult.UserInforModel model = new Gson().fromJson(sp(context).getString(USER_INFOR, "{}"), LoginResult.UserInforModel.class);
        return model == null ? new LoginResult.UserInforModel() : model;
    }

    //保存登录的服务器地址
    public void writeAcountInfor(Context context, String ipService, String userId, String password) {
        sp(context).edit().putString(IP_SERVICE, ipService).apply();
    }

    public LoginInforBean getAcountInfor(Context context) {
        LoginInforBean bean = new LoginInforBean();
        bean.ipService = sp(context).getString(IP_SERVICE, "");
        return bean;
    }

    public void setPushTag(Context context, boolean isSet) {
        sp(context).edit().putBoolean(PUSH_TAG, isSet).apply();
    }

    public boolean getPushTag(Context context) {
        return sp(context).getBoolean(PUSH_TAG, false);
    }

    public void setPushAlias(Context context, boolean isSet) {
        sp(context).edit().putBoolean(PUSH_ALIAS, isSet).apply();
    }

    public boolean getPushAlias(Context context) {
        return sp(context).getBoolean(PUSH_ALIAS, false);
    }

    //退出登录时清除
    public void clearPreference(Context context) {
        // Removes every key in this file, including the server address and both push flags, not
        // only the user info.
        sp(context).edit().clear().apply();
    }
}
