/*
 * Builds and submits a form for registering a new device of the category carried by the MenuModel
 * intent extra. Form rows come from a JSON template chosen by category id. They are held in
 * dataList and shown through Device2AddAdapter. Tapping a row records its index in curPosition and
 * opens a sub-screen for result, and onActivityResult writes the answer into both that row and the
 * NewDeviceInfoBean being built. The submit button validates the rows, uploads the installation
 * photo to OSS if there is one, then posts the bean as JSON; the success callback closes the
 * screen.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.Level0Item;
import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.Level1Item;
import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.MultipleItem;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.DevicePublicBean.NewDeviceInfoBean;
import neat.com.lotapp.Models.InspectionBeans.InforCheckBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceLocationActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.Device2AddAdapter;
import neat.com.lotapp.bean.DeviceAddBean;
import neat.com.lotapp.constants.DataSourceUtil;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.interfaces.PutImageInterface;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.GlideEngine;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.OSSServerUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 新增设备
 */
public class DeviceAdd2Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        OkHttpUtils.HttpCallBack,View.OnClickListener,PutImageInterface{
	private RecyclerView rv_add;
	private Device2AddAdapter adapter;

	private String TAG=DeviceAdd2Activity.class.getSimpleName();
	/**
	 * Index in dataList of the row last tapped. onActivityResult and the camera callback read it
	 * back to find the row to update, so the list must keep its order while a sub-screen is open.
	 */
	private int curPosition;
	/**
	 * Indexed with adapter positions by onItemClick and onActivityResult, including for the
	 * Level1Item owner rows that expandAll shows under the expandable header.
	 */
	private ArrayList<MultiItemEntity> dataList;//存放条目信息

	private String deviceName,deviceID,installat_location, picPath;//记录输入项内容
	private String owner_name,owner_phone_1,owner_phone_2,owner_phone_3;//记录输入项内容
	private Loading loading;

	/**
	 * Stays -1 until a mark is picked. Request 1004 stores the returned value; 0 is written as
	 * deviceNote 1 and any other value as deviceNote 2.
	 */
	private int markType=-1;//标识类型：0 为购买，其余为赠送

	private TextView tv_title;

	private NewDeviceInfoBean deviceInfoBean;//新增设备上传实体
	private RelativeLayout rl_bottom;//提交按钮

	/**
	 * Ids of the chosen center, unit, building and key part. Each picker in onItemClick refuses to
	 * open until its parent id is non-empty, and choosing a different parent resets every id below
	 * it to empty.
	 */
	private String domianid = "",entId = "",buildingId = "",keypartId="";

