/*
 * ContextComponent subclass that passes its Context up and whose setup does nothing.
 */
package unnamed;

import android.content.Context;

public class EdgeToEdge extends ContextComponent {

    public EdgeToEdge(Context context) {
        super(context);
    }

    @Override
    public void setup() {

    }

}
