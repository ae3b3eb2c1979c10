/*
 * Holds only identityName, read-only here, so it stays null unless parsing fills it.
 */
package neat.com.lotapp.refactor.bean;

/**
 * One identity in the switch identity list.
 */
public class SwitchIdentityBean {

    private String identityName;

    public String getIdentityName() {
        return identityName;
    }
}
