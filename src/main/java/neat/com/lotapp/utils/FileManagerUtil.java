/*
 * Builds the app's folder tree under external storage and produces timestamped file paths inside
 * it. init has to run before any folder field is used: they stay null until then, and
 * FileDownloadManagerUtil reads a null fileFloder as missing storage permission. creatFile creates
 * the directory chain it needs and returns a File for a path that does not exist yet. getManager
 * creates the shared instance lazily, without locking.
 */
package neat.com.lotapp.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *
 * 使用单例模式管理文件夹目录
 * 指定、获取指定后缀文件类型全路径
 */
public class FileManagerUtil {

    private static FileManagerUtil instance = null;

    public FileManagerUtil() {
    }

    public static FileManagerUtil getManager() {
        if (instance == null) {
            instance = new FileManagerUtil();
        }
        return instance;
    }

    // type 0视频文件后缀
    public static final int SuffixVideoType = 0;
    /**
     * creatFile matches these codes exactly; any other value, 2 included, returns the bare
     * directory path with no file name.
     */
    public static final int SuffixImageType = 1;
    public static final int SuffixRawType = 3;
    public static final int EquipUpgradeFileType = 4;

    /**
     * 根地址目录(nullable)
     */
    public File homeFloder;

    /**
     * 图片原检地址目录
     */
    public File imageOriginFloder;

    /**
     * 图片缩略图地址
     */
    public File imageThumbnailFloder;

    /**
     * 原始音频地址
     */
    public File rawRecoderFloder;

    /**
     * 视频原图地址
     */
    public File videoOriginFloder;

    /**
     * 视频缩略图地址
     */
    public File videoCoverThumbnailFloder;

    /**
     * 压缩后的视频地址
     */
    public File videoCompressFloder;

    /**
     *文件下载地址
     */
    public File fileFloder;

    /**
     *图片下载地址
     */
    public File imageDownFloder;

    public void init() {
        File PathSuffix = new File(Environment.getExternalStorageDirectory(), "NeatIoT");

        homeFloder = PathSuffix;

        imageOriginFloder = new File(homeFloder, "ImageOrigin");
        imageThumbnailFloder = new File(homeFloder, "ImageThumbnail");

        rawRecoderFloder = new File(homeFloder, "RawRecoder");

        videoOriginFloder = new File(homeFloder, "VideoOrigin");
        videoCoverThumbnailFloder = new File(homeFloder, "VideoCoverThumbnail");
        videoCompressFloder = new File(homeFloder, "VideoCompress");

        fileFloder = new File(homeFloder,"FileFloder");
        imageDownFloder = new File(homeFloder,"DownImgFloder");

        // The order matters: creatFloder uses mkdir, which creates only one level, so homeFloder
        // must exist before its subfolders.
        creatFloder(homeFloder.getPath());
        creatFloder(imageOriginFloder.getPath());
        creatFloder(imageThumbnailFloder.getPath());
        creatFloder(rawRecoderFloder.getPath());
        creatFloder(videoOriginFloder.getPath());
        creatFloder(videoCoverThumbnailFloder.getPath());
        creatFloder(videoCompressFloder.getPath());
        creatFloder(fileFloder.getPath());
        creatFloder(imageDownFloder.getPath());
    }

    public void creatFloder(String floderPath) {

        File f = new File(floderPath);
        if (f.exists()) {

            return;
        }
        // The result of mkdir is ignored; if it fails, for example without storage permission, the
        // folder is simply missing.
        f.mkdir();
    }

    public void deleteFile(String path){

        File f = new File(path);
        if (f.exists()) {

            // Deletes a file or an empty directory; a failed delete is not reported.
            f.delete();
        }
    }

    /**
     * @param path 文件路径
     * @return 文件夹是否存在
     */
    public boolean checkPathExist(String path) {

        File f = new File(path);
        if (f.exists()) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * 路径 时间 后缀  类型
     * @param type 指定type路径
     * @param fileType 文件类型
     * @param suffix 可选后缀
     * @return 返回指定文件格式的文件
     */
    public File creatFile(String type, int fileType, String suffix){

        StringBuffer filePathBuffer = new StringBuffer();
        filePathBuffer.append(type);
        // type is a directory path; the separator is appended so that the file name can be added
        // directly after it.
        filePathBuffer.append(File.separator);

        if (!checkPathExist(filePathBuffer.toString())){
            //创建各级文件夹
            createFileDirectorys(filePathBuffer.toString());
        }

        // SSSSSS pads the milliseconds to six digits, for example 123 ms becomes 000123, so two
        // calls in the same millisecond produce the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSSSSS", Locale.US).format(new Date());

        if (fileType == SuffixVideoType){
            String fileName = TextUtils.isEmpty(suffix)? "video_" + timeStamp: "video_" +timeStamp + suffix;
            filePathBuffer.append(fileName);
            filePathBuffer.append(".mp4");
        }else if (fileType == SuffixImageType){
            String fileName = TextUtils.isEmpty(suffix)? "image_" + timeStamp:"image_" +timeStamp + suffix;
            filePathBuffer.append(fileName);
            filePathBuffer.append(".png");
        }else if (fileType == SuffixRawType){
            String fileName = TextUtils.isEmpty(suffix)? "record_" + timeStamp:"record_" +timeStamp + suffix;
            filePathBuffer.append(fileName);
            filePathBuffer.append(".mp3");
        }else if (fileType == EquipUpgradeFileType){
            // Upgrade files get no timestamp, so the same suffix always gives the same path; for
            // example, "v2" gives upgrade_file_v2.bin.
            String fileName = TextUtils.isEmpty(suffix)? "upgrade_file_":"upgrade_file_" + suffix;
            filePathBuffer.append(fileName);
            filePathBuffer.append(".bin");
        }

        // Only the path is built; the file itself is not created.
        return new File(filePathBuffer.toString());
    }

    //创建各级文件夹  如：File /00/01/plat_1.txt ；创建到 /00/01  文件夹
    public static void createFileDirectorys(String strFile) {
        String tempFile = "";
        // Each segment is added to a growing prefix that starts at "/", so "/a/b/" creates "/",
        // "/a" and "/a/b", and a relative "a/b" is treated as "/a/b".
        String[] dirArr = strFile.split("\\/");
        for (int i = 0; i < dirArr.length; i++) {
            tempFile = tempFile + "/" + dirArr[i];
            File fileTemp = new File(tempFile);
            if (!fileTemp.exists()) {
                fileTemp.mkdir();
            }
        }

        //创建File对象时，构造方法的名称写的是文件路径，不是文件的名(xxx.png)
    }
}
