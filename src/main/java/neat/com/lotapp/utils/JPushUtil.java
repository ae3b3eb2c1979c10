/*
 * Sends JPush alias and tag requests by posting them to a Handler, so the library calls run on
 * that handler's thread. setAlias and setTag store the context that handleMessage later uses, and
 * each message code is also passed as the JPush sequence number.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.List;

public class JPushUtil {

    private static final String TAG = "JPushUtil";

    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAG = 1002;

    public Context   mContext;

    private static JPushUtil INSTANCE;

    public static JPushUtil getInstance() {
        if (INSTANCE == null) {  //第一次判断
            synchronized (JPushUtil.class) {  //同步
                if (INSTANCE == null) {
                    INSTANCE = new JPushUtil();
                }
            }
        }
        return INSTANCE;
    }

    public void setAlias(Context context, String alias) {
        mContext = context;
        if (!TextUtils.isEmpty(alias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        }
    }

    public void setTag(final Context context, final List<String> list){
        mContext = context;
        // An empty list sends nothing.
        if (!list.isEmpty()) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAG, list));
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance; that
     * thread must have a Looper, or construction throws.
     */
    public final Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
                    break;

                case MSG_SET_TAG:
                    List list = (List) msg.obj;
                    // Copying into a HashSet drops duplicate tags.
                    HashSet<String > set = new HashSet<>(list);
                    JPushInterface.setTags(mContext, MSG_SET_TAG, set);
                    break;
                case MSG_SET_ALIAS:
                    JPushInterface.setAlias(mContext, MSG_SET_ALIAS,  (String) msg.obj);

                    break;
            }
        }
    };
}
