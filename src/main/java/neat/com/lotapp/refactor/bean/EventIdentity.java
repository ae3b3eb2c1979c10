/*
 * Defines event identity codes 1 to 5; typeIdentity holds one of them and defaults to 0, which
 * matches none.
 */
package neat.com.lotapp.refactor.bean;

/**
 * 事件的身份类型
 * */
public class EventIdentity {

    public static int  TYPE_OPERATION=1;

    public static int  TYPE_MANAGE=2;

    public static int  TYPE_MAINTAIN=3;

    public static int  TYPE_OPERATIONAL_SUPERVISION=4;

    public static int  TYPE_SUPERVISOR=5;


    public int typeIdentity;
}
