package unnamed;

import java.io.Serializable;

/**
 * A Serializable holder for notification data. Its fields are public and mutable.
 */
public final class NotificationInfo implements Serializable {
    /**
     * 名称
     */
    public String name;
    /**
     * ID
     */
    public Long id;
    /**
     * 类型
     */
    public Discouraged type;
    /**
     * 消息
     */
    public String message;
    /**
     * 有效负载
     */
    public String payload;

    /**
     * 构造器
     *
     * @param name    名称
     * @param id      id
     * @param type    类型
     * @param message 消息
     * @param payload 有效负载
     */
    public NotificationInfo(String name, Long id, Discouraged type, String message, String payload) {

        this.name = name;
        this.id = id;
        this.type = type;
        this.message = message;
        this.payload = payload;
    }
}
