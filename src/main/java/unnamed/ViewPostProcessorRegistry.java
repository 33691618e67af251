/*
 * Runs post-processing over a rendered view tree. process walks ContainerLike views depth first,
 * handling every child before its container. For each view it reads the model stored under the
 * Tag_ViewData tag. It picks a view processor by the model's exact class and a group processor by
 * the parent's exact class. It then binds the scrim to the model, runs the group processor, and
 * runs the view processor last. Both lookup tables are filled once in the static block.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.plus.tiny.dynamic.widget.ui.model.AbsoluteViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ButtonViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.FlexViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.GridViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ImageViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.LineViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.MoneyViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.TextViewModel;

import java.util.HashMap;
import java.util.Map;

public final class ViewPostProcessorRegistry {
  private static final Map<Class<? extends ViewModel>, ViewPostProcessor> viewProcessors = new HashMap<>();
  private static final Map<Class<? extends ViewGroup>, GroupPostProcessor> groupProcessors;
  private static ViewPostProcessorRegistry instance = new ViewPostProcessorRegistry();

  static {
    viewProcessors.put(TextViewModel.class, new TextPostProcessor());
    viewProcessors.put(ImageViewModel.class, new ImagePostProcessor());
    viewProcessors.put(FlexViewModel.class, new FlexPostProcessor());
    viewProcessors.put(AbsoluteViewModel.class, new AbsolutePostProcessor());
    viewProcessors.put(ButtonViewModel.class, new ButtonPostProcessor());
    viewProcessors.put(GridViewModel.class, new GridPostProcessor());
    viewProcessors.put(MoneyViewModel.class, new MoneyPostProcessor());
    viewProcessors.put(LineViewModel.class, new LinePostProcessor());

    groupProcessors = new HashMap<>();
    groupProcessors.put(ContainerView.class, new ContainerPostProcessor());
    groupProcessors.put(ScrollContainerView.class, new ScrollPostProcessor());
  }

  public static ViewPostProcessorRegistry getInstance() {
    return instance;
  }

  private ViewPostProcessorRegistry() {
  }

  public final void process(Context context, ViewGroup parent, View view, Scrim scrim) {
    // The cast requires every ContainerLike view to be a ViewGroup. Its children are processed
    // with it as their parent before the view itself is handled.
    if (view instanceof ContainerLike) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        process(context, group, group.getChildAt(i), scrim);
      }
    }
    processView(context, parent, view, scrim);
  }

  private static void processView(Context context, ViewGroup group, View view, Scrim scrim) {
    if (view == null) {
      return;
    }
    ViewModel model = (ViewModel) view.getTag(R.id.Tag_ViewData);
    // A view with no model in the tag is skipped, although process has already visited its
    // children.
    if (model == null) {
      return;
    }
    // Lookups match exact classes, so a subclass of a registered model or group type finds no
    // processor. A top-level call with a null parent runs no group processor.
    GroupPostProcessor groupProcessor = group != null ? groupProcessors.get(group.getClass()) : null;
    ViewPostProcessor viewProcessor = viewProcessors.get(model.getClass());
    // With no view processor, or with a null context or scrim, the view gets neither scrim binding
    // nor any processing, not even by the group processor.
    if (viewProcessor != null && context != null && scrim != null) {
      ScrimBinder.bind(model, scrim);
      if (groupProcessor != null) {
        groupProcessor.process(context, group, view, model);
      }
      viewProcessor.process(context, view, model, scrim);
    }
  }
}
