/*
 * Reply types extend this to inherit code and message instead of declaring them again.
 */
package neat.com.lotapp.Models.SupperPublicBean;

/**
 * 服务器返回数据的公共部分: code 和 message; 各子类自己声明 "result".
 */
public class BaseResponseBean {
    /**
     * Boxed, so it stays null when the key is absent; callers check for null before using it.
     */
    public Integer code;
    public String message;
}
