/*
 * A generic id and name pair, built either through its two-argument constructor or by JSON
 * binding. It declares no no-argument constructor.
 */
package neat.com.lotapp.Models.PublicBean;

import com.google.gson.annotations.SerializedName;

/**
 * 通用的 id - 名称 对
 */

public class PublicIDNameBean {
    /**
     * The JSON key "id" binds to id_num.
     */
    @SerializedName("id")
    public String id_num;
    public String name;

    public PublicIDNameBean(String id_num, String name) {
        this.id_num = id_num;
        this.name = name;
    }
}
