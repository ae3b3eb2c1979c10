/*
 * Shows one gateway's position as a marker on an AMap map. onCreate reads the gateway bean from
 * the Intent, sets up the MapView with zoom limits and gestures, then calls getLocation.
 * getLocation requests the gateway's coordinates by id, and on success addPoint places the marker
 * and centres the camera on it. The MapView must receive the activity's lifecycle calls, so
 * onCreate, onResume, onPause and onDestroy each forward to it.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsGisResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class QureyGisActivity extends BaseActivity {
    private QureyGisActivity mThis = this;
    public static final String GatewayInforBean = "GatewayInforBean";
    private QueryStatsListResponseBean.QueryStatsGatewayItemBean gatewayItemBean;
    // 创建一个MapView
    private MapView mMapView;
    // 创建一个AMap实例变量
    private AMap aMap;
    //    控制地图
    private UiSettings mUiSettings;

    private ImageView mBackImageView;
    /**
     * Built once in onCreate with the custom icon and reused by addPoint, which sets the marker's
     * position only after adding it.
     */
    private MarkerOptions markerOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qurey_gis);

//        获取传递过来的网关信息
        Intent intent = getIntent();
        if(intent.hasExtra(GatewayInforBean)){
            gatewayItemBean = (QueryStatsListResponseBean.QueryStatsGatewayItemBean)intent.getSerializableExtra(GatewayInforBean);
        }

        mBackImageView = findViewById(R.id.back_btn);
        mMapView = findViewById(R.id.map);

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QureyGisActivity.this.finish();
            }
        });

        // 此方法必须重写
        mMapView.onCreate(savedInstanceState);
        //初始化AMap对象
        aMap = mMapView.getMap();
        // mUiSettings controls the map's on-screen buttons, logo and gestures; it is configured
        // below, before any data arrives.
        mUiSettings = aMap.getUiSettings();

//        在点底部添加自定义的图标
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.mark_point));




//        设置放大缩小范围， 最大18，最小10，默认14.级别越大越清晰
        aMap.setMaxZoomLevel(18.0f);
        // Zoom is clamped to the range 10 to 18, and the camera then starts at 18, the closest
        // allowed level. addPoint later moves only the centre, so this zoom level is kept.
        aMap.setMinZoomLevel(10.0f);
//设置地图默认的缩放倍数 默认14
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18.0f));

//        不显示定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);
//        logo的位置，底部居中
        mUiSettings.setLogoPosition(1);
//        不显示地图缩放大的放大镜
        mUiSettings.setZoomControlsEnabled(false);

//        禁止旋转
        mUiSettings.setRotateGesturesEnabled(false);


        getLocation();
    }

//    请求网关的位置信息
    private void getLocation(){
        // The request uses the id of the gateway bean read from the Intent; a failure only shows
        // the error text and leaves the map without a marker.
        NetHandle.getInstance().getQureyStatsGatewayGis(gatewayItemBean.id, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
//                成功开始设置点
                QueryStatsGisResponse responseResult = (QueryStatsGisResponse)object;
                addPoint(responseResult);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error,mThis);
            }
        });
    }

//    添加位置点
    private void addPoint(QueryStatsGisResponse responseResult){
        // Only when both coordinates are exactly 0 is the position taken as missing: a message is
        // shown and no marker is added or camera moved. A point with just one coordinate at 0 is
        // still drawn.
        if(responseResult.gisBean.latitude == 0 && responseResult.gisBean.longitude == 0){
            showErrorMessage("该设备没有找到位置信息",this);
            return;
        }

        LatLng latLng = new LatLng(responseResult.gisBean.latitude, responseResult.gisBean.longitude);
        // The marker takes its icon from markerOption and is then moved to latLng.
        Marker marker = aMap.addMarker(markerOption);
        marker.setPosition(latLng);
        // 设置当前地图显示为当前位置
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is resumed after the activity; onPause and onDestroy below forward the
        // matching calls so the map's state follows the screen.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

}
