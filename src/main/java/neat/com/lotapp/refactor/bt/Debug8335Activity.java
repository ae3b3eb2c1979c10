/*
 * Runs a Bluetooth debug screen for the device whose MAC address arrives in the intent, talking a
 * framed binary protocol through BtClient. Client events arrive in socketNotify. On connect it
 * sends a 0x06 request, and the 0x05 reply fills a list with the in-use entries. Tapping an entry
 * stores its device type and sends a 0x08 request. The 0x45 or 0x54 reply is then decoded into
 * key, value and unit rows and shown in a dialog. Every received hex frame goes through
 * parseProtocolPackage, which splits it into fields and routes it by command byte. A loading
 * overlay covers each wait.
 */
package neat.com.lotapp.refactor.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.view.BtDeviceDialog;
import neat.com.lotapp.view.Loading;

public class Debug8335Activity extends BaseActivity implements BluetoothBase.Listener, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "DeviceActivity";
    private Map<String , String > histiry = new HashMap<>();
    private TextView tv_device_address;
    private TextView tv_485_num;

    private BluetoothAdapter mBluetoothAdapter;

    private RecyclerView rv_device;
    private BtDeciveAdapter adapter;
    private Loading loading;
    /**
     * Device type of the last tapped entry, set before the 0x08 request so the later 0x45 reply is
     * decoded with the matching table.
     */
    private short deviceType;

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private BluetoothDevice device = null;
    private BluetoothSocket socket = null;

    /**
     * Replaced with a new object for every received frame; parse05ProtocolData reads its data from
     * here, so it must run after parseProtocolPackage fills it.
     */
    private SmartIot10Protocol smartIot10Protocol;

    /**
     * Built in the constructor with this activity as its argument; this activity implements the
     * listener's socketNotify.
     */
    private final BtClient mClient;
    private String addressMac;
    /**
     * Sequence value written at offset 2 of each outgoing frame; starts at 1 and goes up by one
     * after every send, whether 0x06 or 0x08.
     */
    int index = 1;

    /**
     * Backing list of the RecyclerView adapter, so a click position indexes it directly;
     * parse05ProtocolData appends to it without clearing it first.
     */
    private ArrayList<ItemDataBean> itemList = new ArrayList<>();
    /**
     * Rows for the reading dialog; the same list object is cleared at the start of each 0x45 or
     * 0x54 reply and then refilled.
     */
    private ArrayList<AnalogBean> analogBeanList = new ArrayList<>();

    public Debug8335Activity() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mClient = new BtClient(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bebug_8335);
        String name = getIntent().getStringExtra("name");
        // Must be a colon-separated MAC with at least six hex parts, since both send methods split
        // it and read parts 0 to 5.
        addressMac = getIntent().getStringExtra("address");
        Log.e(TAG, "name: " + name);
        Log.e(TAG, "address: " + addressMac);
        initView();
        // The loader stays up until the 0x05 reply is parsed or the client reports a disconnect or
        // an error.
        loading.show();
        mClient.connect(addressMac);
    }

    private void initView() {
        tv_device_address = (TextView) findViewById(R.id.tv_device_address);
        loading = new Loading(this);
        loading.setCancelable(false);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("设备信息");
        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_485_num = (TextView) findViewById(R.id.tv_485_num);
        rv_device = (RecyclerView) findViewById(R.id.rv_device);
        rv_device.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BtDeciveAdapter(itemList);
        adapter.setOnItemClickListener(this);
        rv_device.setAdapter(adapter);
    }

    /**
     * Builds a 17-byte request whose field order mirrors what parseProtocolPackage reads: start
     * 0xAA, version, sequence, little-endian length, address type, address length, six MAC bytes,
     * device type, command 0x06, checksum, end 0xFE.
     */
    public void send06Command() {
        String[] split = addressMac.split(":");
        byte[] dataHexBytes = new byte[17];
        dataHexBytes[0] = (byte) 0XAA;
        dataHexBytes[1] = (byte) 0X03; //协议版本0x03
        dataHexBytes[2] = MyHexUtil.int2byte(index);
        // The length is little-endian: 17 fits in the low byte at offset 3 and the high byte at
        // offset 4 stays 0, the order parseProtocolPackage swaps back.
        dataHexBytes[3] = MyHexUtil.int2byte(17);
        dataHexBytes[4] = (byte) 0X00; //包长字节高位
        dataHexBytes[5] = (byte) 0X01;
        // Offset 5 is read back as the address type and offset 6 as the address length, so the
        // 0x06 here declares the six MAC bytes that follow.
        dataHexBytes[6] = (byte) 0X06;
        // 蓝牙MAC地址
        dataHexBytes[7] = MyHexUtil.string2byte(split[0]);
        dataHexBytes[8] = MyHexUtil.string2byte(split[1]);
        dataHexBytes[9] = MyHexUtil.string2byte(split[2]);
        dataHexBytes[10] = MyHexUtil.string2byte(split[3]);
        dataHexBytes[11] = MyHexUtil.string2byte(split[4]);
        dataHexBytes[12] = MyHexUtil.string2byte(split[5]);
        // Device type byte, then command byte, in the order parseProtocolPackage reads them after
        // the address.
        dataHexBytes[13] = (byte) 0X01;
        dataHexBytes[14] = (byte) 0X06;
        // Checksum from sumCheck2 starting at offset 1, so the 0xAA start byte is left out; it has
        // to be computed after every earlier byte is set.
        dataHexBytes[15] = MyHexUtil.sumCheck2(dataHexBytes, 1, 15);
        dataHexBytes[16] = (byte) 0XFE;
        mClient.sendMsg(dataHexBytes);
        Log.e(TAG, "info: " + MyHexUtil.bytesToHex(dataHexBytes));
        // Advanced only after sendMsg, so the next frame of either kind carries the following
        // sequence value.
        index ++;
    }

    /**
     * Same frame layout as send06Command, but 19 bytes long with command 0x08 and two data bytes,
     * the entry code and the channel; checksum and end move to offsets 17 and 18.
     */
    public void send08Command(int code, int channel) {
        String[] split = addressMac.split(":");
        byte[] dataHexBytes = new byte[19];
        dataHexBytes[0] = (byte) 0XAA;
        dataHexBytes[1] = (byte) 0X03; //协议版本0x03
        dataHexBytes[2] = MyHexUtil.int2byte(index);
        dataHexBytes[3] = MyHexUtil.int2byte(19);
        dataHexBytes[4] = (byte) 0X00; //包长字节高位
        dataHexBytes[5] = (byte) 0X01;
        dataHexBytes[6] = (byte) 0X06;
        // 蓝牙MAC地址
        dataHexBytes[7] = MyHexUtil.string2byte(split[0]);
        dataHexBytes[8] = MyHexUtil.string2byte(split[1]);
        dataHexBytes[9] = MyHexUtil.string2byte(split[2]);
        dataHexBytes[10] = MyHexUtil.string2byte(split[3]);
        dataHexBytes[11] = MyHexUtil.string2byte(split[4]);
        dataHexBytes[12] = MyHexUtil.string2byte(split[5]);
        dataHexBytes[13] = (byte) 0X01;
        dataHexBytes[14] = (byte) 0X08;
        dataHexBytes[15] = MyHexUtil.int2byte(code);
        dataHexBytes[16] = MyHexUtil.int2byte(channel);
        dataHexBytes[17] = MyHexUtil.sumCheck2(dataHexBytes, 1, 17);
        dataHexBytes[18] = (byte) 0XFE;
        mClient.sendMsg(dataHexBytes);
        Log.e(TAG, "发送08读取模拟量协议: " + MyHexUtil.bytesToHex(dataHexBytes));
        index ++;
    }

    public void  showLoading() {
        loading.show();
    }

    public void  cancelLoading() {
        loading.dismiss();
    }


    /**
     * State 0 (disconnected) and state 3 (error) only hide the loader, 1 (connected) sends the
     * 0x06 request, and 2 delivers a received frame as a hex String in obj; other states are
     * ignored.
     */
    @Override
    public void socketNotify(int state, Object obj) {
        switch (state) {
            case 0:
                Log.e(TAG, "断开连接: ");
                loading.dismiss();
                break;
            case 1:
                Log.e(TAG, "连接成功: ");
                send06Command();
                break;
            case 2:
                String msg = (String) obj;
                Log.e(TAG, "收到消息: " + msg);
                parseProtocolPackage(msg);
                break;
            case 3:
                Log.e(TAG, "错误: ");
                loading.dismiss();
                break;
        }
    }

    /**
     * Expects one complete frame as an even-length hex string; fields are read strictly in wire
     * order, so moving any read shifts every later field.
     */
    private void parseProtocolPackage(String hexString) {
        // 包长度为小端序
        int packageLength = MyHexUtil.decodeHEX(hexString.substring(8, 10) + hexString.substring(6, 8));
        Log.e(TAG, "packageLength: " + packageLength);
        smartIot10Protocol = new SmartIot10Protocol();
        // A frame shorter than the fixed header makes the Netty reads below throw
        // IndexOutOfBoundsException.
        ByteBuf byteBuf = Unpooled.wrappedBuffer(MyHexUtil.hexToByteArray(hexString));

        smartIot10Protocol.setStartSymbol(byteBuf.readUnsignedByte());
        smartIot10Protocol.setProtocolVersion(byteBuf.readUnsignedByte());
        smartIot10Protocol.setPackageIndex(byteBuf.readUnsignedByte());
        smartIot10Protocol.setPackageLength(byteBuf.readShortLE());
        smartIot10Protocol.setAddressType(byteBuf.readUnsignedByte());

        short addressLength = byteBuf.readUnsignedByte();
        smartIot10Protocol.setAddressLength(addressLength);

        // readBytes allocates a new buffer of addressLength bytes, so it is released right after
        // its hex dump.
        ByteBuf hostAddressBuf = byteBuf.readBytes(addressLength);
        smartIot10Protocol.setHostAddress(ByteBufUtil.hexDump(hostAddressBuf));
        ReferenceCountUtil.release(hostAddressBuf);


        smartIot10Protocol.setDeviceType(byteBuf.readUnsignedByte());
        smartIot10Protocol.setCommandByte(byteBuf.readUnsignedByte());

        // Everything between the command byte and the last two bytes is data: a 17-byte frame with
        // a 6-byte address has 15 bytes read by now, which leaves 2 and so an empty data string.
        ByteBuf dataBuf = byteBuf.readBytes(byteBuf.readableBytes() - 2);
        smartIot10Protocol.setDataHex(ByteBufUtil.hexDump(dataBuf));
        ReferenceCountUtil.release(dataBuf);

        smartIot10Protocol.setCheckSum(byteBuf.readUnsignedByte());
        smartIot10Protocol.setEndSymbol(byteBuf.readUnsignedByte());

        ReferenceCountUtil.release(byteBuf); // 向底层归还ByteBuf

        Log.e(TAG, "命令--------: " + smartIot10Protocol.getCommandByte());
        // Replies are routed by command byte; any other command is dropped and leaves the loader
        // as it was.
        if (smartIot10Protocol.getCommandByte() == 0x05) { // 06命令的应答
            parse05ProtocolData();
        } else if (smartIot10Protocol.getCommandByte() == 0x45) { // 08命令的应答
            String dataHex = smartIot10Protocol.getDataHex();
            Log.e(TAG, "dataHex: " + dataHex);
            parse45ProtocolData(dataHex);

        } else if (smartIot10Protocol.getCommandByte() == 0x54) { // 08命令的应答
            String dataHex = smartIot10Protocol.getDataHex();
            Log.e(TAG, "dataHex: " + dataHex);
            parse545ProtocolData(dataHex);
        }
    }


    /**
     * Only entries whose use flag is 1 become list rows and are counted, so three in-use entries
     * show "3/32"; this is also where the connect-time loader is dismissed.
     */
    private void parse05ProtocolData() {
        String dataHex8 = smartIot10Protocol.getDataHex();
        Log.e(TAG, "parseProtocolData: " + dataHex8);
        ApplicationDataUnitInfo5 data0x05CommandData = DataParserUtils.parse0x05CommandData(dataHex8);
        List<ApplicationDataUnitInfo5.Data17To48> data17To48List = data0x05CommandData.getData17To48List();
        tv_device_address.setText(data0x05CommandData.getDeviceUniqueAddress());
        Log.e(TAG, "data17To48List.size: " + data17To48List.size());
        int num = 0;
        for (int i = 0; i < data17To48List.size(); i++) {
            // This local holds the entry's own type and shadows the field, which only a tap sets.
            short deviceType = data17To48List.get(i).getDeviceType();

            if (data17To48List.get(i).getUseFlag() == 1) {
                num += 1;
                ItemDataBean itemDataBean = new ItemDataBean();
                ApplicationDataUnitInfo5.Data17To48 data17To48 = data17To48List.get(i);
                ApplicationDataUnitInfo5.Data17To48.Data17To48Channel data17To48Channel1 = data17To48.getData17To48Channel1();
                ApplicationDataUnitInfo5.Data17To48.Data17To48Channel data17To48Channel2 = data17To48.getData17To48Channel2();
                short analogType1 = data17To48Channel1.getAnalogType();
                short analogType2 = data17To48Channel2.getAnalogType();
                Log.e(TAG, "地址："+data17To48List.get(i).getCode() + "--设备类型" + deviceType + "---通道1模拟量类型: " + analogType1 + "----通道2模拟量类型：" + analogType2 + "---地点信息描述1:" + data17To48Channel1.getLocationDescription() + "---地点信息描述2:" + data17To48Channel2.getLocationDescription());
                itemDataBean.code = data17To48List.get(i).getCode();
                itemDataBean.analogType1 = analogType1;
                itemDataBean.analogType2 = analogType2;
                itemDataBean.deviceType = deviceType;
                itemDataBean.locationDescription1 = data17To48Channel1.getLocationDescription();
                itemDataBean.locationDescription2 = data17To48Channel2.getLocationDescription();
                itemDataBean.title = getTabDeviceType(deviceType);
                // Rows are appended in reply order, so a row's position is its rank among the
                // in-use entries.
                itemList.add(itemDataBean);
            }
        }
        tv_485_num.setText(num + "/32");
        loading.dismiss();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mClient.unListener();
        mClient.close();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ItemDataBean itemDataBean = itemList.get(position);
        // An entry whose first channel has analog type 0 sends no request and shows nothing.
        if (itemDataBean.analogType1 == 0) return;
        loading.show();
        deviceType = itemDataBean.deviceType;
        // Requests from a tap always use channel 1.
        send08Command(itemDataBean.code, 1);
    }

    /**
     * Decoding depends on the deviceType field: types 6 and 7 map by channel number, and every
     * other type maps by each item's analog type. Items with no matching branch are dropped, so
     * the dialog can list fewer rows than the items parsed.
     */
    public void parse45ProtocolData(String rotationData) {
        loading.dismiss();
        analogBeanList.clear();
        Log.e(TAG, "setData: " + rotationData);
        ApplicationDataUnitInfo45 data0x45CommandData = DataParserUtils.parse0x45CommandData(deviceType, rotationData);
        ArrayList<ApplicationDataUnitInfo45.Data45Item> data45ItemArrayList = data0x45CommandData.getData45ItemArrayList();
        Log.e(TAG, "data45ItemArrayList.size: " + data45ItemArrayList.size());
        Log.e(TAG, "上传数量: " + data0x45CommandData.getUploadNum());
        Log.e(TAG, "设备类型: " + deviceType);
        // For type 6, power is scaled by 0.001 and energy by 0.01 with no ratio; voltage and
        // current multiply in their ratio, e.g. raw 2200 with voltageRatio 1 gives 2200 × 0.1 × 1
        // = 220.0 V.
        if (deviceType == 6) {
            float voltageRatio = data0x45CommandData.getVoltageRatio();
            float currentRatio = data0x45CommandData.getCurrentRatio();
            Log.e(TAG, "voltageRatio: " + voltageRatio+"----currentRatio:"+currentRatio);
            for (int i = 0; i < data45ItemArrayList.size(); i++) {
                ApplicationDataUnitInfo45.Data45Item data45Item = data45ItemArrayList.get(i);
                AnalogBean analogBean = new AnalogBean();
                short channel = data45Item.getChannel();
                int analogValue = data45Item.getAnalogValue();
                if (channel == 0) {
                    analogBean.key = "总有功功率";
                    // The float cast keeps the printed text short; raw 1234 becomes "1.234".
                    analogBean.value = (float) (analogValue * 0.001) + "";
                    analogBean.unit = "KW";
                    analogBeanList.add(analogBean);
                } else if (channel == 1) {
                    analogBean.key = "总无功功率";
                    analogBean.value = (float) (analogValue * 0.001) + "";
                    analogBean.unit = "Kvar";
                    analogBeanList.add(analogBean);
                } else if (channel == 2) {
                    analogBean.key = "总功率因数";
                    analogBean.value = (float) (analogValue * 0.001) + "";
                    analogBean.unit = "";
                    analogBeanList.add(analogBean);
                } else if (channel == 3) {
                    analogBean.key = "当前总有功功率";
                    analogBean.value = (float) (analogValue * 0.01) + "";
                    analogBean.unit = "KWh";
                    analogBeanList.add(analogBean);
                } else if (channel == 4 || channel == 5 || channel == 6 || channel == 7) {

                } else if (channel == 8) {
                    analogBean.key = "电压";
                    analogBean.value = (float) (analogValue * 0.1 * voltageRatio) + "";
                    analogBean.unit = "V";
                    analogBeanList.add(analogBean);
                } else if (channel == 9) {
                    analogBean.key = "电流";
                    analogBean.value = (float) (analogValue * 0.01 * currentRatio) + "";
                    analogBean.unit = "A";
                    analogBeanList.add(analogBean);
                }
            }
        } else if (deviceType == 7) {
            float voltageRatio = data0x45CommandData.getVoltageRatio();
            float currentRatio = data0x45CommandData.getCurrentRatio();
            Log.e(TAG, "voltageRatio: " + voltageRatio+"----currentRatio:"+currentRatio);
            for (int i = 0; i < data45ItemArrayList.size(); i++) {
                ApplicationDataUnitInfo45.Data45Item data45Item = data45ItemArrayList.get(i);
                AnalogBean analogBean = new AnalogBean();
                short channel = data45Item.getChannel();
                int analogValue = data45Item.getAnalogValue();
                if (channel == 0) {
                    analogBean.key = "总有功功率";
                    analogBean.value = (float) (analogValue * 0.001 * voltageRatio * currentRatio) + "";
                    analogBean.unit = "KW";
                    analogBeanList.add(analogBean);
                } else if (channel == 1) {
                    analogBean.key = "总无功功率";
                    analogBean.value = (float) (analogValue * 0.001 * voltageRatio * currentRatio) + "";
                    analogBean.unit = "Kvar";
                    analogBeanList.add(analogBean);
                } else if (channel == 2) {
                    analogBean.key = "总功率因数";
                    analogBean.value = (float) (analogValue * 0.001) + "";
                    analogBean.unit = "";
                    analogBeanList.add(analogBean);
                } else if (channel == 3) {
                    analogBean.key = "当前总有功功率";
                    analogBean.value = (float) (analogValue * 0.01 * voltageRatio * currentRatio) + "";
                    analogBean.unit = "KWh";
                    analogBeanList.add(analogBean);
                }else if (channel == 4 || channel == 5 || channel == 6 || channel == 7) {

                } else if (channel == 8) {
                    // Channels 8-10 are the three phase voltages and 11-13 the three phase
                    // currents, each scaled as in type 6.
                    analogBean.key = "A相电压";
                    analogBean.value = (float) (analogValue * 0.1 * voltageRatio) + "";
                    analogBean.unit = "V";
                    analogBeanList.add(analogBean);
                } else if (channel == 9) {
                    analogBean.key = "B相电压";
                    analogBean.value = (float) (analogValue * 0.1 * voltageRatio) + "";
                    analogBean.unit = "V";
                    analogBeanList.add(analogBean);
                } else if (channel == 10) {
                    analogBean.key = "C相电压";
                    analogBean.value = (float) (analogValue * 0.1 * voltageRatio) + "";
                    analogBean.unit = "V";
                    analogBeanList.add(analogBean);
                } else if (channel == 11) {
                    analogBean.key = "A相电流";
                    analogBean.value = (float) (analogValue * 0.01 * currentRatio) + "";
                    analogBean.unit = "A";
                    analogBeanList.add(analogBean);
                } else if (channel == 12) {
                    analogBean.key = "B相电流";
                    analogBean.value = (float) (analogValue * 0.01 * currentRatio) + "";
                    analogBean.unit = "A";
                    analogBeanList.add(analogBean);
                } else if (channel == 13) {
                    analogBean.key = "C相电流";
                    analogBean.value = (float) (analogValue * 0.01 * currentRatio) + "";
                    analogBean.unit = "A";
                    analogBeanList.add(analogBean);
                }
            }
        } else {
            // Other device types map by analog type: 2, 3, 5, 6 and 8 scale by 0.1, 7 scales by
            // 0.01 (raw 125 gives 1.25 m), and 4 or any unlisted type adds no row.
            for (int i = 0; i < data45ItemArrayList.size(); i++) {
                ApplicationDataUnitInfo45.Data45Item data45Item = data45ItemArrayList.get(i);
                int analogValue = data45Item.getAnalogValue();
                AnalogBean analogBean = new AnalogBean();
                Log.e(TAG, "模拟量类型: " + data45Item.getAnalogType());
                // Alarm state adds a row only for raw 1 or 0; any other raw value is dropped.
                if (data45Item.getAnalogType() == 1) {
                    analogBean.key = "报警状态";
                    if (analogValue == 1) {
                        analogBean.value = "报警";
                        analogBeanList.add(analogBean);
                    } else if (analogValue == 0) {
                        analogBean.value = "正常";
                        analogBeanList.add(analogBean);
                    }
                } else if (data45Item.getAnalogType() == 2) {
                    analogBean.key = "湿度值";
                    analogBean.value = (float) (analogValue * 0.1) + "";
                    analogBean.unit = "%RH";
                    analogBeanList.add(analogBean);
                } else if (data45Item.getAnalogType() == 3) {
                    analogBean.key = "温度值";
                    analogBean.value = (float) (analogValue * 0.1) + "";
                    analogBean.unit = "℃";
                    analogBeanList.add(analogBean);
                } else if (data45Item.getAnalogType() == 5) {
                    analogBean.key = "音量值";
                    analogBean.value = (float) (analogValue * 0.1) + "";
                    analogBean.unit = "dB";
                    analogBeanList.add(analogBean);
                } else if (data45Item.getAnalogType() == 6) {
                    analogBean.key = "振动值";
                    analogBean.value = (float) (analogValue * 0.1) + "";
                    analogBean.unit = "mm/s";
                    analogBeanList.add(analogBean);
                } else if (data45Item.getAnalogType() == 7) {
                    analogBean.key = "水位值";
                    analogBean.value = (float) (analogValue * 0.01) + "";
                    analogBean.unit = "m";
                    analogBeanList.add(analogBean);
                } else if (data45Item.getAnalogType() == 8) {
                    analogBean.key = "压力值";
                    analogBean.value = (float) (analogValue * 0.1) + "";
                    analogBean.unit = "MPa";
                    analogBeanList.add(analogBean);
                }
            }
        }
        // A new dialog is built for each reply and handed analogBeanList itself, which the next
        // reply clears and refills.
        BtDeviceDialog btDeviceDialog = new BtDeviceDialog(Debug8335Activity.this);
        btDeviceDialog.setCancelable(true);
        btDeviceDialog.setData(analogBeanList);
        btDeviceDialog.show();
    }


    /**
     * Handles command 0x54: it always yields one row, the cumulative flow printed as the raw long
     * with no scaling, plus its unit text, then shows a dialog as parse45ProtocolData does.
     */
    private void parse545ProtocolData(String rotationData) {
        loading.dismiss();
        analogBeanList.clear();
        ApplicationDataUnitInfo54 data0x45CommandData = DataParserUtils.parse0x54CommandData(rotationData);
        long cumulativeFlow = data0x45CommandData.getCumulativeFlow();
        int cumulativeFlowUnit = data0x45CommandData.getCumulativeFlowUnit();
        AnalogBean analogBean = new AnalogBean();
        analogBean.key = "累计流量";
        analogBean.value = cumulativeFlow + "";
        // An unknown unit code gives an empty unit string.
        analogBean.unit = getCumulativeFlowUnit(cumulativeFlowUnit);
        analogBeanList.add(analogBean);
        Log.e(TAG, "cumulativeFlow: " + cumulativeFlow);
        Log.e(TAG, "cumulativeFlowUnit: " + cumulativeFlowUnit);
        BtDeviceDialog btDeviceDialog = new BtDeviceDialog(Debug8335Activity.this);
        btDeviceDialog.setCancelable(true);
        btDeviceDialog.setData(analogBeanList);
        btDeviceDialog.show();
    }

    /**
     * Maps codes 0x0C10 to 0x0C18 onto units that rise tenfold from 1 mL to 100 m³, e.g. 0x0C13
     * returns "1 L"; any other code returns an empty string.
     */
    public String getCumulativeFlowUnit(int value) {
        Log.e(TAG, "value: " + value);
        Log.e(TAG, "0x0C15: " + Byte.toUnsignedInt((byte) 0x15));
        if (value == 0X0C10) {
            return "1 mL";
        } else if (value == 0X0C11){
            return "10 mL";
        } else if (value == 0X0C12){
            return "100 mL";
        } else if (value == 0X0C13){
            return "1 L";
        } else if (value == 0X0C14){
            return "10 L";
        } else if (value == 0X0C15){
            return "100 L";
        } else if (value == 0X0C16){
            return "1m³";
        } else if (value == 0X0C17){
            return "10 m³";
        } else if (value == 0x0C18){
            return  "100m³";
        }
        return "";
    }

    /**
     * Gives a title for device types 0 to 12; any other value, negatives included, leaves the
     * title empty.
     */
    private String getTabDeviceType(short deviceType) {
        String title = "";
        if (deviceType == 0) {
            title = "扁卡轨温湿度变送器";
        } else if (deviceType == 1) {
            title = "壁挂王字壳水浸传感器";
        } else if (deviceType == 2) {
            title = "485型吸顶式红外探测器";
        } else if (deviceType == 3) {
            title = "模拟量转485模块";
        } else if (deviceType == 4) {
            title = "壁挂王字壳单温度485型变送器";
        } else if (deviceType == 5) {
            title = "噪声变送器485型";
        } else if (deviceType == 6) {
            title = "单相电子式电能表";
        } else if (deviceType == 7) {
            title = "导轨式多功能电能表";
        } else if (deviceType == 8) {
            title = "8路开关量输入扩展模块";
        } else if(deviceType == 9) {
            title = "超声波水表";
        }else if(deviceType == 9){
            title = "超声波水表";
        } else if(deviceType == 10) {
            title = "组合式电气火灾监控探测器";
        }else if(deviceType == 11) {
            title = "RS485压力变送器";
        } else if(deviceType == 12) {
            title = "RS485液位变送器";
        }
        return title;
    }

}
