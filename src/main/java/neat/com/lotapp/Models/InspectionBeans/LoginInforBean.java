/*
 * Keeps only the server address that was used for the last login.
 */
package neat.com.lotapp.Models.InspectionBeans;

/**
 * The account saved at the last login.
 */
public class LoginInforBean {
    public String ipService;//服务器地址
}
