/*
 * Shows a device's position on an AMap map and, in edit mode, lets the user choose a new one. In
 * edit mode a marker stays pinned to the screen centre while the user pans the map. Tapping the
 * finish view turns that centre pixel into coordinates, writes them into the DeviceInforBean and
 * starts an asynchronous reverse geocode. onRegeocodeSearched then adds the address and returns
 * the bean through setResult. In view mode a marker is placed at the bean's stored coordinates.
 * Separately, a continuous AMapLocationClient runs only to show its error codes, and the
 * permission dispatcher calls startLocation so the first blue-dot fix recentres the camera.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.NfcUtils;
import neat.com.lotapp.utils.T;

import permissions.dispatcher.PermissionRequest;

public class DeviceLocationActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMapLoadedListener, AMapLocationListener {
    private static final String TAG = "DeviceLocationActivity";
    /**
     * Intent extra keys; DeviceInforBean is also the key under which the edited bean is returned
     * in the result intent.
     */
    public  static  String  DeviceInforBean="DeviceInforBean";
    public  static  String  CanEdit="CanEdit";
    ImageView mBackImageView;
    AMap aMap;
    DeviceInforBean deviceInforBean;
    ImageView mLocationImageView;
    /**
     * 地图地址显示
     */
    MapView mMapView;
    /**
     * 是否需要进入第一次定位
     */
    boolean isFirstLocation;
    GeocodeSearch geocodeSearch;
    TextView mFinishMarkView;
    // 设置可编辑
    private boolean canEdit = false;
    /**
     * Latest blue-dot fix, written by onMyLocationChange and read by the location button.
     */
    LatLng mCurrentLatLng;
    AMapLocationClient mLocationClient = null;
    /**
     * Shared marker template; both branches of configerUI add their marker from it.
     */
    MarkerOptions markerOption;

    /**
     * Called by the permission dispatcher once location permission is held, and by nothing else
     * here. Setting isFirstLocation makes the next onMyLocationChange move the camera to the
     * device's own position.
     */
    public void startLocation(){
        Log.e(TAG, "startLocation: " );
        isFirstLocation = true;
        aMap.reloadMap();
    }

    /**
     * Allow calls proceed, which requests the permissions again. Deny calls cancel, which ends in
     * showDeniedForLocation.
     */
    public void showRationaleForLocation(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }


    public void showDeniedForLocation() {
        Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
    }


    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_location_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The dispatcher only acts on its own request code and ignores every other code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        DeviceLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,grantResults);
    }
    DeviceLocationActivity mWeakThis = this;
    UiSettings mUiSettings;
    MyLocationStyle myLocationStyle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_location);
        mBackImageView = findViewById(R.id.back_btn);
        mMapView = findViewById(R.id.map);
        mLocationImageView = findViewById(R.id.location_iamge_view);
        mFinishMarkView = findViewById(R.id.finish_mark_point);
        // mMapView.onCreate must run before getMap. configerUI needs aMap, mUiSettings,
        // markerOption and myLocationStyle, so they are created first.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null){
            aMap = mMapView.getMap();
        }
         mUiSettings = aMap.getUiSettings();
         markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_point));
        myLocationStyle= new MyLocationStyle();
        configerUI();
        location();

    }

    /**
     * Returns true if either the GPS or the network provider is on; configerUI uses it only to
     * show a warning toast.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }
    /**
     * Halves the full display size in pixels, so a 1080x2340 screen gives (540, 1170). The same
     * point pins the marker and is read back on finish, so the pinned marker and the saved
     * coordinate match.
     */
    private Point getMapCenter() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; //手机屏幕像素宽
        int height = dm.heightPixels; //手机屏幕像素高
        int x = width / 2;
        int y = height / 2;
        return new Point(x, y);
    }
    /**
     * canEdit depends only on whether the CanEdit extra is present, not on its value. Both
     * branches read deviceInforBean, so callers must pass the DeviceInforBean extra.
     */
    void configerUI(){
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceInforBean)){
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }
        if (intent.hasExtra(CanEdit)) {
            canEdit = true;
        }
        // 设置定位蓝点的Style
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));//设置定位蓝点精度圆圈的边框颜色的方法。
        // 设置定位蓝点精度圆圈的填充颜色的方法
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
        myLocationStyle.strokeWidth(0);
