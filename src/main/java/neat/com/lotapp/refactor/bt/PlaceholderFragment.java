/*
 * Shows one device's analog readings as a three-column grid on a pager page. The device record
 * arrives through the fragment arguments, and onCreateView unpacks it and binds dataList to the
 * grid adapter. lazyLoad asks the host activity to send a query. Reply payloads come in as hex
 * strings to setData45 or setData54, which parse them through DataParserUtils, rebuild dataList as
 * key/value/unit rows and notify the adapter. Every activity call casts to Debug8335Activity, so
 * the fragment must be hosted there.
 */
package neat.com.lotapp.refactor.bt;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import neat.com.lotapp.R;

/**
 * 显示单个设备模拟量数据的页面
 */
public class PlaceholderFragment extends BaseFragment {
    private static final String ARG_SECTION = "section";
    private static final String TAG = "PlaceholderFragment";
    /**
     * Assigned in onCreateView. lazyLoad and both setData methods dereference it, so they depend
     * on onCreateView having run first.
     */
    private ItemDataBean itemDataBean;
    /**
     * This list object is handed to the adapter. The setData methods clear and refill this same
     * list rather than assigning a new one, then call notifyDataSetChanged.
     */
    private ArrayList<AnalogBean> dataList=new ArrayList<>();
    private AnalogAdapter analogAdapter;
    private RecyclerView rv_analog;

