/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach a
 * Context without being handed one. It also sets up Fresco's image pipeline before any screen can
 * show a drawee view.
 */
package neat.com.lotapp.supperActivitys;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * 应用入口，保存全局的Application实例（SPUtil 等工具类通过它取得 Context）
 */
public class NeatApplication extends Application {

    private static NeatApplication instance;

    public static NeatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run, so helpers that read it must not run
        // before the Application is created.
        instance = this;
        //SimpleDraweeView 加载图片前需要初始化；用 Java 解码，不加载原生库
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build(), null, false);
    }
}
