/*
 * Builds request frames for a device protocol as byte arrays, with no I/O of its own. Every frame
 * starts with 0xAA 0x55 and ends with 0xBB 0xCC. Between them come a sequence byte, a two-byte
 * length, a command code, an optional package flag and payload, and a checksum from CRC8Util. The
 * static frameCount is shared by all builders, and each builder except updataCommand advances it
 * after building its frame. Builders for the same command share its code: 0x17 and 0x16 each have
 * a read form with no payload and a write form that carries args.
 */
package neat.com.lotapp.utils.equipDebug;

//通讯协议请求格式,帧序号(0-255),FRAME_STARTCODE 0xAA 0x55,FRAME_ENDCODE 0xBB 0xCC
public class ComProHandleBean {
    //请求序号，每发出一帧（升级帧除外）自增
    private static int frameCount = 1;

    //获取设备ID，命令码为：0x01。
    public static byte[] getDeviceID() {
        // Fixed 10-byte layout: start code, sequence, length 6 (the frame size minus the four
        // start and end bytes), command, package flag, checksum, end code. getDeviceState,
        // getSystemConfiger, getConnectInfor and recoverCommand repeat it, changing only the
        // command and flag.
        byte[] result = new byte[10];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x06;
        result[4] = (byte) 0x00;
        //命令码
        result[5] = (byte) 0x01;
        ////包标示（一包）
        result[6] = (byte) 0x01;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 5);//(数组，检测从行2开始到5结束（包括检测行
        // A variable builder computes position - 2 at this point, which gives the same 5 because
        // position is 7 here. So fixed and variable frames call the checksum with matching
        // arguments.
        result[7] = crc8;
        //结束标志
        result[8] = (byte) 0xBB;
        result[9] = (byte) 0xCC;
        // The counter advances only after the frame is built, so this frame carries the old value.
        // The byte cast keeps the low 8 bits, so a counter of 256 goes out as 0x00 while the int
        // keeps growing.
        frameCount++;
        return result;
    }

    //获取设备的状态，命令码为：0x9。
    public static byte[] getDeviceState() {
        // Same layout as getDeviceID, with command 0x09.
        byte[] result = new byte[10];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x06;
        result[4] = (byte) 0x00;
        //命令码
        result[5] = (byte) 0x09;
        ////包标示（一包）
        result[6] = (byte) 0x01;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 5);//(数组，检测从行2开始到5结束（包括检测行
        result[7] = crc8;
        //结束标志
        result[8] = (byte) 0xBB;
        result[9] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //获取系统配置(分类)，命令码为：0x17
    public static byte[] getSystemConfiger() {
        // Read form of command 0x17, with flag 1 and no payload. setSystemConfiger sends the same
        // command with flag 2 and a payload.
        byte[] result = new byte[10];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x06;
        result[4] = (byte) 0x00;
        //命令码
        result[5] = (byte) 0x17;
        ////包标示（一包）
        result[6] = (byte) 0x01;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 5);//(数组，检测从行2开始到5结束（包括检测行
        result[7] = crc8;
        //结束标志
        result[8] = (byte) 0xBB;
        result[9] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //设置系统配置，命令码为：0x17
    public static byte[] setSystemConfiger(byte[] args) {
        int position = 0;
        // The frame is 10 framing bytes plus args. The length field is fixed at 0x40 (64), which
        // equals the frame size minus 4 only when args holds 60 bytes. A null args throws on
        // args.length.
        byte[] result = new byte[10 + args.length];
        //开始标志
        result[position++] = (byte) 0xAA;
        result[position++] = (byte) 0x55;
        //请求序号
        result[position++] = (byte) frameCount;
        //帧长度
        result[position++] = (byte) 0x40;
        result[position++] = (byte) 0x00;
        //命令码
        result[position++] = (byte) 0x17;
        ////包标示（多包）
        result[position++] = (byte) 0x02;
        //载荷数据
        for (byte b : args) {
            result[position++] = b;
        }
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, position - 2);
        // After the payload, position is 7 + args.length. So position - 2 is 5 + args.length, for
        // example 65 for 60 bytes, which covers indices 2 through 66.
        result[position++] = crc8;
        //结束标志
        result[position++] = (byte) 0xBB;
        // position is not advanced here because it already points at the last slot, result.length
        // - 1.
        result[position] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //获取连接信息，命令码为：0x16
    public static byte[] getConnectInfor() {
        byte[] result = new byte[10];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x06;
        result[4] = (byte) 0x00;
        //命令码
        result[5] = (byte) 0x16;
        ////包标示（一包）
        result[6] = (byte) 0x01;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 5);//(数组，检测从行2开始到5结束（包括检测行
        result[7] = crc8;
        //结束标志
        result[8] = (byte) 0xBB;
        result[9] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //设置连接信息,命令码为：0x16
    public static byte[] setConnectInfor(byte[] args) {
        int position = 0;
        // The length is fixed at 0x6E (110), which matches the frame size minus 4 only when args
        // holds 106 bytes.
        byte[] result = new byte[10 + args.length];
        //开始标志
        result[position++] = (byte) 0xAA;
        result[position++] = (byte) 0x55;
        //请求序号
        result[position++] = (byte) frameCount;
        //帧长度
        result[position++] = (byte) 0x6E;
        result[position++] = (byte) 0x00;
        //命令码
        result[position++] = (byte) 0x16;
        ////包标示（多包）
        result[position++] = (byte) 0x02;
        //载荷数据
        for (byte b : args) {
            result[position++] = b;
        }
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, position - 2);
        result[position++] = crc8;
        //结束标志
        result[position++] = (byte) 0xBB;
        result[position] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //获取重传命令,命令码为：0x0C
    public static byte[] restateCommand() {
        // This frame has no package flag byte, so it is 9 bytes long with length 5, and the
        // checksum goes at index 6 with a count of 4.
        byte[] result = new byte[9];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x05;
        result[4] = (byte) 0x00;
        //命令码（重传命令）
        result[5] = (byte) 0x0C;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 4);//(数组，检测从行2开始到4结束（包括检测行
        result[6] = crc8;
        //结束标志
        result[7] = (byte) 0xBB;
        result[8] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    //恢复默认配置,命令码为：0xC0
    public static byte[] recoverCommand() {
        // Same shape as the fixed read frames, but the flag is 0x02 even though there is no
        // payload.
        byte[] result = new byte[10];
        //开始标志
        result[0] = (byte) 0xAA;
        result[1] = (byte) 0x55;
        //请求序号
        result[2] = (byte) frameCount;
        //帧长度（空载荷）
        result[3] = (byte) 0x06;
        result[4] = (byte) 0x00;
        //命令码(0xC0)
        result[5] = (byte) 0xC0;
        ////包标示
        result[6] = (byte) 0x02;
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, 5);//(数组，检测从行2开始到5结束（包括检测行
        result[7] = crc8;
        //结束标志
        result[8] = (byte) 0xBB;
        result[9] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    /**
     * 读取数据（1 无载荷，2，多包形式读取）
     *
     * @param type 类型 true 命令码0x05，可变载荷包标识，数据添加地址码	【0xAA】【0x55】【帧序号】【0x0C】【0x00】【0x05】【0x02】【数据】【CRC】【0xBB】【0xCC】
     *             false 命令码0x05,包标识为1	         【0xAA】【0x55】【帧序号】【0x06】【0x00】【0x05】【0x01】	【CRC】【0xBB】【0xCC】
     * @param args 数据
     * @return
     */
    public static byte[] rWDateCommand(boolean type, byte[] args) {
        // position is a byte, which is enough because the largest index written is 15.
        byte position = 0;
        byte[] result;
        if (type) {
            // The true branch is 7 header bytes, 6 address bytes and 3 trailer bytes. args must
            // hold exactly 6 bytes, because more would run past the array.
            result = new byte[16];
        } else {
            // The false branch never reads args, so it may be null. The frame then matches
            // getDeviceID's layout with command 0x05.
            result = new byte[10];
        }
        //开始标志
        result[position++] = (byte) 0xAA;
        result[position++] = (byte) 0x55;
        //请求序号
        result[position++] = (byte) frameCount;
        //帧长度
        if (type) {
            // 12 is 16 minus the four start and end bytes.
            result[position++] = (byte) 0x0C;
            result[position++] = (byte) 0x00;
        } else {
            result[position++] = (byte) 0x06;
            result[position++] = (byte) 0x00;
        }
        //命令码
        result[position++] = (byte) 0x05;
        ////包标示
        if (type) {
            result[position++] = (byte) 0x02;
        } else {
            result[position++] = (byte) 0x01;
        }
        //载荷数据
        if (type) {
            for (byte b : args) {
                result[position++] = b;
            }
        }
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, position - 2);
        // position is 13 here in the true branch and 7 in the false branch, so the checksum count
        // is 11 or 5.
        result[position++] = crc8;
        //结束标志
        result[position++] = (byte) 0xBB;
        result[position] = (byte) 0xCC;
        frameCount++;
        return result;
    }

    /**
     * 升级控制器固件，降级固件，命令码为：0xA5
     * @param firmwareByteArr	固件的bytearray
     * @return
     */
    public static byte[] updataCommand(byte[] firmwareByteArr,int subLength,int pagePerSize) {
        int position = 0;
        // 12 header bytes (start ×2, sequence, length ×2, command, format, encryption, sub-package
        // length ×2, sub-package count ×2), then the payload, checksum and two end bytes, giving
        // 15 + n.
        byte[] result = new byte[15+firmwareByteArr.length];
        //开始标志
        result[position++] = (byte) 0xAA;
        result[position++] = (byte) 0x55;
        //请求序号
        result[position++] = (byte) frameCount;
        //帧长度
        byte[] len = ByteExchangeUtil.short2ByteNew((short)(11+firmwareByteArr.length), false);
        result[position++] = len[0];
        result[position++] = len[1];
        //命令码
        result[position++] = (byte) 0xA5;
        ////包封装格式（一包）
        result[position++] = (byte) 0x00;
        //加密方式 默认都是 0x00？	0x00
        result[position++] = (byte) 0x00;
        //子包长度
        byte[] subArr = ByteExchangeUtil.short2ByteNew((short)subLength, false);
        // subLength and pagePerSize are also cast to short, so values above 32767 wrap.
        result[position++] = subArr[0];
        result[position++] =subArr[1];
        //子包数量
        byte[] pageLen = ByteExchangeUtil.short2ByteNew((short)pagePerSize, false);
        result[position++] = pageLen[0];
        result[position++] = pageLen[1];
        //载荷数据
        for (byte b : firmwareByteArr) {
            result[position++] = b;
        }
        ////校验码
        byte crc8 = CRC8Util.calcCrc8(result, 2, position - 2);
        result[position++] = crc8;
        //结束标志
        result[position++] = (byte) 0xBB;
        result[position] = (byte) 0xCC;
        // frameCount is not advanced here. Consecutive upgrade frames therefore share one sequence
        // byte, and the next frame of another kind reuses it as well.
        return  result;
    }
}
