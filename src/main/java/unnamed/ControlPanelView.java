/*
 * Custom panel that inflates a layout and binds its five required child views into a ControlViews
 * holder. It exposes methods that fill them from a ControlState, attach click callbacks and
 * override texts. The constructor must finish binding before any other method is called, since
 * they all go through the controls field. The secondary button is kept GONE whenever its text is
 * blank.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ui.ActionButton;
import ui.LabelView;

public final class ControlPanelView extends LinearLayout {
    /**
     * Assigned once in the constructor. Every other method reads it without a null check.
     */
    private ControlViews controls;

    public ControlPanelView(Activity context) {
        super(context, null, 0);
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own top
        // view, which is later cast to ConstraintLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.view_pager, this, false);
        addView(root);
        
        // Each lookup fails fast with a NullPointerException that names the missing resource. A
        // layout that lacks any of these IDs therefore breaks at construction, not later at bind
        // time.
        ActionButton regionChip = (ActionButton) ViewBindings.findChildViewById(root, R.id.regionChip);
        if (regionChip == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.regionChip)));
        
        ActionButton resultImageCard = (ActionButton) ViewBindings.findChildViewById(root, R.id.resultImageCard);
        if (resultImageCard == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.resultImageCard)));
        
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.messagesIcon);
        if (icon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.messagesIcon)));
        
        LabelView previousButton = (LabelView) ViewBindings.findChildViewById(root, R.id.previousButton);
        if (previousButton == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.previousButton)));
        
        LabelView zoomButton = (LabelView) ViewBindings.findChildViewById(root, R.id.zoomButton);
        if (zoomButton == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.zoomButton)));
        
        // Argument order fixes which view becomes title, subtitle, message and which becomes the
        // secondary or primary button. bindState and the setters depend on that mapping.
        controls = new ControlViews((ConstraintLayout) root, regionChip, resultImageCard, icon, previousButton, zoomButton);
    }

    // Apply a ControlState to the views
    public final void bindState(ControlState state) {
        ControlViews c = controls;
        ViewUpdater.setIcon(c.root, state.icon);
        ViewUpdater.setText(c.title, state.title);
        ViewUpdater.setTextOptional(c.subtitle, state.subtitle, false);
        ViewUpdater.setTextOptional(c.message, state.message, false);
        
        ViewUpdater.setStyle(c.secondaryButton, state.secondaryAction);
        // Hide the secondary button when its label is blank
        String label = state.secondaryAction.label.text;
        // 8 is View.GONE and 0 is View.VISIBLE. A null or whitespace-only label removes the button
        // from the layout.
        c.secondaryButton.setVisibility(label == null || StringsKt.isBlank((CharSequence) label) ? 8 : 0);
        
        ViewUpdater.setStyle(c.primaryButton, state.primaryAction);
    }

    public final void setPrimaryButtonClickListener(Function0<Unit> listener) {
        controls.primaryButton.setOnClickListener(listener);
    }

    public final void setSecondaryButtonClickListener(Function0<Unit> listener) {
        controls.secondaryButton.setOnClickListener(listener);
    }

    /**
     * Blank arguments leave the current text as it is. Note that title is written to the subtitle
     * view and subtitle to the message view.
     */
    public final void setTexts(String title, String subtitle, String primaryLabel) {
        if (!StringsKt.isBlank((CharSequence) title)) controls.subtitle.setText(title);
        if (!StringsKt.isBlank((CharSequence) subtitle)) controls.message.setText(subtitle);
        if (!StringsKt.isBlank((CharSequence) primaryLabel)) controls.primaryButton.setText(primaryLabel);
    }

    public final void setSecondaryVisible(boolean visible) {
        // Asking for visible still hides the button if its current text is blank, so this cannot
        // show an empty secondary button.
        controls.secondaryButton.setVisibility(visible && !StringsKt.isBlank(controls.secondaryButton.getText()) ? 0 : 8);
    }
}
