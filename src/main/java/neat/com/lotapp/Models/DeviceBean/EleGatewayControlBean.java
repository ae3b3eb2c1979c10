package neat.com.lotapp.Models.DeviceBean;

public class EleGatewayControlBean {
    public String id;//通道id
    /**
     * Boxed so it can be left null and omitted from a plain command.
     */
    public Integer param; //param:断路器操作 1-断 0-合 自动关闭总闸-1; 发送指令时，param不需要传
}
