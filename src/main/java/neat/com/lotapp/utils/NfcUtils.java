/*
 * Prepares an activity to receive NFC tags through foreground dispatch and reads the text stored
 * on MifareClassic tags. The constructor fills the static adapter, PendingIntent, filter array and
 * tech list. These are shaped as the arguments of NfcAdapter.enableForegroundDispatch.
 * isMifareClassic screens a discovered Tag before readCard connects to it and collects its data
 * bytes.
 */
package neat.com.lotapp.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import neat.com.lotapp.interfaces.NFCFunctionState;

/**
 * 手机内置NFC：检查是否可用、准备前台分发，读取巡检点 MifareClassic 标签的内容
 */
public class NfcUtils {

    /**
     * Static, and overwritten by each new NfcUtils, so they describe the most recently constructed
     * activity.
     */
    public static NfcAdapter mNfcAdapter;
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    /**
     * 取得NFC适配器并准备把标签分发给该页面；不支持NFC或NFC未打开时告知实现了 NFCFunctionState 的页面
     */
    public NfcUtils(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (mNfcAdapter == null) {
            if (activity instanceof NFCFunctionState) {
                ((NFCFunctionState) activity).nfcUnable();
            }
            // With no adapter the remaining fields keep whatever an earlier construction left, or
            // null.
            return;
        }
        // A switched-off adapter is reported, but setup continues so the intent and filters are
        // ready once NFC is turned on.
        if (!mNfcAdapter.isEnabled() && activity instanceof NFCFunctionState) {
            ((NFCFunctionState) activity).nfcOFF();
        }
        // SINGLE_TOP delivers the tag intent to the running instance instead of stacking a new
        // copy of the activity.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        //前台分发需要系统往 intent 里放入标签，API 31 起须声明可变
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        // Two filters, covering tech-based and generic tag discovery; mTechList limits tech
        // matching to MifareClassic.
        mIntentFilter = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED), new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        mTechList = new String[][]{new String[]{MifareClassic.class.getName()}};
    }

    /**
     * 手机有NFC且已打开
     */
    public static boolean checkNfcEnable(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 标签是否 MifareClassic 卡，不是则提示
     */
    public static boolean isMifareClassic(Tag tag, Context context) {
        // A null tag counts as unsupported and also shows the message.
        boolean isMifare = tag != null && Arrays.asList(tag.getTechList()).contains(MifareClassic.class.getName());
        if (!isMifare) {
            T.showShort(context, "不支持该类型的NFC标签！");
        }
        return isMifare;
    }

    /**
     * 用默认密钥逐扇区读取数据块（跳过厂商块和各扇区的密钥块），去掉空字节后按 UTF-8 返回；
     * 密钥不符的扇区跳过，全部不可读或为空时返回 ""
     */
    public static String readCard(Tag tag) throws IOException {
        MifareClassic mifareClassic = MifareClassic.get(tag);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try {
            mifareClassic.connect();
            for (int sector = 0; sector < mifareClassic.getSectorCount(); sector++) {
                if (!mifareClassic.authenticateSectorWithKeyA(sector, MifareClassic.KEY_DEFAULT)) {
                    continue;
                }
                int firstBlock = mifareClassic.sectorToBlock(sector);
                // The last block of each sector holds its keys, and the loop stops before it. On a
                // 1K card, sector 1 covers blocks 4-7, so blocks 4, 5 and 6 are read.
                int lastBlock = firstBlock + mifareClassic.getBlockCountInSector(sector) - 1;
                for (int block = firstBlock; block < lastBlock; block++) {
                    // Block 0 holds the manufacturer data, so sector 0 contributes only blocks 1
                    // and 2.
                    if (block == 0) {
                        continue;
                    }
                    for (byte b : mifareClassic.readBlock(block)) {
                        // Zero bytes are dropped wherever they appear, not just at the end, so
                        // text is joined across blocks and sectors without gaps.
                        if (b != 0) {
                            content.write(b);
                        }
                    }
                }
            }
        } finally {
            // The connection is closed even when a read throws; the IOException still reaches the
            // caller.
            mifareClassic.close();
        }
        // Decoding once, after all bytes are collected, keeps UTF-8 characters that are split
        // across blocks intact.
        return new String(content.toByteArray(), StandardCharsets.UTF_8).trim();
    }
}
