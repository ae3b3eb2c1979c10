package neat.com.lotapp.adaptes.InspectionAdaptes;

/**
 * One attachment in the report grid: a picture, video or voice clip, from the network or from a
 * local file.
 */
public class InspectionWarningReportImageAdapteModel {
    //图片或视频或语音
    public static class AnnexMediaType {
        /**
         * Compare with intValue or equals; these are boxed Integers.
         */
        public static final Integer VideoType = 0;
        public static final Integer ImageType = 1;
        public static final Integer VoiceType = 2;
    }

    public int localImg;
    public String contentURI;
    public String originFile;
    public Integer mediaType;
    public String sourceFile;
    /**
     * True means sourceFile is used as a URI as it stands; false means it is a local path.
     */
    public boolean isNetSource;

    public String getContentURI() {
        return contentURI;
    }

    public void setContentURI(String contentURI) {
        this.contentURI = contentURI;
    }

    public String getOriginFile() {
        return originFile;
    }

    public void setOriginFile(String originFile) {
        this.originFile = originFile;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }
}