	private MenuResult.MenuModel mMenuModel;
	private String data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_add2);


		// The MenuModel extra is a precondition: initView and the category lookup below
		// dereference it straight away.
		mMenuModel = (MenuResult.MenuModel) getIntent().getSerializableExtra("MenuModel");
		// initView must run before checkDomainAndEnt, because that method writes into
		// deviceInfoBean, which initView creates.
		initView();
		//检查顶级域还是子域登录
		checkDomainAndEnt();

		// The form template is a local JSON string picked by category id, so the rows are built
		// without a network call.
		String dataSource = DataSourceUtil.getDataSource(mMenuModel.category_id);


		Log.e(TAG, "onCreate: "+dataSource );
		setData(dataSource);
	}

	private void initView() {
		// Not cancelable, so the spinner stays up during an upload or post; it is dismissed by the
		// success and failure callbacks.
		loading=new Loading(this);
		loading.setCancelable(false);
		findViewById(R.id.iv_back).setOnClickListener(v -> finish());
		tv_title=findViewById(R.id.tv_title);
		tv_title.setText("添加"+mMenuModel.name_str);

		deviceInfoBean=new NewDeviceInfoBean();
		deviceInfoBean.setModel(mMenuModel.model);
		rl_bottom=findViewById(R.id.rl_bottom);
		rl_bottom.setOnClickListener(this);
		rv_add=findViewById(R.id.rv_add);
		rv_add.setLayoutManager(new LinearLayoutManager(this));
		// Created with no data; setData later hands it dataList.
		adapter=new Device2AddAdapter(DeviceAdd2Activity.this,null);

		rv_add.setAdapter(adapter);
		adapter.setOnItemClickListener(this);

		// The radio choice between the two data kinds rebuilds the tail of the form. The rebuild
		// is posted on a Handler to run 100 ms later, not inside the check-change callback.
		adapter.setOnCheckedChangeListener((group, checkedId) -> new Handler().postDelayed(() -> {
			Log.e(TAG, "setOnCheckedChangeListener: ");
			switch (checkedId) {
				case R.id.rb_left:
					swichImitateType();//仿真数据类型
					break;
				case R.id.rb_right:
					swichNumType();//数值数据类型
					break;
			}

		},100));

		// Category 50 gets two extra settings: the device-level flag set to 1 and an extension
		// property with code NetType and value 1. The same category also opens the device detail
		// screen after a successful add.
		if (mMenuModel.category_id == 50) {
			deviceInfoBean.setIsDeviceLevel(1);
			ArrayList<NewDeviceInfoBean.DeviceInforBean.ExtPropertiesBean> list = new ArrayList<>();
			NewDeviceInfoBean.DeviceInforBean.ExtPropertiesBean bean = new NewDeviceInfoBean.DeviceInforBean.ExtPropertiesBean();
			bean.setCode("NetType");
			bean.setValue(1);
			list.add(bean);
			deviceInfoBean.getDeviceInfor().setExtProperties(list);

		}
	}
	//数值
	private void swichNumType() {
		// Removes every analog-only row (unit, both thresholds, the four alarm levels, device
		// type) before appending the true and false meaning rows.
		Iterator<MultiItemEntity> iterator = dataList.iterator();
		while (iterator.hasNext()){
			MultiItemEntity next = iterator.next();
			if (next.getItemType() ==  MultipleItem.TYPE_UNIT || next.getItemType() ==  MultipleItem.TYPE_THRESHOLD_DOWN
					|| next.getItemType() ==  MultipleItem.TYPE_THRESHOLD_UP || next.getItemType() ==  MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE
					|| next.getItemType() ==  MultipleItem.TYPE_DOWN_ALARM_VALUE || next.getItemType() ==  MultipleItem.TYPE_UP_ALARM_VALUE
					|| next.getItemType() ==  MultipleItem.TYPE_UP_UP_ALARM_VALUE || next.getItemType() ==  MultipleItem.TYPE_DEVICE_TYPE
			) {
				// Iterator.remove is used because removing from an ArrayList inside a for-each
				// loop throws ConcurrentModificationException.
				iterator.remove();
			}
		}

		// New rows are appended at the end of dataList, after the template rows that remain.
		MultipleItem multipleItem24 = new MultipleItem(MultipleItem.TYPE_REAL_VALUE, "真(1)值含义");
		multipleItem24.setIsRequired("1");
		multipleItem24.setHint("请输入真值含义");
		dataList.add(multipleItem24);

		MultipleItem multipleItem25 = new MultipleItem(MultipleItem.TYPE_FAKE_VALUE, "假(0)值含义");
		multipleItem25.setIsRequired("1");
		multipleItem25.setHint("请输入假值含义");
		dataList.add(multipleItem25);


		// A whole-list refresh is needed because rows were both removed and added.
		adapter.notifyDataSetChanged();

	}

	/**
	 * Reports the add to the analytics SDK under the constant name of the category, found by
	 * reflection in PublicEnum.DeviceCategory. A reflection failure is only printed, and the add
	 * flow continues.
	 */
	private void UMupdataEvent() {
		try {
			String veriableNameByValue = getVariableNameByValue(PublicEnum.DeviceCategory.class, mMenuModel.category_id);
			Map<String,Object> map = new HashMap();
			map.put("action_handle",veriableNameByValue);

			MobclickAgent.onEventObject(this, "action_handle", map);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns the name of the first static final field of c whose value equals o, or null if none
	 * matches. The modifier test inverts the modifier bits and masks them with STATIC|FINAL, which
	 * gives zero only when both bits are set. Because the field is static, the argument passed to
	 * get is ignored. Example: if c declares static final int X = 50 and o is the Integer 50, get
	 * returns Integer 50, equals succeeds, and "X" is returned.
	 */
	public static String getVariableNameByValue(Class c, Object o) throws IllegalAccessException {
		Field[] fields = c.getDeclaredFields();
		for (Field f : fields) {
			if ((~ f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
				if (f.get(c).equals(o)) {
					return f.getName();
				}
			}
		}
		return null;
	}

	//仿真
	private void swichImitateType() {
		// Drops the true and false meaning rows, then appends the device type, unit, threshold and
		// four alarm-level rows used for analog data.
		Iterator<MultiItemEntity> iterator = dataList.iterator();
		while (iterator.hasNext()){
			MultiItemEntity next = iterator.next();
			if (next.getItemType() ==  MultipleItem.TYPE_REAL_VALUE || next.getItemType() ==  MultipleItem.TYPE_FAKE_VALUE) {
				iterator.remove();
			}
		}
		MultipleItem multipleItem26 = new MultipleItem(MultipleItem.TYPE_DEVICE_TYPE, "设备类型");
		multipleItem26.setIsRequired("1");
		multipleItem26.setHint("请选择设备类型");
		dataList.add(multipleItem26);


		MultipleItem multipleItem17 = new MultipleItem(MultipleItem.TYPE_UNIT, "单位");
		multipleItem17.setIsRequired("1");
		dataList.add(multipleItem17);

		MultipleItem multipleItem18 = new MultipleItem(MultipleItem.TYPE_THRESHOLD_DOWN, "阀值下限");
		multipleItem18.setIsRequired("1");
		multipleItem18.setHint("请输入阀值下限值");
		dataList.add(multipleItem18);


		MultipleItem multipleItem19 = new MultipleItem(MultipleItem.TYPE_THRESHOLD_UP, "阀值上限");
		multipleItem19.setIsRequired("1");
		multipleItem19.setHint("请输入阀值上限值");
		dataList.add(multipleItem19);


		MultipleItem multipleItem20 = new MultipleItem(MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE, "下下限报警值");
		multipleItem20.setIsRequired("1");
		multipleItem20.setHint("请输入下下限报警值");
		dataList.add(multipleItem20);

		MultipleItem multipleItem21 = new MultipleItem(MultipleItem.TYPE_DOWN_ALARM_VALUE, "下限报警值");
		multipleItem21.setIsRequired("1");
		multipleItem21.setHint("请输入下限报警值");
		dataList.add(multipleItem21);


		MultipleItem multipleItem22 = new MultipleItem(MultipleItem.TYPE_UP_ALARM_VALUE, "上限报警值");
		multipleItem22.setIsRequired("1");
		multipleItem22.setHint("请输入上限报警值");
		dataList.add(multipleItem22);


		MultipleItem multipleItem23 = new MultipleItem(MultipleItem.TYPE_UP_UP_ALARM_VALUE, "上上限报警值");
		multipleItem23.setIsRequired("1");
		multipleItem23.setHint("请输入上上限报警值");
		dataList.add(multipleItem23);


		adapter.notifyDataSetChanged();
	}

	private void loadData() {
		loading.show();
		HttpParams httpParams=new HttpParams();
		OkHttpUtils.getInstance().doHttpGet(HttpConstant.GETPLATFORM_URL,httpParams,this);
	}

	/**
	 * Parses the template JSON into DeviceAddBean and turns each entry into a row. An entry of
	 * TYPE_EXPANDABLE becomes a Level0Item under a fixed header, with its children as Level1Item
	 * rows. Every other entry becomes a MultipleItem, and center and unit rows may be prefilled
	 * and locked from the logged-in user. dataList is replaced each call, not appended to.
	 */
	private void setData(String json) {
		dataList=new ArrayList<>();
		Gson gson=new Gson();
		DeviceAddBean deviceAddBean = gson.fromJson(json, DeviceAddBean.class);
		List<DeviceAddBean.DataBean> data= deviceAddBean.getData();
		for (int i=0;i<data.size();i++){
			DeviceAddBean.DataBean deviceAddBean1 = data.get(i);
			//建立Item
			if (deviceAddBean1.getType()==MultipleItem.TYPE_EXPANDABLE){
				Level0Item level0Item=new Level0Item("附加项");
				List<DeviceAddBean.DataBean.ChildBean> child = deviceAddBean1.getChild();
				for (int j=0;j<child.size();j++){
					DeviceAddBean.DataBean.ChildBean childBean = child.get(j);
					Level1Item level1Item=new Level1Item(childBean.getTitle());
					level1Item.setType(childBean.getType());
					level1Item.hint=childBean.getHint();
					level1Item.isRequired=childBean.getIsRequired();
					level0Item.addSubItem(level1Item);
				}
				dataList.add(level0Item);
			}else{
				MultipleItem multipleItem1=new MultipleItem(deviceAddBean1.getType(), deviceAddBean1.getTitle());
				multipleItem1.setHint(deviceAddBean1.getHint());
				if (deviceAddBean1.getType() == MultipleItem.TYPE_MAIN_LIST) {//所属中心
					// An enterprise login fixes the center to the user's domain and makes the row
					// read-only.
					if (mUserInforModel.entName != null) { //单位登录，所属中心都是显示出来的该中心信息，不可修改
						multipleItem1.setContent(mUserInforModel.domainName);
						multipleItem1.setEdit(false);
					}else {
						// Domain login: the row is fixed only when childDomainName is null or the
						// literal string "null"; otherwise it stays editable so a center can be
						// chosen.
						if(mUserInforModel.childDomainName == null || mUserInforModel.childDomainName.equals("null")) {//判断是否子域登录
							multipleItem1.setContent(mUserInforModel.domainName);
							multipleItem1.setEdit(false);

						}
					}
				}else if (deviceAddBean1.getType() == MultipleItem.TYPE_ENT_LIST) {//所属单位
					// The unit row is locked only for enterprise logins.
					if (mUserInforModel.entName != null) {
						multipleItem1.setContent(mUserInforModel.entName);
						multipleItem1.setEdit(false);
					}

				}
				// isRequired is copied from the template string; checkDeviceInfor treats the value
				// "0" as mandatory.
				multipleItem1.setIsRequired(deviceAddBean1.getIsRequired());
				dataList.add(multipleItem1);
			}
		}
		// expandAll opens every Level0Item, so the owner rows are visible without a tap and can be
		// reached by position.
		adapter.setNewData(dataList);
		adapter.expandAll();//全部展开
	}

	//判断域登录还是单位登录
	private void checkDomainAndEnt() {
		// Uses the same login checks as the row prefilling in setData, so the ids known up front
		// match the rows shown as locked. An enterprise login fills both domain and enterprise,
		// which lets the building picker open at once.
		if (mUserInforModel.entName != null){//单位登录：填上其所属信息
			domianid = mUserInforModel.domainId;
			entId = mUserInforModel.enterpriseId;
			deviceInfoBean.getDeviceInfor().domainId = mUserInforModel.domainId;//所属域id
			deviceInfoBean.getDeviceInfor().domainName = mUserInforModel.domainName;//所属域名称
			deviceInfoBean.getDeviceInfor().enterpriseId = mUserInforModel.enterpriseId;//单位id
			deviceInfoBean.getDeviceInfor().enterpriseName = mUserInforModel.entName;//单位名称
		}else{
			//域登录：非子域登录时填上当前域信息
			if(mUserInforModel.childDomainName == null || mUserInforModel.childDomainName.equals("null")){//判断是否子域登录
				// With no sub-domain only the domain is preset; entId stays empty, so the building
				// picker stays blocked until a unit is chosen.
				deviceInfoBean.getDeviceInfor().domainId = mUserInforModel.domainId;//所属域id
				deviceInfoBean.getDeviceInfor().domainName = mUserInforModel.domainName;//所属域名称
				domianid = mUserInforModel.domainId;
			}
		}


	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Saved before any sub-screen opens, so the result can be written back to this row.
		curPosition=position;
		Log.e(TAG, "onItemClick: "+position );
		MultiItemEntity multiItemEntity=dataList.get(position);
		switch (multiItemEntity.getItemType()){
			// All free-text rows share request code 1001; onActivityResult tells them apart by the
			// item type of the row at curPosition.
			case MultipleItem.TYPE_DEVICE_NAME:
			case MultipleItem.TYPE_SCAN:
			case MultipleItem.TYPE_INSTALLAT_LOCATION:
			case MultipleItem.TYPE_THRESHOLD_DOWN:
			case MultipleItem.TYPE_THRESHOLD_UP:
			case MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE:
			case MultipleItem.TYPE_DOWN_ALARM_VALUE:
			case MultipleItem.TYPE_UP_ALARM_VALUE:
			case MultipleItem.TYPE_UP_UP_ALARM_VALUE:
			case MultipleItem.TYPE_REAL_VALUE:
			case MultipleItem.TYPE_FAKE_VALUE:
				//输入框
				MultipleItem multipleItem= (MultipleItem) multiItemEntity;
				startInputActivity(multipleItem,1001);
				break;
			case MultipleItem.TYPE_GIS:
				//跳转到地图打点
				startGisActcivty();
				break;
			case MultipleItem.TYPE_MAIN_LIST:
				MultipleItem multipleItem1= (MultipleItem) multiItemEntity;
				// A locked row, prefilled from the login, ignores the tap.
				if (!multipleItem1.isEdit()){//不可编辑
					return;
				}
				HttpParams params=new HttpParams();
				startListTypeActivity(HttpConstant.GetDomainIdList_URL,params,multipleItem1.getTitle());
				break;
			case MultipleItem.TYPE_ENT_LIST:
				// Pickers cascade from center to unit to building to key part. Each needs the id
				// chosen at the level above and passes it as the query parameter.
				if (TextUtils.isEmpty(domianid)) {
					T.showShort(DeviceAdd2Activity.this,"请先选择所属中心");
					return;
				}
				MultipleItem multipleItem2= (MultipleItem) multiItemEntity;
				if (!multipleItem2.isEdit()){
					return;
				}
				HttpParams params1=new HttpParams();
				params1.put("domainId",domianid);
				startListTypeActivity(HttpConstant.GetEntByDomainId_URL,params1,multipleItem2.getTitle());
				break;
			case MultipleItem.TYPE_BUILD_LIST:
				if (TextUtils.isEmpty(entId)) {
					T.showShort(DeviceAdd2Activity.this,"请先选择所属单位");
					return;
				}
				MultipleItem multipleItem3= (MultipleItem) multiItemEntity;
				HttpParams params2=new HttpParams();
				params2.put("entId",entId);
				startListTypeActivity(HttpConstant.GetBuildingByEntId_URL,params2,multipleItem3.getTitle());
				break;
			case MultipleItem.TYPE_KEYPART_LIST:
				if (TextUtils.isEmpty(buildingId)) {
					T.showShort(DeviceAdd2Activity.this,"请先选择所属建筑");
					return;
				}
				MultipleItem multipleItem4= (MultipleItem) multiItemEntity;
				HttpParams params3=new HttpParams();
				params3.put("buildingId",buildingId);
				startListTypeActivity(HttpConstant.GetKeypartByBuildingId_URL,params3,multipleItem4.getTitle());
				break;
			case MultipleItem.TYPE_REMARK:
				//标识
				MultipleItem multipleItem5=(MultipleItem)multiItemEntity;
				startMarkActivity(multipleItem5.getTitle(), multipleItem5);
				break;
			case MultipleItem.TYPE_INSTALLAT_PIC:
				//安装图片
				openCamera((MultipleItem)multiItemEntity);
				break;
			// Owner rows are Level1Item children, not MultipleItem. A temporary MultipleItem is
			// built from the child's title, content, hint and required flag for the input screen.
			// The answer comes back under 1005 and is written to the Level1Item.
			case MultipleItem.TYPE_OWNER_NAME:
			case MultipleItem.TYPE_OWNER_PHONE_1:
			case MultipleItem.TYPE_OWNER_PHONE_2:
			case MultipleItem.TYPE_OWNER_PHONE_3:
				//业主信息
				//输入框
				Level1Item level1Item= (Level1Item) multiItemEntity;

				MultipleItem multipleItem6=new MultipleItem( multiItemEntity.getItemType(), level1Item.title);
				multipleItem6.setContent(level1Item.content);
				multipleItem6.setHint(level1Item.hint);
				multipleItem6.setIsRequired(level1Item.isRequired);

				startInputActivity(multipleItem6,1005);
				break;
			// The system-code pickers below reuse the list screen with GetSysCodeList_URL and
			// differ only in their query parameters. All of them return through request code 1003.
			case MultipleItem.TYPE_DEVICE_TYPE :
				//设备类型
				MultipleItem multipleItem26= (MultipleItem) multiItemEntity;
				HttpParams params26=new HttpParams();
				params26.put("category","FIRE_UITD_CODE");
				startListTypeActivity(HttpConstant.GetSysCodeList_URL,params26,multipleItem26.getTitle());
				break;
			case MultipleItem.TYPE_MESSAGE_PROTOCOL :
				//通讯规约协议
				MultipleItem multipleItem27= (MultipleItem) multiItemEntity;
				HttpParams params27=new HttpParams();
				params27.put("category","UITD_MESSAGE_PROTOCOL");
				startListTypeActivity(HttpConstant.GetSysCodeList_URL,params27,multipleItem27.getTitle());
				break;
			case MultipleItem.TYPE_MANUFACTURE :
				//设备制造商
				MultipleItem multipleItem28= (MultipleItem) multiItemEntity;
				HttpParams params28=new HttpParams();
				params28.put("category","FIRE_MANUFACTURE");
				startListTypeActivity(HttpConstant.GetSysCodeList_URL,params28,multipleItem28.getTitle());
				break;
			case MultipleItem.TYPE_NETWORK_TYPE :
				//传输协议
				MultipleItem multipleItem29= (MultipleItem) multiItemEntity;
				HttpParams params29=new HttpParams();
				params29.put("category","DEVICE_TRANSMISSION_PROTOCOL");
				params29.put("model","SENEXWater");
				startListTypeActivity(HttpConstant.GetSysCodeList_URL,params29,multipleItem29.getTitle());
				break;

		}
	}

	//打开相机
	private void openCamera(MultipleItem multipleItem) {
		// Opens the camera through PictureSelector with compression on. The callback takes only
		// the first returned media and uses its compressed path. Cancelling leaves picPath and the
		// row unchanged.
		PictureSelector.create(this)
				.openCamera(PictureMimeType.ofAll())
				.theme(R.style.picture_default_style)
				.imageEngine(GlideEngine.createGlideEngine())
				.isCompress(true)//开启压缩
				.compressQuality(10)
				.glideOverride(200, 200)
				.minimumCompressSize(100)
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onResult(List<LocalMedia> result) {
						LocalMedia localMedia = result.get(0);
						picPath = localMedia.getCompressPath();//拿到压缩图片地址
						// Both the stored path and the row content are set; the row content is
						// what checkDeviceInfor tests, and picPath is what decides whether onClick
						// uploads.
						multipleItem.setPicPath(picPath);
						multipleItem.setContent(picPath);
						adapter.notifyItemChanged(curPosition);


					}

					@Override
					public void onCancel() {

					}
				});

	}

	/**
	 * Generic list picker: the endpoint id, query params and title go in as extras. The chosen
	 * entry comes back as name and id extras under request code 1003.
	 */
	private void startListTypeActivity(int urlWhat, HttpParams httpParams,String title) {
		Intent intent=new Intent(this,AddListTypeActivity.class);
		intent.putExtra("url_what",urlWhat);
		intent.putExtra("httpParams",httpParams);
		intent.putExtra("title",title);
		startActivityForResult(intent, 1003);
	}

	private void startGisActcivty() {
		Intent intent1=new Intent(DeviceAdd2Activity.this, DeviceLocationActivity.class);
		intent1.putExtra(DeviceLocationActivity.CanEdit,"");//可编辑
		// The map screen reads a DeviceInforBean, so the point chosen so far is passed in one.
		DeviceInforBean deviceInforBean=new DeviceInforBean();
		deviceInforBean.latitude=deviceInfoBean.getDeviceInfor().latitude;
		deviceInforBean.longitude=deviceInfoBean.getDeviceInfor().longitude;
		intent1.putExtra(DeviceLocationActivity.DeviceInforBean, deviceInforBean);

		// The returned point and address come back under request code 1002.
		startActivityForResult(intent1,1002);
	}

	/**
	 * Passes the whole row plus category_id; the edited text returns as the contentText extra.
	 */
	private void startInputActivity(MultipleItem multipleItem,int requestCode) {
		Intent intent=new Intent(this,InputTypeActivity.class);
		intent.putExtra("multipleItem",multipleItem);

		intent.putExtra("category_id",mMenuModel.category_id);//类别id
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Passes the row's item type, which the mark screen returns as type; onActivityResult applies
	 * the result only when that equals TYPE_REMARK.
	 */
	private void startMarkActivity(String title,MultipleItem multipleItem) {
		Intent intent=new Intent(this,MarkTypeActivity.class);
		intent.putExtra("title",title);
		intent.putExtra("type",multipleItem.getItemType());
		startActivityForResult(intent,1004);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//进入新增条目，返回的数据
		if (data == null){
			return;
		}
		if (requestCode==1001){
			//文本，输入框的结果，需要添加数据展示
			MultipleItem multipleItem= (MultipleItem) dataList.get(curPosition);
			String contentText=data.getStringExtra("contentText");
			if (multipleItem.getItemType()==MultipleItem.TYPE_DEVICE_NAME){
				deviceName=contentText;
				deviceInfoBean.getDeviceInfor().name=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_SCAN){
				// The scan row's text becomes the device code.
				deviceID=contentText;
				deviceInfoBean.getDeviceInfor().code=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_INSTALLAT_LOCATION){
				installat_location=contentText;
				deviceInfoBean.getDeviceInfor().address = installat_location;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_THRESHOLD_DOWN){
				deviceInfoBean.getDeviceInfor().minimum=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_THRESHOLD_UP){
				deviceInfoBean.getDeviceInfor().maximum=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_DOWN_DOWN_ALARM_VALUE){
				deviceInfoBean.getDeviceInfor().lowLimit2=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_DOWN_ALARM_VALUE){
				deviceInfoBean.getDeviceInfor().lowLimit1=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_UP_ALARM_VALUE){
				deviceInfoBean.getDeviceInfor().highLimit1=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_UP_UP_ALARM_VALUE){
				deviceInfoBean.getDeviceInfor().highLimit2=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_REAL_VALUE){
				deviceInfoBean.getDeviceInfor().trueMeaning=contentText;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_FAKE_VALUE){
				deviceInfoBean.getDeviceInfor().falseMeaning=contentText;
			}
			multipleItem.setContent(contentText);
			adapter.notifyItemChanged(curPosition);
		}else if (requestCode==1002){
			// The map screen returns a DeviceInforBean. Its address is shown on the row, and its
			// address, latitude and longitude are copied into the upload bean.
			MultipleItem multipleItem= (MultipleItem) dataList.get(curPosition);
			DeviceInforBean deviceInforBeans= (DeviceInforBean) data.getSerializableExtra(DeviceLocationActivity.DeviceInforBean);
			String createAdress=deviceInforBeans.gisaddress;
			multipleItem.setContent(createAdress);

			deviceInfoBean.getDeviceInfor().gisaddress=createAdress;
			deviceInfoBean.getDeviceInfor().latitude=deviceInforBeans.latitude;
			deviceInfoBean.getDeviceInfor().longitude=deviceInforBeans.longitude;

			adapter.notifyItemChanged(curPosition);

		}else if (requestCode==1003){
			//列表类型
			MultipleItem multipleItem= (MultipleItem) dataList.get(curPosition);
			// name is shown on the row; id is what goes into the upload bean.
			String content=data.getStringExtra("name");
			multipleItem.setContent(content);
			if (multipleItem.getItemType()==MultipleItem.TYPE_MAIN_LIST ){
				String id=data.getStringExtra("id");
				deviceInfoBean.getDeviceInfor().domainName = content;
				deviceInfoBean.getDeviceInfor().domainId = id;
				// Choosing a different center clears the unit, building and key-part ids and
				// blanks those rows. Example: with domianid "A", picking "B" empties entId,
				// buildingId and keypartId and their rows; picking "A" again leaves them as they
				// are.
				if (!domianid.equals(id)){
					domianid =id;
					entId = "";
					buildingId = "";
					keypartId="";
					for (int i = 0;i<dataList.size();i++){//所属中心条目选择后，其他条目数据置空
						MultiItemEntity multiItemEntity = dataList.get(i);
						if (multiItemEntity.getItemType() == MultipleItem.TYPE_ENT_LIST || multiItemEntity.getItemType() == MultipleItem.TYPE_BUILD_LIST || multiItemEntity.getItemType() == MultipleItem.TYPE_KEYPART_LIST){
							MultipleItem multipleItem8 = (MultipleItem) multiItemEntity;
							multipleItem8.setContent("");
						}
					}
				}
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_ENT_LIST){
				String id=data.getStringExtra("id");
				deviceInfoBean.getDeviceInfor().enterpriseId = id;
				deviceInfoBean.getDeviceInfor().enterpriseName = content;

				// Same cascade one level down: a different unit resets building and key part only.
				if (!entId.equals(id)) {
					entId = id;
					buildingId = "";
					keypartId="";
					for (int i = 0;i<dataList.size();i++){//所属单位条目选择后，其他条目数据置空
						MultiItemEntity multiItemEntity = dataList.get(i);
						if (multiItemEntity.getItemType() == MultipleItem.TYPE_BUILD_LIST || multiItemEntity.getItemType() == MultipleItem.TYPE_KEYPART_LIST){
							MultipleItem multipleItem8 = (MultipleItem) multiItemEntity;
							multipleItem8.setContent("");
						}
					}
				}
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_BUILD_LIST){
				String id=data.getStringExtra("id");
				deviceInfoBean.getDeviceInfor().buildingId = id;
				deviceInfoBean.getDeviceInfor().buildingName = content;
				if (!buildingId.equals(id)) {
					buildingId = id;
					keypartId="";
					for (int i = 0;i<dataList.size();i++){//所属建筑条目选择后，其他条目数据置空
						MultiItemEntity multiItemEntity = dataList.get(i);
						if (multiItemEntity.getItemType() == MultipleItem.TYPE_KEYPART_LIST){
							MultipleItem multipleItem8 = (MultipleItem) multiItemEntity;
							multipleItem8.setContent("");
						}
					}
				}
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_KEYPART_LIST){
				keypartId=data.getStringExtra("id");
				deviceInfoBean.getDeviceInfor().keypartName= content;
				deviceInfoBean.getDeviceInfor().keypartId = keypartId;
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_MESSAGE_PROTOCOL){
				//设备通讯规约协议
				deviceInfoBean.getDeviceInfor().messageProtocolId = data.getStringExtra("id");
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_MANUFACTURE){
				//设备制造商
				deviceInfoBean.getDeviceInfor().manufacturer = data.getStringExtra("id");
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_DEVICE_TYPE){
				//设备类型
				deviceInfoBean.getDeviceInfor().deviceType = data.getStringExtra("id");
			}else if (multipleItem.getItemType()==MultipleItem.TYPE_NETWORK_TYPE){
				//传输协议
				deviceInfoBean.getDeviceInfor().connectionType = data.getStringExtra("id");
			}
			// A full refresh is used here because rows elsewhere in the list may have been
			// blanked.
			adapter.notifyDataSetChanged();
		}else if (requestCode==1004){
			//标识选择结果
			MultipleItem multipleItem= (MultipleItem) dataList.get(curPosition);
			// Defaults to 0 when the extra is absent, which is read as the purchase option.
			markType=data.getIntExtra("markType",0);
			int type=data.getIntExtra("type",0);
			if (type==MultipleItem.TYPE_REMARK){

				if (markType == 0) {
					multipleItem.setContent("购买");
					// Purchase is stored as deviceNote 1 and the other option as 2, not as the raw
					// markType.
					deviceInfoBean.getDeviceInfor().attachedInfo.deviceNote = 1;
				}else {
					multipleItem.setContent("赠送");
					deviceInfoBean.getDeviceInfor().attachedInfo.deviceNote = 2;
				}
			}

		adapter.notifyItemChanged(curPosition);
		}else if (requestCode==1005){
			//业主信息使用，嵌套结构
			Level1Item level1Item= (Level1Item) dataList.get(curPosition);
			String contentText=data.getStringExtra("contentText");
			if (level1Item.getItemType()==MultipleItem.TYPE_OWNER_NAME){
				owner_name=contentText;
				deviceInfoBean.getDeviceInfor().attachedInfo.ownerName=contentText;
			}else if (level1Item.getItemType()==MultipleItem.TYPE_OWNER_PHONE_1){

				owner_phone_1=contentText;
				deviceInfoBean.getDeviceInfor().attachedInfo.tel1=contentText;
				Log.e(TAG, "onActivityResult: "+contentText );
			}else if (level1Item.getItemType()==MultipleItem.TYPE_OWNER_PHONE_2){
				owner_phone_2=contentText;
				deviceInfoBean.getDeviceInfor().attachedInfo.tel2=contentText;
			}else if (level1Item.getItemType()==MultipleItem.TYPE_OWNER_PHONE_3){
				owner_phone_3=contentText;
				deviceInfoBean.getDeviceInfor().attachedInfo.tel3=contentText;
			}
			level1Item.content=contentText;
			adapter.notifyItemChanged(curPosition);
		}
	}

	@Override
	public void requestSuccess(int what, String json) {
		// The spinner is dismissed for every successful request, before branching on which request
		// it was.
		loading.dismiss();
		// GETPLATFORM_URL is requested from loadData; its response rebuilds the form exactly as
		// the local template does.
		if (what==HttpConstant.GETPLATFORM_URL){
			setData(json);
		}else if (what==HttpConstant.PostForMobile_URL){
			UMupdataEvent();
			T.showShort(DeviceAdd2Activity.this, "添加成功");
			try {
				JSONObject jsonObject=new JSONObject(json);
				String result=jsonObject.getString("result");
				if (mMenuModel.category_id == 50) {
					//跳转到设备详情页面
					Intent binderIntent = new Intent(this, DeviceDetailActivity.class);
					// The detail screen receives the ShowBotFunction extra with an empty value,
					// along with the new id and the menu model.
					binderIntent.putExtra(DeviceDetailActivity.ShowBotFunction,"");
					binderIntent.putExtra(DeviceDetailActivity.DeviceId, result);
					binderIntent.putExtra(DeviceDetailActivity.MenuModel, mMenuModel);
					startActivity(binderIntent);
					//更新首页设备列表
					Intent intent=new Intent("RefreshAction");
					intent.putExtra("RefreshType","RefreshDeviceList");
					sendBroadcast(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			finish();
		}
	}

	@Override
	public void requestFail(int what,int code,String err) {
		// Any failed request dismisses the spinner and shows the error text, leaving the form as
		// filled in.
		loading.dismiss();
		T.showShort(DeviceAdd2Activity.this,err);
	}

    @Override
    public void onClick(View v) {
	    // Submit path: validate, show the spinner, then upload the photo first if one was taken,
	    // otherwise post directly. With a photo, the post starts from putSuccess.
	    if (v.getId() == R.id.rl_bottom) {
		    if (!checkDeviceInfor()) {
			    return;
		    }
		    //添加设备
		    loading.show();
		    String picPath = DeviceAdd2Activity.this.picPath;
		    if (picPath != null && !picPath.isEmpty()) {
			    uploadImg();
		    }else {
			    requestAddDeviceRequest();
		    }

	    }
    }
    //上传图片
    private void uploadImg() {

        // Guards direct calls; onClick calls this only with a non-empty path.
        if (picPath == null || picPath.isEmpty()) {
	        T.showShort(DeviceAdd2Activity.this,"请选择图片");
            return;
        }

		// The OSS object key is a date folder plus a random name: year_month_day/ with no zero
		// padding, then a UUID with its dashes removed (32 hex characters) and .png. For example,
		// day 9 of Calendar month index 2 gives a folder ending in _3_9/.
		Calendar ca = Calendar.getInstance();
		int year = ca.get(Calendar.YEAR);//获取年
		int month=ca.get(Calendar.MONTH)+1;//获取月，默认从0开始加1
		int day=ca.get(Calendar.DATE);
		String imgPath = year+ "_" + month + "_" + day + "/" ;
		String head_path = UUID.randomUUID().toString().replace("-", "") + ".png";
		String   mSmallImagepath = imgPath +  head_path;
        // This activity is passed as the callback receiver, so putSuccess or putFailed continues
        // the flow.
        OSSServerUtil ossServerUtil=new OSSServerUtil(this);
        ossServerUtil.putImg(picPath,mSmallImagepath,DeviceAdd2Activity.this,DeviceAdd2Activity.this);

    }
    //上传图片成功
    @Override
    public void putSuccess(String upPath) {
        // The uploaded path becomes the only image entry, with fileDataType 1, replacing any
        // earlier list before the add request is sent.
        Log.e(TAG, "图片上传成功 putSuccess: " + upPath);
        DeviceInforBean.AttachedInfo.FileTypeBean fileTypeBean = new DeviceInforBean.AttachedInfo.FileTypeBean();
        fileTypeBean.upPath = upPath;
        fileTypeBean.fileDataType = 1;
        ArrayList<DeviceInforBean.AttachedInfo.FileTypeBean> fileTypeBeans = new ArrayList<>();
        fileTypeBeans.add(fileTypeBean);
        deviceInfoBean.getDeviceInfor().attachedInfo.images = fileTypeBeans;
	    requestAddDeviceRequest();
    }

    @Override
    public void putFailed(String err) {
	    // Upload failure stops submission. The form and picPath are kept, so tapping submit again
	    // retries the upload.
	    loading.dismiss();
	    T.showShort(DeviceAdd2Activity.this,err);
    }

	/**
	 * Serializes the whole bean with Gson and re-parses it into a JSONObject for the POST helper.
	 * The response arrives in requestSuccess or requestFail under PostForMobile_URL.
	 */
	private void requestAddDeviceRequest() {
		Gson gson=new Gson();
		String json = gson.toJson(deviceInfoBean);
		try {
			//开始请求新增设备
			JSONObject jsonObject=new JSONObject(json);
			OkHttpUtils.getInstance().doHttpPost(HttpConstant.PostForMobile_URL,jsonObject,this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	//校验设备信息是否有未填写的
	private boolean checkDeviceInfor() {
		int position = -1;
		for (int i = 0; i < dataList.size(); i++) {
			MultiItemEntity multiItemEntity = dataList.get(i);
			switch (multiItemEntity.getItemType()) {
				case MultipleItem.TYPE_OWNER_NAME:case MultipleItem.TYPE_OWNER_PHONE_1:case MultipleItem.TYPE_OWNER_PHONE_2:case MultipleItem.TYPE_OWNER_PHONE_3:
					//业主信息是嵌套结构
					Level1Item level1Item= (Level1Item) multiItemEntity;
					if(TextUtils.isEmpty(level1Item.content) && level1Item.isRequired.equals("0")){
						position=i;
						T.showShort(DeviceAdd2Activity.this,level1Item.hint);
						return false;
					}

					break;
				case MultipleItem.TYPE_EXPANDABLE:
					//附加项，可以忽略
					break;
				default:
 					MultipleItem multipleItem= (MultipleItem) multiItemEntity;
 					int type = multipleItem.getItemType();
					if (type == MultipleItem.TYPE_DEVICE_NAME){
						// Example: an optional name with empty content is skipped; an optional
						// name with text is checked and can still fail.
						if (multipleItem.getIsRequired().equals("0") || !TextUtils.isEmpty(multipleItem.getContent())) {
							InforCheckBean inspectionInfor = InforCheckUtils.checkDeviceName(multipleItem.getContent());
							if (!inspectionInfor.isRight){
								position = i;
								T.showShort(DeviceAdd2Activity.this,inspectionInfor.errMessage);
								return false;
							}
						}
						continue;
					}else if (type == MultipleItem.TYPE_INSTALLAT_LOCATION){
						if (multipleItem.getIsRequired().equals("0") || !TextUtils.isEmpty(multipleItem.getContent())) {
							InforCheckBean inspectionInfor = InforCheckUtils.checkDeviceAddress(multipleItem.getContent());
							if (!inspectionInfor.isRight){
								position = i;
								T.showShort(DeviceAdd2Activity.this,inspectionInfor.errMessage);
								return false;
							}
						}
						continue;
					}

					if(TextUtils.isEmpty(multipleItem.getContent()) && multipleItem.getIsRequired().equals("0")){
						position=i;
						// Photo and map rows get fixed messages; every other row shows its own
						// hint as the message.
						if (type == MultipleItem.TYPE_INSTALLAT_PIC){
							T.showShort(DeviceAdd2Activity.this,"请添加安装图片");
							return false;
						}
						if (type == MultipleItem.TYPE_GIS){
							T.showShort(DeviceAdd2Activity.this,"请选择地图描点");
							return false;
						}
						T.showShort(DeviceAdd2Activity.this,multipleItem.getHint());
						return false;
					}
					break;
			}

		}

		// position is set only just before a false return, so reaching this point means every row
		// passed.
		if (position == -1){
			return true;
		}
		return false;
	}


	/**
	 * The display and download callbacks of PutImageInterface are left empty; this screen acts
	 * only on the upload results.
	 */
	@Override
	public void displayImg(String imgPath) {

	}

	@Override
	public void downFailed(String err) {

	}

	@Override
	public void downSuccess() {

	}
}
