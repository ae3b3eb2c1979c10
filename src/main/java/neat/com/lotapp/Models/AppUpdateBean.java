/*
 * Holds the parsed reply of an app update check: a status code, a message, and a result with the
 * newest version, its download address, the force flag and the version logs.
 */
package neat.com.lotapp.Models;

import java.util.ArrayList;

/**
 * App 版本更新检查的返回数据
 */
public class AppUpdateBean {
    public Integer code;
    public String message;
    public AppUpdateResultBean result;

    public class AppUpdateResultBean {
        public String version;//最新版本号
        public String downloadUrl;//安装包下载地址
        public boolean forceUpdate;//是否强制更新
        /**
         * The first entry is shown as the newest version's log.
         */
        public ArrayList<AppUpdateLogBean> logs;
    }

    public class AppUpdateLogBean {
        public String version;
        public String log;//更新说明
    }
}
