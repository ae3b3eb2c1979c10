/*
 * Shows a grid of device categories built from a menu list passed in the launching Intent, and
 * opens the matching device list when a cell is tapped. onCreate binds the views and creates the
 * adapter over mData. It then calls configerUI, which wires the back button and the grid and
 * finally calls configerAdapte to convert the menu into mData through
 * DeviceManagerHomeDataModel.handleMenu. mData and mMenuList share positions, and onItemClick
 * relies on that to pair a tapped cell with its menu model.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceManagerHomeAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DeviceManagerHomeActivitys extends BaseActivity implements AdapterView.OnItemClickListener {

    private GridView mDeviceContentGridView;
    /**
     * Grid entries, filled once in configerAdapte and read by grid position in onItemClick.
     */
    private ArrayList<InspectionHomeAdapteModel> mData;
    private DeviceManagerHomeAdapte mAdapte;
    /**
     * Menu received under MENU_ARR; it stays null when the extra is absent, which leaves mData and
     * the grid empty.
     */
    private List<MenuResult.MenuModel> mMenuList;
    private ImageView mBackImageView;

    private static  final  String TAG = "DeviceManagerHomeActivitys";

    /**
     * Extra key under which callers put the serializable menu list for this screen.
     */
    public static String MENU_ARR = "MENU_ARR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_home);
        Log.e(TAG, "onCreate: ");

        mDeviceContentGridView = findViewById(R.id.device_gridview);
        mData = new ArrayList<>();
        // The adapter is created over mData while it is still empty; configerAdapte adds the
        // entries afterward.
        mAdapte = new DeviceManagerHomeAdapte(this,mData);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        configerUI();
    }

    private void configerUI() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDeviceContentGridView.setOnItemClickListener(this);
        mDeviceContentGridView.setAdapter(mAdapte);

        configerAdapte();
    }

    private void configerAdapte() {
        Intent intent = getIntent();
        if (intent.hasExtra(MENU_ARR)){
            mMenuList = (List<MenuResult.MenuModel>) intent.getSerializableExtra(MENU_ARR);
        }
        // handleMenu returns null when there is no menu
        ArrayList<InspectionHomeAdapteModel> menuData = DeviceManagerHomeDataModel.handleMenu(mMenuList,this);
        if (menuData != null) {
            mData.addAll(menuData);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InspectionHomeAdapteModel tmpModel = mData.get(position);
        // The same index works because handleMenu adds exactly one entry per menu model, in input
        // order, even when a style id matches no branch.
        MenuResult.MenuModel tmpMenuModel = mMenuList.get(position);
        // The category chosen by handleMenu is written onto the menu model, so DeviceListActivity
        // receives it inside the model extra.
        tmpMenuModel.category_id = tmpModel.category_id;
        Intent tmpIntent = tmpModel.getJumpIntent();
        if (tmpIntent != null) {
            tmpIntent.putExtra(DeviceListActivity.MenuModel,tmpMenuModel);
            startActivity(tmpIntent);
        }else {
            showErrorMessage("该功能尚未开放",DeviceManagerHomeActivitys.this);
        }
    }


}
