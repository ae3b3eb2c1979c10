package neat.com.lotapp.Models.usbhostbeans;

/**
 * 具体修改某处连接状态
 * ,文本，和颜色以及标题文本
 */
public class EquipStateItemBean {

    /**
     * 标题文字
     */
    public String titleStr;

    /**
     * 信息文字
     */
    public String inforStr;

    /**
     * 文字颜色
     */
    public int inforColor;
}
