/*
 * Reply of the tag lookup: a status code, a message, and the single point bound to the tag,
 * carried as a PointBean.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.io.Serializable;

/**
 * Response wrapper for looking up the point bound to a tag. Serializable so it can be passed back
 * to the warning-report screen.
 */
public class TagToPoint implements Serializable {
    public Integer code;
    public String message;
    /**
     * null when the tag's point has no inspection task.
     */
    public PointBean result;
}
