/*
 * Holds a header, title, flag and item list, and passes its last two Boolean arguments to the base
 * constructor. The list is stored as given, not copied.
 */
package unnamed;

import java.util.ArrayList;

public class Payload extends BasePayload {

    public PayloadHeader header;
    public String title;
    public Boolean flag;
    public ArrayList<PayloadItem> items;

    public Payload(PayloadHeader header, final String title, Boolean flag,
                   ArrayList<PayloadItem> items, Boolean field, Boolean field2) {
        super(field, field2);
        this.header = header;
        this.title = title;
        this.flag = flag;
        this.items = items;
    }
}
