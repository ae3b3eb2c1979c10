/*
 * Models an alarm-count response as the inherited base fields plus a result object holding two int
 * counters, handled and not handled, each with a getter and setter.
 */
package neat.com.lotapp.Models.AlarmBean;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class AlarmCountBean extends BaseResponseBean{

    /**
     * result : {"handled":0,"notHandled":0}
     */

    public AlarmCountResultBean result;

    public AlarmCountResultBean getResult() {
        return result;
    }

    public void setResult(AlarmCountResultBean result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating one directly in code needs an enclosing
     * AlarmCountBean instance.
     */
    public class AlarmCountResultBean {
        /**
         * handled : 0
         * notHandled : 0
         */

        public int handled;
        /**
         * Int fields default to 0, so a missing count reads the same as a real zero.
         */
        public int notHandled;

        public int getHandled() {
            return handled;
        }

        public void setHandled(int handled) {
            this.handled = handled;
        }

        public int getNotHandled() {
            return notHandled;
        }

        public void setNotHandled(int notHandled) {
            this.notHandled = notHandled;
        }
    }
}