    public static PlaceholderFragment newInstance(ItemDataBean itemDataBean) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        // Kept as a Serializable in the arguments Bundle, which the framework restores when it
        // recreates the fragment.
        args.putSerializable(ARG_SECTION, itemDataBean);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_analog, container, false);
        TextView tv_device_type = (TextView)rootView.findViewById(R.id.tv_device_type);
        TextView tv_address = (TextView)rootView.findViewById(R.id.tv_address);
        // getArguments is null unless the fragment was built through newInstance, and this line
        // would then throw.
        itemDataBean= (ItemDataBean) getArguments().getSerializable(ARG_SECTION);
        tv_device_type.setText(itemDataBean.title);
        tv_address.setText(itemDataBean.locationDescription1);

        rv_analog = (RecyclerView) rootView.findViewById(R.id.rv_analog);
        int spanCount = 3;
        rv_analog.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        analogAdapter = new AnalogAdapter(getActivity(), dataList);
        rv_analog.setAdapter(analogAdapter);

        return rootView;
    }

    @Override
    public void lazyLoad() {
        Log.e(TAG, "lazyLoad: "+itemDataBean.title);
        // Only a nonzero analogType1 triggers the query and the loading indicator. Otherwise
        // nothing is requested and the grid keeps whatever rows it has.
        if (itemDataBean.analogType1!=0){
            ((Debug8335Activity)getActivity()).showLoading();
            ((Debug8335Activity)getActivity()).send08Command(itemDataBean.code, 1);
        }
    }
    /**
     * Parses one reply payload and rebuilds the rows. Device types 0x06 and 0x07 are decoded by
     * channel number using the voltage and current ratios from the payload. Every other type is
     * decoded by each item's analog type. Items matching no branch add no row.
     */
    public void setData45(String hexString) {
        ((Debug8335Activity)getActivity()).cancelLoading();
        // Clearing first keeps rows from an earlier reply from mixing with this one.
        dataList.clear();

        Log.e(TAG, "setData: "+hexString);
        ApplicationDataUnitInfo45 applicationDataUnitInfo45=DataParserUtils.parse0x45CommandData(itemDataBean.deviceType,hexString);
        ArrayList<ApplicationDataUnitInfo45.Data45Item> data45ItemArrayList=applicationDataUnitInfo45.getData45ItemArrayList();
        Log.e(TAG, "data45ItemArrayList.size: "+data45ItemArrayList.size());
        Log.e(TAG, "上传数量: "+applicationDataUnitInfo45.getUploadNum());
        Log.e(TAG, "设备类型: "+itemDataBean.deviceType);

        if (itemDataBean.deviceType==0x06){
            float voltageRatio=applicationDataUnitInfo45.getVoltageRatio();
            float currentRatio=applicationDataUnitInfo45.getCurrentRatio();
            Log.e(TAG, "voltageRatio: "+voltageRatio+"----"+"currentRatio:"+currentRatio);
            for (int i=0;i<data45ItemArrayList.size();i++){
                ApplicationDataUnitInfo45.Data45Item item=data45ItemArrayList.get(i);
                AnalogBean analogBean=new AnalogBean();

                // Channels 4 to 7 are skipped explicitly, and channels above 9 match no branch, so
                // both add no row.
                short addressChannel=item.getChannel();
                int analogValue=item.analogValue;
                if (addressChannel==0x00){
                    analogBean.key = "总有功功率";
                    // Channel 0 value 1500 gives 1.5 KW. The float cast trims the printed digits,
                    // since a double such as 3*0.1 would print 0.30000000000000004.
                    analogBean.value = (float)(analogValue*0.001)+"";
                    analogBean.unit = "KW";
                    dataList.add(analogBean);
                }else if(addressChannel==0x01){
                    analogBean.key = "总无功功率";
                    analogBean.value = (float)(analogValue*0.001)+"";
                    analogBean.unit = "Kvar";
                    dataList.add(analogBean);
                }else if(addressChannel==0x02){
                    analogBean.key = "总功率因数";
                    analogBean.value = (float)(analogValue*0.001)+"";
                    analogBean.unit = "";
                    dataList.add(analogBean);
                }else if(addressChannel==0x03){
                    analogBean.key = "当前总有功功率";
                    analogBean.value = (float)(analogValue*0.01)+"";
                    analogBean.unit = "KWh";
                    dataList.add(analogBean);
                } else if (addressChannel==0x04||addressChannel==0x05||addressChannel==0x06||addressChannel==0x07){
                    // 通道4~7不显示
                } else if(addressChannel==0x08){
                    analogBean.key = "电压";
                    // Voltage scales by 0.1 and then by voltageRatio. For example, 2200 with ratio
                    // 1 gives 220.0 V. Current on channel 9 scales by 0.01 and currentRatio.
                    analogBean.value = (float)(analogValue*0.1*voltageRatio)+"";
                    analogBean.unit = "V";
                    dataList.add(analogBean);
                }else if(addressChannel==0x09){
                    analogBean.key = "电流";
                    analogBean.value = (float)(analogValue*0.01*currentRatio)+"";
                    analogBean.unit = "A";
                    dataList.add(analogBean);
                }
            }
        }else if (itemDataBean.deviceType==0x07){
            // For type 0x07, power channels 0, 1 and 3 multiply by both ratios, while power factor
            // stays unscaled. For example, channel 0 value 1000 with ratios 2 and 5 gives
            // 1000*0.001*2*5 = 10.0 KW. Channels 8 to 0x0d carry the three phase voltages and
            // currents.
            float voltageRatio=applicationDataUnitInfo45.getVoltageRatio();
            float currentRatio=applicationDataUnitInfo45.getCurrentRatio();
            Log.e(TAG, "voltageRatio: "+voltageRatio+"----"+"currentRatio:"+currentRatio);
            for (int i=0;i<data45ItemArrayList.size();i++){
                ApplicationDataUnitInfo45.Data45Item item=data45ItemArrayList.get(i);
                AnalogBean analogBean=new AnalogBean();

                short addressChannel=item.getChannel();
                int analogValue=item.analogValue;
                if (addressChannel==0x00){
                    analogBean.key = "总有功功率";
                    analogBean.value = (float)(analogValue*0.001*voltageRatio*currentRatio)+"";
                    analogBean.unit = "KW";
                    dataList.add(analogBean);
                }else if(addressChannel==0x01){
                    analogBean.key = "总无功功率";
                    analogBean.value = (float)(analogValue*0.001*voltageRatio*currentRatio)+"";
                    analogBean.unit = "Kvar";
                    dataList.add(analogBean);
                }else if(addressChannel==0x02){
                    analogBean.key = "总功率因数";
                    analogBean.value = (float)(analogValue*0.001)+"";
                    analogBean.unit = "";
                    dataList.add(analogBean);
                }else if(addressChannel==0x03){
                    analogBean.key = "当前总有功功率";
                    analogBean.value = (float)(analogValue*0.01*voltageRatio*currentRatio)+"";
                    analogBean.unit = "KWh";
                    dataList.add(analogBean);
                } else if (addressChannel==0x04||addressChannel==0x05||addressChannel==0x06||addressChannel==0x07){
                    // 通道4~7不显示
                } else if(addressChannel==0x08){
                    analogBean.key = "A相电压";
                    analogBean.value = (float)(analogValue*0.1*voltageRatio)+"";
                    analogBean.unit = "V";
                    dataList.add(analogBean);
                }else if(addressChannel==0x09){
                    analogBean.key = "B相电压";
                    analogBean.value = (float)(analogValue*0.1*voltageRatio)+"";
                    analogBean.unit = "V";
                    dataList.add(analogBean);
                }else if(addressChannel==0x0a){
                    analogBean.key = "C相电压";
                    analogBean.value = (float)(analogValue*0.1*voltageRatio)+"";
                    analogBean.unit = "V";
                    dataList.add(analogBean);
                }else if(addressChannel==0x0b){
                    analogBean.key = "A相电流";
                    analogBean.value = (float)(analogValue*0.01*currentRatio)+"";
                    analogBean.unit = "A";
                    dataList.add(analogBean);
                }else if(addressChannel==0x0c){
                    analogBean.key = "B相电流";
                    analogBean.value = (float)(analogValue*0.01*currentRatio)+"";
                    analogBean.unit = "A";
                    dataList.add(analogBean);
                }else if(addressChannel==0x0d){
                    analogBean.key = "C相电流";
                    analogBean.value = (float)(analogValue*0.01*currentRatio)+"";
                    analogBean.unit = "A";
                    dataList.add(analogBean);
                }
            }
        }else{
            // Each item here is decoded by its analog type, not its channel. Types 0x04 and
            // anything above 0x08 have no branch and are dropped.
            for (int i=0;i<data45ItemArrayList.size();i++){
                ApplicationDataUnitInfo45.Data45Item item=data45ItemArrayList.get(i);
                int analogValue=item.getAnalogValue();
                AnalogBean analogBean=new AnalogBean();
                Log.e(TAG, "模拟量类型: "+item.getAnalogType());
                // Type 0x01 is a state rather than a measurement. Value 1 adds a 报警 row and 0 adds
                // 正常; any other value adds nothing.
                if (item.getAnalogType()==0x01){
                    analogBean.key="报警状态";
                    if (analogValue==1){
                        analogBean.value="报警";
                        dataList.add(analogBean);
                    }else if (analogValue==0){
                        analogBean.value="正常";
                        dataList.add(analogBean);
                    }
                }else if (item.getAnalogType()==0x02){
                    analogBean.key="湿度值";
                    // Most types scale by 0.1, so temperature 255 shows 25.5 ℃.
                    analogBean.value=(float)(analogValue*0.1)+"";
                    analogBean.unit="%RH";
                    dataList.add(analogBean);
                }else if (item.getAnalogType()==0x03){
                    analogBean.key="温度值";
                    analogBean.value=(float)(analogValue*0.1)+"";
                    analogBean.unit="℃";
                    dataList.add(analogBean);
                }else if (item.getAnalogType()==0x05){
                    analogBean.key="音量值";
                    analogBean.value=(float)(analogValue*0.1)+"";
                    analogBean.unit="dB";
                    dataList.add(analogBean);
                }else if (item.getAnalogType()==0x06){
                    analogBean.key="振动值";
                    analogBean.value=(float)(analogValue*0.1)+"";
                    analogBean.unit="mm/s";
                    dataList.add(analogBean);
                }else if (item.getAnalogType()==0x07){
                    analogBean.key="水位值";
                    // Water level scales by 0.01 instead, so 350 shows 3.5 m.
                    analogBean.value=(float)(analogValue*0.01)+"";
                    analogBean.unit="m";
                    dataList.add(analogBean);
                }else if (item.getAnalogType()==0x08){
                    analogBean.key="压力值";
                    analogBean.value=(float)(analogValue*0.1)+"";
                    analogBean.unit="MPa";
                    dataList.add(analogBean);
                }
            }
        }
        // One refresh after the whole rebuild, so the grid redraws once per reply.
        analogAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a single cumulative-flow row from a reply payload, replacing any earlier rows. Like
     * setData45, it cancels the loading indicator that lazyLoad showed.
     */
    public void setData54(String hexString) {
        ((Debug8335Activity)getActivity()).cancelLoading();
        dataList.clear();
        ApplicationDataUnitInfo54 applicationDataUnitInfo54=DataParserUtils.parse0x54CommandData(hexString);
        long cumulativeFlow=applicationDataUnitInfo54.getCumulativeFlow();
        int cumulativeFlowUnit=applicationDataUnitInfo54.getCumulativeFlowUnit();

        AnalogBean analogBean=new AnalogBean();
        analogBean.key="累计流量";
        // The count is shown unscaled. The multiplier appears only in the unit text.
        analogBean.value=""+cumulativeFlow;
        analogBean.unit=getCumulativeFlowUnit(cumulativeFlowUnit);
        dataList.add(analogBean);

        Log.e(TAG, "cumulativeFlow: "+cumulativeFlow);
        Log.e(TAG, "cumulativeFlowUnit: "+cumulativeFlowUnit);

        analogAdapter.notifyDataSetChanged();
    }

    /**
     * Maps unit codes 0x0C10 to 0x0C18 to a step that rises tenfold per code, from 1 mL to 100 m³;
     * for example, 0x0C13 gives "1 L". Any other code returns an empty string, so the row shows no
     * unit.
     */
    public String getCumulativeFlowUnit(int value){
        Log.e(TAG, "value: "+value);
        Log.e(TAG, "0x0C15: "+Byte.toUnsignedInt((byte) 0x15));
        if(value==0x0C10)return "1 mL";
        else if (value==0x0C11)return "10 mL";
        else if (value==0x0C12)return "100 mL";
        else if (value==0x0C13)return "1 L";
        else if (value==0x0C14)return "10 L";
        else if (value==0x0C15)return "100 L";
        else if (value==0x0C16)return "1m³";
        else if (value==0x0C17)return "10 m³";
        else if (value==0x0C18)return "100m³";
        else return "";
    }

}
