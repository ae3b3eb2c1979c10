/*
 * Parses a video playback reply. The result holds an app key, an access token, one play URL and an
 * object with flv, rtmp and hls addresses. All three levels are Serializable, so the whole reply
 * can be handed on as one object.
 */
package neat.com.lotapp.Models.AlarmBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class VideoBean extends BaseResponseBean implements Serializable {
    @SerializedName(value = "result")
    public ResultBean resultBean;

    public static class ResultBean implements Serializable {
        public String appKey;
        public String accessToken;
        public String playURL;
        @SerializedName(value = "playURLObject")
        public PlayURLObjectBean playURLObject;

        public static class PlayURLObjectBean implements Serializable {
            public String flv;
            public String rtmp;
            public String hls;
        }
    }
}
