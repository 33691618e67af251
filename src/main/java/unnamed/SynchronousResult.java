/*
 * Callback contract that receives a context, a parent ViewGroup of type P, a view and an
 * AnimatorRes in one apply call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface SynchronousResult<P extends ViewGroup> {
   void apply(Context context, P parent, View view, AnimatorRes animator);
}
