package neat.com.lotapp.Models.DeviceBean;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 消音命令返回数据bean; 只用到 BaseResponseBean 的 code 和 message.
 */
public class CMuteResponeBean extends BaseResponseBean {
}
