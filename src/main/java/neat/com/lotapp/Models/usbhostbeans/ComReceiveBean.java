/*
 * Holds one reply from the main board.
 */
package neat.com.lotapp.Models.usbhostbeans;

/**
 *
 * 主板返回记录
 */
public class ComReceiveBean {

    /**
     * 命令类型
     */
    public byte commandNum;

    /**
     * Untyped payload; readers must cast it.
     */
    public Object dataBean;

    /**
     * 返回值 
     */
    public int resCode;

    /**
     * 错误描述
     */
    public String resMsg;
}
