/*
 * Holds four custom permission names as string constants, each prefixed with the app package; any
 * declaration or check of these push permissions must match these strings exactly.
 */
package neat.com.lotapp;

/**
 * @description : 自定义权限 (声明极光推送的权限)
 */
public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "neat.com.lotapp.permission.JPUSH_MESSAGE";
        public static final String PROCESS_PUSH_MSG = "neat.com.lotapp.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "neat.com.lotapp.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "neat.com.lotapp.permission.PUSH_WRITE_PROVIDER";
    }
}
