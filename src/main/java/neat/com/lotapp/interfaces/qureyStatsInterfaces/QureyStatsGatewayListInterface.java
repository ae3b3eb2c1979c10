/*
 * Three callbacks, each passing a QueryStatsListResponseBean.QueryStatsGatewayItemBean, for
 * querying its stats, showing its GIS address or listing its events.
 */
package neat.com.lotapp.interfaces.qureyStatsInterfaces;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;

public interface QureyStatsGatewayListInterface {
    void  qureyStats(QueryStatsListResponseBean.QueryStatsGatewayItemBean queryStatsGatewayItemBean);
    void  gisAddress(QueryStatsListResponseBean.QueryStatsGatewayItemBean queryStatsGatewayItemBean);
    void eventList(QueryStatsListResponseBean.QueryStatsGatewayItemBean queryStatsGatewayItemBean);
}
