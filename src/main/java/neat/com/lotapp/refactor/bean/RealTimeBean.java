/*
 * Parses into a nested tree: result holds the total count and the item list, and each item holds a
 * title, a cover image address and a playUrlObject. There are no setters, so every field keeps its
 * default of null or 0 unless the response parser sets it by reflection.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * One page of real-time monitoring cameras, with the total number of cameras.
 */
public class RealTimeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int totalCount;
        /**
         * totalCount is stored apart from this list, so it can be larger than
         * monitoringItems.size(). A caller paging through cameras should compare against
         * totalCount.
         */
        private List<MonitoringItemsBean> monitoringItems;

        public int getTotalCount() {
            return totalCount;
        }

        public List<MonitoringItemsBean> getMonitoringItems() {
            return monitoringItems;
        }

        public static class MonitoringItemsBean {
            private String title;
            private String coverImgUrl;
            private PlayUrlObjectBean playUrlObject;

            public String getTitle() {
                return title;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public PlayUrlObjectBean getPlayUrlObject() {
                return playUrlObject;
            }

            /**
             * The stream addresses; the player is given the HLS one.
             */
            public static class PlayUrlObjectBean {
                /**
                 * The only stream address kept here. Any other address in the response is dropped
                 * when parsing.
                 */
                private String hls;

                public String getHls() {
                    return hls;
                }
            }
        }
    }
}
