/*
 * Maps a reply whose result is a bare list of PublicIDNameBean entries.
 */
package neat.com.lotapp.Models.PublicBean.Device;

import java.util.ArrayList;

import neat.com.lotapp.Models.PublicBean.PublicIDNameBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class PublicIDNameResponseBean extends BaseResponseBean {
    public ArrayList<PublicIDNameBean> result;

    /**
     * Returns the held list instance itself, not a copy.
     */
    public ArrayList<PublicIDNameBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<PublicIDNameBean> result) {
        this.result = result;
    }
}
