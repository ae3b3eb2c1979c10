/*
 * Decodes hex-string payloads of three command types into info objects by wrapping the bytes in a
 * Netty ByteBuf and reading each field in turn. Multi-byte numbers are read little-endian, and
 * fixed 20-byte text fields are decoded as GB18030 and trimmed. Each sub-buffer copied out with
 * readBytes is released right after it is hex-dumped. The methods share no state. The order of
 * reads is the wire layout, so moving or dropping one read shifts every later field. A payload
 * shorter than a layout makes Netty throw IndexOutOfBoundsException partway through the parse.
 */
package neat.com.lotapp.refactor.bt;

import android.util.Log;

import cn.hutool.core.util.HexUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class DataParserUtils {
    private static final String TAG = "DataParserUtils";

    /**
     * Reads a fixed layout of 3124 bytes (6248 hex characters). It starts with a 52-byte header,
     * then has 12 records of 24 bytes, 4 records of 24 bytes, and 32 records of 84 bytes: 52 + 288
     * + 96 + 2688. The header ends with two little-endian 16-bit ports printed as decimal, for
     * example bytes 50 00 give "80". Any bytes after the last record are not read.
     */
    public static ApplicationDataUnitInfo5 parse0x05CommandData(String data) {
        // wrappedBuffer wraps the decoded array without copying it, so each read below advances
        // the buffer's reader index over that same array.
        ByteBuf byteBuf = Unpooled.wrappedBuffer(MyHexUtil.hexToByteArray(data));
        ApplicationDataUnitInfo5 applicationDataUnitInfo5 = new ApplicationDataUnitInfo5();


        // 解析程序版本号 x.x.x（3 个字节，低位在前）
        short s1 = byteBuf.readUnsignedByte();
        short s2 = byteBuf.readUnsignedByte();
        short s3 = byteBuf.readUnsignedByte();
        // The first byte read is the lowest part of the version, so bytes 03 02 01 produce
        // "1.2.3".
        applicationDataUnitInfo5.setProgramVersion(s3 + "." + s2 + "." + s1);
        // 解析是否支持空升标志
        applicationDataUnitInfo5.setUpgradeFlag(byteBuf.readUnsignedByte());
        // 解析程序大小 (低字节在前，定长 4 个字节)
        applicationDataUnitInfo5.setProgramSize(byteBuf.readIntLE());
        // 解析协议类型
        applicationDataUnitInfo5.setProtocolType(byteBuf.readUnsignedByte());
        // 解析用户地址类型
        applicationDataUnitInfo5.setUserAddressType(byteBuf.readUnsignedByte());
        // 解析设备唯一地址长度
        short deviceUniqueAddressLength = byteBuf.readUnsignedByte();
        // This length decides how many bytes of the following 20-byte block are kept. A length
        // over 20 makes the inner readBytes throw.
        applicationDataUnitInfo5.setDeviceUniqueAddressLength(deviceUniqueAddressLength);
        // 解析适用设备类型
        applicationDataUnitInfo5.setDeviceModel(byteBuf.readUnsignedByte());
        // 解析20字节
        ByteBuf byteBuf_20 = byteBuf.readBytes(20);
        // 取前deviceUniqueAddressLength个字节, hexToStr
        ByteBuf buf = byteBuf_20.readBytes(deviceUniqueAddressLength);
        // The block is released only after its slice has been copied out by readBytes, so the copy
        // stays valid.
        ReferenceCountUtil.release(byteBuf_20);
        String uniqueAddressHex = ByteBufUtil.hexDump(buf);
        ReferenceCountUtil.release(buf);
        applicationDataUnitInfo5.setDeviceUniqueAddress(uniqueAddressHex);
        // 解析网关ip地址(4 字节)
        ByteBuf byteBuf_4 = byteBuf.readBytes(4);
        // hexDump gives lowercase hex with no separators, so bytes C0 A8 01 01 are stored as
        // "c0a80101", not in dotted-decimal form.
        String s = ByteBufUtil.hexDump(byteBuf_4);
        ReferenceCountUtil.release(byteBuf_4);
        applicationDataUnitInfo5.setGatewayIpAddress(s);
        // 子网掩码
        ByteBuf maybe_subnet_byteBuf = byteBuf.readBytes(4);
        String maybe_subnet_mask = ByteBufUtil.hexDump(maybe_subnet_byteBuf);
        ReferenceCountUtil.release(maybe_subnet_byteBuf);
        applicationDataUnitInfo5.setSubnetMask(maybe_subnet_mask);
        // 解析主机IP地址(4 字节)
        ByteBuf maybe_hostAddress_byteBuf = byteBuf.readBytes(4);
        String maybe_hostAddress = ByteBufUtil.hexDump(maybe_hostAddress_byteBuf);
        ReferenceCountUtil.release(maybe_hostAddress_byteBuf);
        applicationDataUnitInfo5.setHostIpAddress(maybe_hostAddress);
        // 读取2字节
        applicationDataUnitInfo5.setHostPort(String.valueOf(byteBuf.readUnsignedShortLE()));
        // 目标端口
        applicationDataUnitInfo5.setTargetPort(String.valueOf(byteBuf.readUnsignedShortLE()));
        // 目标ip地址
        ByteBuf targetIpBuf = byteBuf.readBytes(4);
        String targetIp = ByteBufUtil.hexDump(targetIpBuf);
        ReferenceCountUtil.release(targetIpBuf);
        applicationDataUnitInfo5.setTargetIpAddress(targetIp);
        
        /**
         * 解析信息点1～12区域
         */
        List<ApplicationDataUnitInfo5.Data1To12> data1To12List = new ArrayList<>();
        // Points 1 to 12 each take 24 bytes: four single-byte fields followed by a 20-byte text.
        for (int i = 1; i <= 12; i++) {
            ApplicationDataUnitInfo5.Data1To12 data1To12 = new ApplicationDataUnitInfo5.Data1To12();
            // 报警状态值
            data1To12.setAlarmStatusValue(byteBuf.readUnsignedByte());
            // 报警上报标志
            data1To12.setAlarmUploadFlag(byteBuf.readUnsignedByte());
            // 变化上报标志
            data1To12.setChangeUploadFlag(byteBuf.readUnsignedByte());
            // 被控设备类型
            data1To12.setControlledDeviceType(byteBuf.readUnsignedByte());
            // 解析20字节,并且转成文字
            ByteBuf byteBuf_20_ = byteBuf.readBytes(20);
            String hex20 = ByteBufUtil.hexDump(byteBuf_20_);
            ReferenceCountUtil.release(byteBuf_20_);
            // 按GB18030编码，将字节数组转换回文字
            String decodedStr = HexUtil.decodeHexStr(hex20, Charset.forName("GB18030"));
            // trim strips characters at or below U+0020, which removes the space or zero padding
            // of a name shorter than 20 bytes. GB18030 uses two bytes for common Chinese
            // characters, so the field holds about ten of them.
            data1To12.setLocationDescription(decodedStr.trim());
            data1To12List.add(data1To12);
        }
        applicationDataUnitInfo5.setData1To12List(data1To12List);

        
        /**
         * 解析信息点13～16区域
         */
        List<ApplicationDataUnitInfo5.Data13To16> data13to16List = new ArrayList<>();
        // Points 13 to 16 also take 24 bytes each: an upload flag, a device type, two reserved
        // bytes and a 20-byte text.
        for (int i = 1; i <= 4; i++) {
            ApplicationDataUnitInfo5.Data13To16 data13To16 = new ApplicationDataUnitInfo5.Data13To16();
            // 报警上报
            data13To16.setAlarmUploadFlag(byteBuf.readUnsignedByte());
            // 被控设备类型
            data13To16.setControlledDeviceType(byteBuf.readUnsignedByte());

            // The two reserved bytes are not read as a number. They are kept as four hex
            // characters, for example "0000".
            ByteBuf reserveBuf = byteBuf.readBytes(2);
            String reserveHex = ByteBufUtil.hexDump(reserveBuf);
            ReferenceCountUtil.release(reserveBuf);
            data13To16.setReserve(reserveHex);

            // 解析20字节,并且转成文字
            ByteBuf byteBuf_20_ = byteBuf.readBytes(20);
            String hex20 = ByteBufUtil.hexDump(byteBuf_20_);
            ReferenceCountUtil.release(byteBuf_20_);
            // 按GB18030编码，将字节数组转换回文字
            String decodedStr = HexUtil.decodeHexStr(hex20, Charset.forName("GB18030"));
            data13To16.setLocationDescription(decodedStr.trim());
            data13to16List.add(data13To16);
        }
        applicationDataUnitInfo5.setData13To16List(data13to16List);


        /**
         * 解析信息点17～48区域
         */
        List<ApplicationDataUnitInfo5.Data17To48> data17To48List = new ArrayList<>();
        // Codes 17 to 48 are not present in the data. They come from this counter, which gives 17
        // on the first pass and 48 on the 32nd.
        int index = 17;
        // Each pass reads 84 bytes: two 40-byte channels, then four single-byte fields.
        for (int i = 1; i <= 32; i++) {
            ApplicationDataUnitInfo5.Data17To48 data17To48 = new ApplicationDataUnitInfo5.Data17To48();
            // 信息码
            data17To48.setCode(index);
            index++;
            // 通道一
            ApplicationDataUnitInfo5.Data17To48.Data17To48Channel data17To48Channel1 = new ApplicationDataUnitInfo5.Data17To48.Data17To48Channel();
            // 报警下限值标志
            data17To48Channel1.setLowerLimitAlarmFlag(byteBuf.readUnsignedByte());

            // 报警上限值标志
            data17To48Channel1.setUpperLimitAlarmFlag(byteBuf.readUnsignedByte());

            // 被控设备类型
            data17To48Channel1.setControlledDeviceType(byteBuf.readUnsignedByte());

            // 模拟数据类型
            data17To48Channel1.setAnalogType(byteBuf.readUnsignedByte());

            // 报警下限值
            data17To48Channel1.setLowerLimitAlarmValue(byteBuf.readUnsignedIntLE());

            // 报警上限值
            data17To48Channel1.setUpperLimitAlarmValue(byteBuf.readUnsignedIntLE());

            // 量程下限值
            data17To48Channel1.setLowerRangeLimit(byteBuf.readUnsignedIntLE());

            // 量程上限值
            data17To48Channel1.setUpperRangeLimit(byteBuf.readUnsignedIntLE());

            // 解析20字节,并且转成文字
            ByteBuf byteBuf_20_ = byteBuf.readBytes(20);
            String hex20 = ByteBufUtil.hexDump(byteBuf_20_);
            ReferenceCountUtil.release(byteBuf_20_);
            // 按GB18030编码，将字节数组转换回文字
            String decodedStr = HexUtil.decodeHexStr(hex20, Charset.forName("GB18030"));
            data17To48Channel1.setLocationDescription(decodedStr.trim());

            // A channel is 40 bytes: four single-byte fields, four unsigned 32-bit little-endian
            // limits kept as long so values up to 4294967295 stay positive, and a 20-byte text.
            data17To48.setData17To48Channel1(data17To48Channel1);

            // 通道一结束，读取下一个通道
            ApplicationDataUnitInfo5.Data17To48.Data17To48Channel data17To48Channel2 = new ApplicationDataUnitInfo5.Data17To48.Data17To48Channel();

            // 报警下限值标志
            data17To48Channel2.setLowerLimitAlarmFlag(byteBuf.readUnsignedByte());

            // 报警上限值标志
            data17To48Channel2.setUpperLimitAlarmFlag(byteBuf.readUnsignedByte());

            // 被控设备类型
            data17To48Channel2.setControlledDeviceType(byteBuf.readUnsignedByte());

            // 模拟数据类型
            data17To48Channel2.setAnalogType(byteBuf.readUnsignedByte());

            // 报警下限值
            data17To48Channel2.setLowerLimitAlarmValue(byteBuf.readUnsignedIntLE());

            // 报警上限值
            data17To48Channel2.setUpperLimitAlarmValue(byteBuf.readUnsignedIntLE());

            // 量程下限值
            data17To48Channel2.setLowerRangeLimit(byteBuf.readUnsignedIntLE());

            // 量程上限值
            data17To48Channel2.setUpperRangeLimit(byteBuf.readUnsignedIntLE());

            // 解析20字节,并且转成文字
            ByteBuf byteBuf_20_2 = byteBuf.readBytes(20);
            String hex20_2 = ByteBufUtil.hexDump(byteBuf_20_2);
            ReferenceCountUtil.release(byteBuf_20_2);
            // 按GB18030编码，将字节数组转换回文字
            String decodedStr2 = HexUtil.decodeHexStr(hex20_2, Charset.forName("GB18030"));
            data17To48Channel2.setLocationDescription(decodedStr2.trim());

            data17To48.setData17To48Channel2(data17To48Channel2);

            // These four trailing bytes belong to the record as a whole, not to one channel, and
            // are read only after both channels.
            data17To48.setUseFlag(byteBuf.readUnsignedByte());

            data17To48.setUploadFlag(byteBuf.readUnsignedByte());

            data17To48.setDeviceType(byteBuf.readUnsignedByte());
            data17To48.setReserve(byteBuf.readUnsignedByte());
            data17To48List.add(data17To48);
        }
        applicationDataUnitInfo5.setData17To48List(data17To48List);

        // The main buffer is released only after the last record has been read, because every read
        // above goes through it.
        ReferenceCountUtil.release(byteBuf);
        Log.e(TAG, "解析05命令完成: ");

        return applicationDataUnitInfo5;
    }

    /**
     * 解析APDU 0x45命令的数据部分
     *
     * @param data 原始数据（16进制字符串）
     * @return ApplicationDataUnitInfo45
     */
    public static ApplicationDataUnitInfo45 parse0x45CommandData(short B, String data) {
        // B is not part of the payload. The caller supplies it, and it only decides whether two
        // ratio fields are read after the item list.
        Log.e(TAG, "parse0x45CommandData: " + data);
        ByteBuf byteBuf = Unpooled.wrappedBuffer(MyHexUtil.hexToByteArray(data));
        ApplicationDataUnitInfo45 applicationDataUnitInfo45 = new ApplicationDataUnitInfo45();
        // 解析上传数量
        short uploadNum = byteBuf.readUnsignedByte();
        applicationDataUnitInfo45.setUploadNum(uploadNum);
        // 设备地址
        applicationDataUnitInfo45.setDeviceAddress(byteBuf.readUnsignedByte());
        // 信息项列表
        ArrayList<ApplicationDataUnitInfo45.Data45Item> data45ItemArrayList = new ArrayList<>();
        // The first byte sets how many items follow, so 0 gives an empty list. Each item has three
        // header bytes and then a value whose width comes from its length byte.
        for (int i = 0; i < uploadNum; i++) {
            ApplicationDataUnitInfo45.Data45Item data45Item = new ApplicationDataUnitInfo45.Data45Item();
            // 信息点
            data45Item.setChannel(byteBuf.readUnsignedByte());
            // 模拟数据类型
            data45Item.setAnalogType(byteBuf.readUnsignedByte());
            // 模拟数据长度
            short model_data_length = byteBuf.readUnsignedByte();
            data45Item.setAnalogLength(model_data_length);
            // The length byte chooses the width of the value. For example, length 2 with bytes E8
            // 03 gives 1000. Length 4 reads an unsigned 32-bit value and then casts it to int.
            if (model_data_length == 2) {
                // 模拟数据值
                data45Item.setAnalogValue(byteBuf.readUnsignedShortLE());
            } else if (model_data_length == 4) {
                // 模拟数据值
                data45Item.setAnalogValue((int) byteBuf.readUnsignedIntLE());
            } else {
                // For any other length, the value is set to 0 and no value bytes are read, so the
                // next item is read from the byte right after this length byte.
                data45Item.setAnalogValue(0);
            }
            data45ItemArrayList.add(data45Item);
        }
        // The two 16-bit ratios come after all items on the wire, so they can be read only once
        // every item has used up its bytes.
        applicationDataUnitInfo45.setData45ItemArrayList(data45ItemArrayList);
        // 0x06和0x07额外解析
        if (B == 0x06 || B == 0x07) {
            // 电压比率
            applicationDataUnitInfo45.setVoltageRatio(byteBuf.readUnsignedShortLE());
            // 电流比率
            applicationDataUnitInfo45.setCurrentRatio(byteBuf.readUnsignedShortLE());
        }
        return applicationDataUnitInfo45;
    }

    /**
     * Reads a fixed 52-byte record: four single bytes, then little-endian fields. Each 32-bit
     * field is read as an unsigned long and each 16-bit field as an unsigned int, and the raw
     * values are stored without scaling. The upload count is stored but does not control how many
     * fields are read.
     */
    public static ApplicationDataUnitInfo54 parse0x54CommandData(String data) {
        ApplicationDataUnitInfo54 applicationDataUnitInfo54 = new ApplicationDataUnitInfo54();

        ByteBuf byteBuf = Unpooled.wrappedBuffer(MyHexUtil.hexToByteArray(data));
        // 上传参数数量
        applicationDataUnitInfo54.setUploadNum(byteBuf.readUnsignedByte());
        // 设备地址
        applicationDataUnitInfo54.setDeviceAddress(byteBuf.readUnsignedByte());
        // 通道号
        applicationDataUnitInfo54.setChannel(byteBuf.readUnsignedByte());

        // 设备类型
        applicationDataUnitInfo54.setDeviceType(byteBuf.readUnsignedByte());

        // 瞬时量
        applicationDataUnitInfo54.setInstantaneousFlow(byteBuf.readUnsignedIntLE());

        // 瞬时量单位
        applicationDataUnitInfo54.setInstantaneousFlowUnit(byteBuf.readUnsignedShortLE());

        // 功率
        applicationDataUnitInfo54.setPower(byteBuf.readUnsignedIntLE());

        // 功率单位
        applicationDataUnitInfo54.setPowerUnit(byteBuf.readUnsignedShortLE());

        // 累计流量
        applicationDataUnitInfo54.setCumulativeFlow(byteBuf.readUnsignedIntLE());

        // 累计流量单位
        applicationDataUnitInfo54.setCumulativeFlowUnit(byteBuf.readUnsignedShortLE());

        // 累计热耗量
        applicationDataUnitInfo54.setCumulativeHeat(byteBuf.readUnsignedIntLE());

        // 累计热耗量单位
        applicationDataUnitInfo54.setCumulativeHeatUnit(byteBuf.readUnsignedShortLE());

        // 累计冷耗量
        applicationDataUnitInfo54.setCumulativeCold(byteBuf.readUnsignedIntLE());

        // 累计冷耗量单位
        applicationDataUnitInfo54.setCumulativeColdUnit(byteBuf.readUnsignedShortLE());

        // 进水温度
        applicationDataUnitInfo54.setInletWaterTemperature(byteBuf.readUnsignedIntLE());

        // 回水温度
        applicationDataUnitInfo54.setReturnWaterTemperature(byteBuf.readUnsignedIntLE());

        // 状态
        applicationDataUnitInfo54.setState(byteBuf.readUnsignedShortLE());

        // 积算时间
        applicationDataUnitInfo54.setWorkTime(byteBuf.readUnsignedIntLE());

        // 仪表压力
        applicationDataUnitInfo54.setPressure(byteBuf.readUnsignedShortLE());

        // 压力单位
        applicationDataUnitInfo54.setPressureUnit(byteBuf.readUnsignedShortLE());
        // The payload must contain at least 52 bytes. Any bytes after the pressure unit are left
        // unread.
        return applicationDataUnitInfo54;
    }
}
