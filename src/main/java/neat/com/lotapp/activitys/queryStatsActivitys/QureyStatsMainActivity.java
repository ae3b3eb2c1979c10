/*
 * Shows a grid of menu entries passed in through the starting Intent and sends taps on to
 * follow-up screens. onCreate builds an empty list and hands it to the grid adapter. configerUI
 * then sets the title from the MenuModel extra, wires the back button and the grid, and finally
 * calls configerAdapte to fill that same list from the MENU_ARR extra. Each menu entry becomes one
 * grid model at the same index, and onItemClick relies on that shared index to pair the tapped
 * model with its menu entry before starting the model's jump Intent.
 */
package neat.com.lotapp.activitys.queryStatsActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceManagerHomeAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class QureyStatsMainActivity  extends BaseActivity implements AdapterView.OnItemClickListener {

    //常量
    public static String MenuModel = "MenuModel";
    /**
     * Intent extra keys read in configerUI and configerAdapte.
     */
    public static String MENU_ARR = "MENU_ARR";

    //views
    private GridView mDeviceContentGridView;
    private ImageView mBackImageView;
    private TextView mTitleTextView;

    //数据源
    private DeviceManagerHomeAdapte mAdapte;
    /**
     * Grid models kept in the same order as mMenuList, so one grid position indexes both lists.
     */
    private ArrayList<InspectionHomeAdapteModel> mData;
    private List<MenuResult.MenuModel> mMenuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_home);
        mDeviceContentGridView = findViewById(R.id.device_gridview);
        mData = new ArrayList<>();
        mAdapte = new DeviceManagerHomeAdapte(this,mData);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mTitleTextView = findViewById(R.id.nav_title_text_view);
        configerUI();

    }

    private void configerUI() {
        Intent intent = getIntent();
        // Without this extra the title view keeps the text it already has.
        if (intent.hasExtra(MenuModel)){
            MenuResult.MenuModel menu_item = (MenuResult.MenuModel)intent.getSerializableExtra(MenuModel);
            mTitleTextView.setText(menu_item.name_str);
        }
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QureyStatsMainActivity.this.finish();
            }
        });
        mDeviceContentGridView.setOnItemClickListener(this);
        mDeviceContentGridView.setAdapter(mAdapte);
        // Runs after setAdapter, so entries are appended to the list object the adapter was built
        // with in onCreate.
        configerAdapte();
    }

    /*
    当前数据源
     */

    private void configerAdapte() {
        Intent intent = getIntent();
        if (intent.hasExtra(MENU_ARR)){
            mMenuList = (List<MenuResult.MenuModel>) intent.getSerializableExtra(MENU_ARR);
        }
        // A missing extra or an empty list adds nothing, leaving the grid empty.
        if (mMenuList != null && mMenuList.size() != 0){
            for (MenuResult.MenuModel model : mMenuList){
                InspectionHomeAdapteModel adapteModel = new InspectionHomeAdapteModel();
                adapteModel.desStr = model.description_str;

                // Only entries whose styleId is "electric" get an icon, category 0 and a jump
                // Intent to the gateway screen. Every other entry keeps a null Intent. For
                // example, with a list of one electric entry followed by an entry of any other
                // style, tapping position 0 opens the gateway screen and tapping position 1 shows
                // the not-yet-open message.
                if(model.styleId.equals("electric")){
                    adapteModel.category_id = 0;
                    adapteModel.setImageId(R.mipmap.electric);

                    Intent jumpIntent = new Intent(QureyStatsMainActivity.this,QureyStatsGatewayActivity.class);

                    jumpIntent.putExtra(DeviceListActivity.NavTitleStr,model.name_str);
                    adapteModel.setJumpIntent(jumpIntent);
                }

                adapteModel.setTitleStr(model.name_str);
                adapteModel.setId_Num(model.sequence);
                mData.add(adapteModel);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InspectionHomeAdapteModel model = mData.get(position);
        MenuResult.MenuModel menu_item = mMenuList.get(position);
        // The menu entry is passed on with the category chosen in configerAdapte, so an electric
        // entry reaches the next screen with category 0.
        menu_item.category_id = model.category_id;
        Intent intent = model.getJumpIntent();
        if (intent != null){
            intent.putExtra(DeviceListActivity.MenuModel,menu_item);
            startActivity(intent);
        }else {
            showErrorMessage("该功能尚未开放",this);
        }
        Log.e("11111", "onItemClick: "+ menu_item.toString());
    }
}
