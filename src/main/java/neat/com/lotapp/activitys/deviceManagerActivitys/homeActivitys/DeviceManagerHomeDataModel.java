/*
 * Turns a menu list of device styles into the grid entries shown on the device manager home
 * screen. handleMenu walks the menu in order and builds one InspectionHomeAdapteModel per menu
 * model. An exact match on styleId picks each entry's category id, icon and jump intent, and
 * almost every matched style gets an Intent to DeviceListActivity titled with the menu name. Title
 * and sequence number are copied onto every entry after the style chain. The result is
 * index-aligned with the input, which DeviceManagerHomeActivitys relies on when it reads the menu
 * model at the tapped position.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.homeActivitys;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionHomeAdapteModel;

/**
 * Stateless helper; its one static method needs a Context only to build the Intents.
 */
public class DeviceManagerHomeDataModel {
    /**
     * Returns null rather than an empty list for a null or empty menu, so callers must check for
     * null. Otherwise it returns a new list with exactly one entry per menu model in input order:
     * three menu models in give three entries out, whatever their styleId.
     */
    public static ArrayList<InspectionHomeAdapteModel> handleMenu(List<MenuResult.MenuModel> menuResultArrayList, Context context){

        ArrayList<InspectionHomeAdapteModel> data = new ArrayList<>();
        // Null and size zero both lead to the same null return, which configerAdapte treats as
        // nothing to add.
        if (menuResultArrayList == null || menuResultArrayList.size() == 0) return null;
        for (MenuResult.MenuModel model : menuResultArrayList
        ) {
            // A fresh model per menu item, so entries never share a model or an Intent.
            InspectionHomeAdapteModel dataModel = new InspectionHomeAdapteModel();
            // desStr and model both take the menu's model string; the visible title comes from
            // name_str and is set after the style chain.
            dataModel.desStr = model.model;
            dataModel.model = model.model;
            // The chain compares styleId with exact, case-sensitive equals and stops at the first
            // match, so each style string maps to one category id. A styleId matching no branch
            // leaves category id, icon and jump intent as the new model's defaults, and the entry
            // is still added below.
            if (model.styleId.equals("uitd_NT9009")) {
                // Each id set here is later copied onto the tapped menu model by
                // DeviceManagerHomeActivitys.onItemClick and passed to DeviceListActivity with it;
                // for example, styleId uitd_NT9009 gives category 0.
                dataModel.category_id = 0;
                dataModel.setImageId(R.mipmap.uitd_nt9009);
                // Each navigable branch builds its own Intent to DeviceListActivity carrying the
                // menu's name_str under NavTitleStr; the menu model itself is attached only at tap
                // time.
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("wireless_NT8327")){
                // Worked case: styleId wireless_NT8327 yields category 3, the wireless_nt8327 icon
                // and a device list Intent titled with that menu item's name_str.
                dataModel.category_id = 3;
                dataModel.setImageId(R.mipmap.wireless_nt8327);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("electric_gateway_NT8126")){
                dataModel.category_id = 6;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8126);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("device_home_gateway")){
                dataModel.category_id = 8;
                dataModel.setImageId(R.mipmap.device_home_gateway);
                // The only branch that stores a null jump intent, so tapping this entry shows the
                // not-yet-available message instead of opening a list.
                dataModel.setJumpIntent(null);
            }else if (model.styleId.equals("nb_8131_8132")){

                // The string nb_8131_8132 is distinct from nb_gateway_NT8131 further down, which
                // maps to category 64; each is matched separately.
                dataModel.category_id = 9;
                dataModel.setImageId(R.mipmap.nb_8131);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8161A")){

                // The wgw_NT8161A through wgw_NT8164B branches take consecutive categories 12 to
                // 16, each with its own icon.
                dataModel.category_id = 12;
                dataModel.setImageId(R.mipmap.wgw_nt8161a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8164A")){

                dataModel.category_id = 13;
                dataModel.setImageId(R.mipmap.wgw_nt8164a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8167A")){

                dataModel.category_id = 14;
                dataModel.setImageId(R.mipmap.wgw_nt8167a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("wgw_NT8161B")) {
                dataModel.category_id = 15;
                dataModel.setImageId(R.mipmap.wgw_nt8161b);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("wgw_NT8164B")){

                dataModel.category_id = 16;
                dataModel.setImageId(R.mipmap.wgw_nt8164b);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("electric_gateway_NT8127A")){

                // electric_gateway_NT8127A and NT8128A take 17 and 18, while NT8127B and NT8127C
                // appear later as 22 and 23.
                dataModel.category_id = 17;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8127a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("electric_gateway_NT8128A")){

                dataModel.category_id = 18;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8128a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("iot_gateway_NT8140B")){

                // The three iot_gateway_NT8140 variants share the nt8140 icon but keep separate
                // categories: B is 10, A is 42 and L is 60, so only the category id tells them
                // apart.
                dataModel.category_id = 10;
                dataModel.setImageId(R.mipmap.nt8140);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("iot_gateway_NT8140A")){

                dataModel.category_id = 42;
                dataModel.setImageId(R.mipmap.nt8140);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("iot_gateway_NT8140L")){

                dataModel.category_id = 60;
                dataModel.setImageId(R.mipmap.nt8140);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_HM710NVMNB")){

                // Branch order does not follow category order: HM710NVMNB is 21, while the next
                // branch, WS2CGNB, is 20.
                dataModel.category_id = 21;
                dataModel.setImageId(R.mipmap.gasdetector_hm710nvm);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_WS2CGNB")) {

                dataModel.category_id = 20;
                dataModel.setImageId(R.mipmap.gasdetector_ws2cg);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("GasDetector_NT8137A")){

                // NT8137A and NT8137B reuse the HM710NVMNB icon with categories 27 and 28, so
                // these three gas detector entries look alike in the grid.
                dataModel.category_id = 27;
                dataModel.setImageId(R.mipmap.gasdetector_hm710nvm);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_NT8137B")){

                dataModel.category_id = 28;
                dataModel.setImageId(R.mipmap.gasdetector_hm710nvm);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("electric_gateway_NT8127B")){

                dataModel.category_id = 22;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8127b);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("electric_gateway_NT8127C")){

                dataModel.category_id = 23;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8127c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);

            }else if (model.styleId.equals("NT8160A")){

                // The style string here has no prefix, and because the match is on the whole
                // string, a prefixed variant would not hit this branch.
                dataModel.category_id = 24;
                dataModel.setImageId(R.mipmap.io808ewr_8di_8do);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8168C")){

                // wgw_NT8168C takes 38, while the other C and D gateways below take 26 and 31 to
                // 35.
                dataModel.category_id = 38;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8168c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8167C")){

                dataModel.category_id = 26;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8167c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8161C")){

                dataModel.category_id = 31;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8161c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8164C")){

                dataModel.category_id = 32;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8164c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8165C")){

                dataModel.category_id = 33;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8165c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8165D")){

                dataModel.category_id = 34;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8165d);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("wgw_NT8166C")){

                // wgw_NT8166C reuses the 8167C icon but keeps its own category, 35.
                dataModel.category_id = 35;
                dataModel.setImageId(R.mipmap.mk_smart_gateway_8167c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("NB_NT8155A")) {

                // NB_NT8155A and NB_NT8153A use an upper-case NB prefix, unlike the lower-case nb_
                // styles, and equals does not fold case.
                dataModel.category_id = 29;
                dataModel.setImageId(R.mipmap.nb_nt8155a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("NB_NT8153A")) {

                dataModel.category_id = 30;
                dataModel.setImageId(R.mipmap.nb_nt8153a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("NT8335A")) {

                dataModel.category_id = 36;
                dataModel.setImageId(R.mipmap.nb_nt8335a);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_NT9140B")) {

                // The three nb_gateway branches here count down: NT9140B is 41, NT9141B is 40 and
                // NT8141 is 39.
                dataModel.category_id = 41;
                dataModel.setImageId(R.mipmap.nb_gateway_nt9140b);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_NT9141B")) {

                dataModel.category_id = 40;
                dataModel.setImageId(R.mipmap.nb_gateway_nt9141b);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_NT8141")) {

                dataModel.category_id = 39;
                dataModel.setImageId(R.mipmap.nb_gateway_nt8141);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("iot_gateway_NT8180")) {

                dataModel.category_id = 44;
                dataModel.setImageId(R.mipmap.nb_gateway_8180);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            } else if (model.styleId.equals("YB035")) {

                dataModel.category_id = 46;
                dataModel.setImageId(R.mipmap.yb_035);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            } else if (model.styleId.equals("ele_DT_240")) {

                // ele_DT_240 borrows the electric_gateway_nt8127c icon but has its own category,
                // 47.
                dataModel.category_id = 47;
                dataModel.setImageId(R.mipmap.electric_gateway_nt8127c);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("NT8186_4G")) {

                dataModel.category_id = 50;
                dataModel.setImageId(R.mipmap.jl_icon);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_JT720NMNB")) {

                dataModel.category_id = 52;
                dataModel.setImageId(R.mipmap.jt_720nm_nb);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_JTHD2000B")) {
                // A new style needs a category id not already used anywhere in this chain; 60, for
                // instance, is taken by iot_gateway_NT8140L further up.
                dataModel.category_id = 55;
                dataModel.setImageId(R.mipmap.home_ch);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_GTB60S")) {
                dataModel.category_id = 56;
                dataModel.setImageId(R.mipmap.gasdetector_gtb60s);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_JT_NT8135")) {
                dataModel.category_id = 57;
                dataModel.setImageId(R.mipmap.icon_8135);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_NT8368")) {

                dataModel.category_id = 58;
                dataModel.setImageId(R.mipmap.icon_menci);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("ele_DT_210NB")) {
                dataModel.category_id = 59;
                dataModel.setImageId(R.mipmap.ele_dt_210nb);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_SN203N")) {
                dataModel.category_id = 62;
                dataModel.setImageId(R.mipmap.nb_gateway_sn203n);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("GasDetector_JTM_KBR6")) {
                dataModel.category_id = 63;
                dataModel.setImageId(R.mipmap.gasdetector_jtm_kbr6);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }else if (model.styleId.equals("nb_gateway_NT8131")) {
                // nb_gateway_NT8131 reuses the nb_gateway_nt8141 icon with category 64, the last
                // branch checked before the shared fields below.
                dataModel.category_id = 64;
                dataModel.setImageId(R.mipmap.nb_gateway_nt8141);
                Intent intent = new Intent(context,DeviceListActivity.class);
                intent.putExtra(DeviceListActivity.NavTitleStr, model.name_str);
                dataModel.setJumpIntent(intent);
            }



            // Applied to every entry, matched or not, so even an unmatched style shows its
            // name_str as the title.
            dataModel.setTitleStr(model.name_str);
            // The menu's sequence becomes the entry's number, but the list keeps input order and
            // is not sorted by it.
            dataModel.setId_Num(model.sequence);
            // Adding unconditionally keeps position i of the result paired with element i of the
            // input list.
            data.add(dataModel);
        }
        // Never null on this path; it holds at least one entry because the input was non-empty.
        return data;

    }
}
