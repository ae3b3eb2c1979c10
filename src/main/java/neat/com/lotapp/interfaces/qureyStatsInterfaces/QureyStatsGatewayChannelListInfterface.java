/*
 * One callback that passes the QueryStatsChanleItemBean whose detail button was clicked.
 */
package neat.com.lotapp.interfaces.qureyStatsInterfaces;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;

public interface QureyStatsGatewayChannelListInfterface {
    void  didClickDetailBtn(QueryStatsChanleListResponse.QueryStatsChanleItemBean queryStatsChanleItemBean);
}
