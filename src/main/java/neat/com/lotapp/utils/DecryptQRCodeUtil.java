/*
 * Maps scanned QR text to a device number, choosing the parse by the numeric qrType. Types 3 and 4
 * get dots between character pairs, nine listed types are read as semicolon-separated KEY:VALUE
 * pairs for the SN, type 47 as three semicolon-separated fields for the IMEI, and other types come
 * back unchanged. A parse that fails passes a message to showErrorMessage and yields null, so
 * callers must expect null.
 */
package neat.com.lotapp.utils;

import android.content.Context;

import neat.com.lotapp.Models.PublicBean.QRCodeEquipInforBean;

public class DecryptQRCodeUtil {



    /**
     * 返回SN 或者 IMEI号
     * @param qrcode
     * @param qrType
     */
    public static String decryptQRCode(Context context,String qrcode,int qrType){


        if(4==qrType){

            // Types 4 and 3 share the dotted form, e.g. "ABCDEF" becomes "AB.CD.EF".
            return insertDot(qrcode);
        }else if(3==qrType){

            return insertDot(qrcode);

        }else if(30==qrType){
            return qrcode;
        }
        else if (39==qrType
                || 64==qrType
                || 46==qrType
                ||41==qrType
                ||40==qrType
                ||10==qrType
                ||42==qrType
                ||60==qrType
                ||44==qrType){
            QRCodeEquipInforBean decQRInforBean = enCodeQRCode(qrcode,context);
            // Null when parsing failed; also null if the code parsed but had no SN pair.
            return decQRInforBean == null ? null : decQRInforBean.SN;
        }else if(47==qrType){

            QRCodeEquipInforBean decQRInforBean = enDT240CodeQRCode(qrcode,context);
            return decQRInforBean == null ? null : decQRInforBean.IMEI;
        }

        return qrcode;

    }


    /**
     * 对于DT240 二维码
     * @param content
     */
    private static QRCodeEquipInforBean enDT240CodeQRCode(String content,Context context){

        QRCodeEquipInforBean equipInforBean = new QRCodeEquipInforBean();
        if(content.contains(";")){
            // split drops trailing empty parts, so "LTE_bind;123;" gives two parts and is
            // rejected.
            String arrays[] = content.split(";");
            //字符串数组长度为3
            if(arrays.length==3){

                // The IMEI and ICCID are stored before the mode field is checked.
                equipInforBean.IMEI = arrays[1];
                equipInforBean.ICCID = arrays[2];

                String str = arrays[0];
                // NB_bind is rejected, LTE_bind sets IOT to 1, and any other first field leaves
                // IOT unset but still returns the bean.
                if(str.equals("NB_bind")){
                    equipInforBean.IOT = Integer.parseInt("3");

                    showErrorMessage("不支持的通信方式",context);
                    return  null;
                }else if(str.equals("LTE_bind")){
                    equipInforBean.IOT = Integer.parseInt("1");

                }

            }else{
                showErrorMessage("二维码格式不正确",context);
                return null;
            }

        }else{
            showErrorMessage("二维码格式不正确",context);
            return null;
        }

        return equipInforBean;
    }



    /**
     * 解析二维码
     * @param content
     */
    private static QRCodeEquipInforBean enCodeQRCode(String content,Context context){

        QRCodeEquipInforBean enCodeQRToScanBean = new QRCodeEquipInforBean();

        if(content.contains(";")){
            String arrays[] = content.split(";");
            // ";;" splits to an empty array and lands in the error branch.
            if(arrays.length>0){
                for (String str:arrays){
                    if(str.contains(":")){
                        String strs[] = str.split(":");

                        // "SN:" splits into one part and "A:B:C" into three; both fail here. Pairs
                        // with unknown keys are skipped, and a repeated key keeps its last value.
                        if(strs.length==2){

                            if(strs[0].equals("OPERATOR")){
                                if(strs[1].isEmpty()){
                                    showErrorMessage("二维码格式不正确",context);
                                    return null;
                                }else{
                                    enCodeQRToScanBean.OPERATOR = strs[1];
                                }

                            }
                            else if(strs[0].equals("IOT")){
                                if(!strs[1].isEmpty()){
                                    try {
                                        // A non-numeric IOT value only reports the error; parsing
                                        // goes on and IOT keeps its previous value.
                                        enCodeQRToScanBean.IOT = Integer.parseInt(strs[1]);
                                    }catch (Exception e){
                                        showErrorMessage("IOT字段信息类型错误" , context);
                                    }


                                }else{
                                    showErrorMessage("二维码格式不正确" , context);
                                    return null;
                                }

                            }
                            else if(strs[0].equals("SN")){
                                if(!strs[1].isEmpty()){
                                    enCodeQRToScanBean.SN = strs[1];
                                }else{
                                    showErrorMessage("二维码格式不正确" , context);
                                    return null;
                                }

                            }
                            else if(strs[0].equals("IMEI")){
                                if(!strs[1].isEmpty()){
                                    enCodeQRToScanBean.IMEI = strs[1];
                                }else{
                                    showErrorMessage("二维码格式不正确" , context);
                                    return null;
                                }

                            }
                            else if(strs[0].equals("IMSI")){

                                if (!strs[1].isEmpty()) {
                                    enCodeQRToScanBean.IMSI = strs[1];
                                }else{
                                    showErrorMessage("二维码格式不正确" , context);
                                    return null;
                                }

                            }
                        }else{
                            showErrorMessage("二维码格式不正确" , context);
                            return null;
                        }

                    }else{
                        showErrorMessage("二维码格式不正确" , context);
                        return null;
                    }

                }

            }else{
                showErrorMessage("二维码格式不正确" , context);
                return null;
            }

        }else{
            showErrorMessage("二维码格式不正确" , context);
            return null;
        }


        // Returned even when some keys were absent; their fields stay unset.
        return enCodeQRToScanBean;

    }



    private static String insertDot(String data){

        // data must be non-null; the StringBuffer constructor throws on null.
        StringBuffer buffer = new StringBuffer(data);
        int numOff;

        if(buffer.length()%2==0){
            // Even length: one dot fewer than the pair count so none trails, e.g. 6 chars give 2
            // dots. Odd length: one dot per full pair, e.g. "ABCDE" gets 2 and becomes "AB.CD.E".
            // Length 0 gives -1, so the loop is skipped.
            numOff = (buffer.length()/2-1);
        }else{
            numOff = buffer.length()/2;
        }
        for(int i = 0; i < numOff; i++){
            // Each insert shifts later text right by one, so positions step by 3: 2, 5, 8.
            buffer.insert((2+i*3),".");
        }
        return  new String(buffer);

    }



    private static void showErrorMessage(String message,Context context){
        T.showShort(context,message);
    }
}
