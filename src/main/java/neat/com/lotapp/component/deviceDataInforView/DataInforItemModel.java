/*
 * Holds one grid cell's title, value text or image, text color and click flag; -1 marks an unset
 * color or image.
 */
package neat.com.lotapp.component.deviceDataInforView;

public class DataInforItemModel {
    public String titleText;
    public String valueText;
    public int    valueTextColor;
    public int valueImage;
    public boolean isCanClick;


    public DataInforItemModel() {
        titleText = null;
        valueText = null;
        valueTextColor = -1;
        valueImage = -1;
        isCanClick = false;
    }
}
