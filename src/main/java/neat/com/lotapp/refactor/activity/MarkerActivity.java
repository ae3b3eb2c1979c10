/*
 * Puts the project locations passed in as markers on an AMap map and fits the camera around them.
 * onCreate reads the list, adds one marker per usable point and collects each point in a bounds
 * builder. The camera moves only if at least one point was added. The lifecycle overrides pass
 * each activity event to the MapView, which needs them to create, draw, pause, release and save
 * its state.
 */
package neat.com.lotapp.refactor.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bean.ProjectMonitorBean;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * The projects' markers on a full map: the "location" extra of the project-monitoring card
 * (points at 0.0 have no position and are left out).
 */
public class MarkerActivity extends BaseActivity {

    private MapView map_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marker);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("项目分布");
        map_view = findViewById(R.id.map_view);
        // The map view must get onCreate with the saved state before getMap is called on it.
        map_view.onCreate(savedInstanceState);
        AMap aMap = map_view.getMap();

        List<ProjectMonitorBean.ResultBean.LocationBean> location =
                (List<ProjectMonitorBean.ResultBean.LocationBean>) getIntent().getSerializableExtra("location");
        // With no extra, the map shows no markers and keeps its default camera.
        if (location == null) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Becomes true once a point is included; the camera is moved only then, so bounds are
        // never built from an empty builder.
        boolean any = false;
        for (ProjectMonitorBean.ResultBean.LocationBean item : location) {
            // Only the exact string "0.0" is skipped; the longitude is not checked.
            if (item.getLatitude().equals("0.0")) {
                continue;
            }
            LatLng latLng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
            aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location)));
            bounds.include(latLng);
            any = true;
        }
        if (any) {
            // The 50 is padding in pixels around the bounds, so markers at the edge stay clear of
            // the screen border.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_view.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map_view.onSaveInstanceState(outState);
    }
}
