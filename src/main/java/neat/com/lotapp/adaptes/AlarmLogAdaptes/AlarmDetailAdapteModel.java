package neat.com.lotapp.adaptes.AlarmLogAdaptes;

/*
    报警处理详情
 */
public class AlarmDetailAdapteModel {
    public String title_name; //标题
    public String infor_text; //描述文本
    /**
     * true selects the header layout in AlarmDetailAdapte; false selects the title and info item
     * layout.
     */
    public boolean header_type; //是否是标题
}