// 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        //设置位置监听
        aMap.setOnMyLocationChangeListener(this);
        //地图加载监听接口
        aMap.setOnMapLoadedListener(this);
        //设置最大缩放级别
        aMap.setMaxZoomLevel(18);
        //设置最小缩放级别
        aMap.setMinZoomLevel(10);
        // 18 equals the maximum zoom set just above, so the map opens fully zoomed in.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        //隐藏一些widget按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setLogoPosition(1);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);
        if (canEdit){
            mFinishMarkView.setVisibility(View.VISIBLE);
            mFinishMarkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Latitude and longitude are written into the bean here, straight away. The
                    // address and the return to the caller only happen once the reverse geocode
                    // answers.
                    Point point = getMapCenter();
                    LatLng latLng = aMap.getProjection().fromScreenLocation(point);
                    LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude,latLng.longitude);
                    configerGeoSearch(latLonPoint,10F,GeocodeSearch.AMAP);
                    deviceInforBean.latitude = latLng.latitude;
                    deviceInforBean.longitude = latLng.longitude;
                }
            });
            if (!DeviceLocationActivity.isLocServiceEnable(DeviceLocationActivity.this)){
                T.showShort(this,"请在设置中打开位置信息开关");
            }
            // A latitude or longitude of 0 counts as no stored position. In that case the blue dot
            // is turned on instead, so the first fix can centre the map.
            if (deviceInforBean.latitude != 0 && deviceInforBean.longitude != 0){
                aMap.setMyLocationEnabled(false);
                LatLng latLng = new LatLng(deviceInforBean.latitude,deviceInforBean.longitude);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }else {
                aMap.setMyLocationEnabled(true);
            }
            // setPositionByPixels ties the marker to a screen point rather than a coordinate, so
            // it stays centred while the map moves under it.
            Marker marker = aMap.addMarker(markerOption);
            Point point = getMapCenter();
            marker.setPositionByPixels(point.x,point.y);
        }else {
            // In view mode there is no blue dot or finish view; the marker sits at the stored
            // coordinates and the camera centres on them.
            aMap.setMyLocationEnabled(false);
            mFinishMarkView.setVisibility(View.GONE);
            LatLng latLng = new LatLng(deviceInforBean.latitude,deviceInforBean.longitude);
            Marker marker = aMap.addMarker(markerOption);
            marker.setPosition(latLng);
            aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }

        /**
         * 运行时权限动态获取权限，如果拥有权限开始定位，没有权限获取权限
         */
        DeviceLocationActivityPermissionsDispatcher.startLocationWithPermissionCheck(mWeakThis);
        //GPS定位图标地址点击
        mLocationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCurrentLatLng stays null until the first onMyLocationChange, so tapping this
                // before any fix does nothing.
                if (mCurrentLatLng == null) {
                    return;
                }
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(mCurrentLatLng));
            }
        });
        //返回图片点击
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A new GeocodeSearch is made on every call. If the constructor throws and no earlier instance
     * exists, the method returns without querying. The answer arrives in onRegeocodeSearched
     * because this activity is the listener.
     */
    private void configerGeoSearch(LatLonPoint latLonPoint,Float distance,String latLonType){
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (geocodeSearch == null) {
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint,distance,latLonType);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The client is null when its constructor threw in location(), so it is released only if
        // it was created.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // NFC foreground dispatch runs only while the activity is resumed and is turned off in
        // onPause. Both steps are skipped when no adapter exists.
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // mCurrentLatLng is updated on every fix, not just the first.
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        mCurrentLatLng = new LatLng(lat, lng);
        if (isFirstLocation) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(mCurrentLatLng));
            // The flag is cleared only once a fix is non-zero in both coordinates. A (0, 0) fix
            // recentres the camera but leaves the flag set, so the next fix recentres it again.
            if(lat!=0.0&&lng!=0.0){
                isFirstLocation = false;
            }

        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 builds the address and finishes the activity. Any other code shows an
        // error and keeps the screen open, while the bean already holds the new latitude and
        // longitude.
        if (rCode == 1000) {
           // Joins province, city, district, township, street and number with no separators.
           String formatAddress= result.getRegeocodeAddress().getProvince()+result.getRegeocodeAddress().getCity()+result.getRegeocodeAddress().getDistrict()
           +result.getRegeocodeAddress().getTownship()+result.getRegeocodeAddress().getStreetNumber().getStreet()+result.getRegeocodeAddress().getStreetNumber().getNumber();
           result.getRegeocodeAddress().getFormatAddress();
           LogUtil.d("定位地址信息"+formatAddress);
           // The whole bean goes back to the caller under the DeviceInforBean key with RESULT_OK.
           deviceInforBean.gisaddress = formatAddress;
           Intent intent = new Intent();
           intent.putExtra(DeviceInforBean,deviceInforBean);
           setResult(RESULT_OK,intent);
           finish();
        }else {
            showErrorMessage("获取位置地点信息出错儿！",this);
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onMapLoaded() {

        LogUtil.d("地图加载完成监听接口======");
    }
    /**
     * Runs a continuous location client with a 2000 ms interval, separate from the map's blue dot.
     * Its callbacks are used only to report error codes. If the constructor throws, the client
     * stays null and is not started.
     */
    private void location(){
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient == null) {
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//开启wifi主动扫描
        mLocationOption.setWifiActiveScan(true);
// 不允许模拟位置
        mLocationOption.setMockEnable(false);
//设置定位请求的时间间隔，单位毫秒
        mLocationOption.setInterval(2000);
//持续定位，而非单次定位
        mLocationOption.setOnceLocation(false);
//返回地址信息
        mLocationOption.setNeedAddress(true);
        // The options must be set before startLocation; the 2000 ms interval and continuous mode
        // then apply to every callback.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Successful fixes are ignored, and only a non-zero error code produces a message.
        if (null != location) {
            int errorCode = location.getErrorCode();
            if (errorCode != 0){
                showErr(errorCode);
            }
        }


    }

    /**
     * Maps a location error code to a message and shows it as a short toast. Codes with no case,
     * such as 17, leave errorStr empty and still show a toast.
     */
    public void showErr(int errorCode){
        String errorStr = "";
        switch (errorCode){
            case 1:
                errorStr = "context = null";
                break;
            case 2:
                errorStr = "定位失败，由于仅扫描到单个wifi，且没有基站信息。";
                break;
            case 3:
                errorStr = "获取到的请求参数为空，可能获取过程中出现异常。";
                break;
            case 4:
                errorStr = "请求服务器过程中的异常，多为网络情况差，链路不通导致";
                break;
            case 5:
                errorStr = "请求被恶意劫持，定位结果解析失败。";
                break;
            case 6:
                errorStr = "定位服务返回定位失败。";
                break;
            case 7:
                errorStr = "KEY鉴权失败。";
                break;
            case 8:
                errorStr = "Android exception常规错误";
                break;
            case 9:
                errorStr = "定位初始化时出现异常。";
                break;
            case 10:
                errorStr = "定位客户端启动失败。";
                break;
            case 11:
                errorStr = "定位时的基站信息错误。";
                break;
            case 12:
                errorStr = "缺少定位权限。";
                break;
            case 13:
                errorStr = "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用。";
                break;
            case 14:
                errorStr = "GPS 定位失败，由于设备当前 GPS 状态差";
                break;
            case 15:
                errorStr = "定位结果被模拟导致定位失败";
                break;
            case 16:
                errorStr = "当前POI检索条件、行政区划检索条件下，无可用地理围栏";
                break;
            case 18:
                errorStr = "定位失败，由于手机WIFI功能被关闭同时设置为飞行模式";
                break;
            case 19:
                errorStr = "定位失败，由于手机没插sim卡且WIFI功能被关闭";
                break;
        }
        T.showShort(this,errorStr);
    }
}
