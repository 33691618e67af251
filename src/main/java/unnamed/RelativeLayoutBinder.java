/*
 * Places a child of a RelativeLayout from string rules in its view model's layout map, under the
 * keys left, right, top, bottom and center. Each value is parsed into a Rule, whose code comes
 * from looking up the side, anchor type and edge. That code is added to the view's
 * RelativeLayout.LayoutParams, either against the parent or against a sibling found by child
 * index. The view is first sized in pixels from its dp width and height. The margins come from the
 * left, top, right and bottom rules.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public final class RelativeLayoutBinder implements LayoutBinder {
    /**
     * Keys have the form side$anchorType_edge, and the values are the verb codes passed to
     * addRule. A combination not listed here yields code -1, and such a rule is skipped.
     */
    private static final Map<String, Integer> RULE_CODES = new HashMap();

    static {
        RULE_CODES.put("left$parent_left", 9);
        RULE_CODES.put("left$brother_left", 5);
        RULE_CODES.put("left$brother_right", 1);
        RULE_CODES.put("top$parent_top", 10);
        RULE_CODES.put("top$brother_top", 6);
        RULE_CODES.put("top$brother_bottom", 3);
        RULE_CODES.put("right$parent_right", 11);
        RULE_CODES.put("right$brother_right", 7);
        RULE_CODES.put("right$brother_left", 0);
        RULE_CODES.put("bottom$parent_bottom", 12);
        RULE_CODES.put("bottom$brother_bottom", 8);
        RULE_CODES.put("bottom$brother_top", 2);
        RULE_CODES.put("center$parent_centerX", 14);
        RULE_CODES.put("center$parent_centerY", 15);
    }

    /**
     * Returns true when a rule was added. A null rule, a code below zero, a negative sibling
     * index, or an index pointing at the view itself adds nothing.
     */
    private static boolean applyRule(Rule rule, RelativeLayout.LayoutParams layoutParams, RelativeLayout relativeLayout, View view) {
        if (rule == null || rule.ruleCode < 0) {
            return false;
        }
        if (TextUtils.equals(rule.anchorType, "parent")) {
            layoutParams.addRule(rule.ruleCode);
            return true;
        } else if (rule.anchorIndex < 0 || relativeLayout.getChildAt(rule.anchorIndex) == view) {
            return false;
        } else {
            // the anchor sibling gets an id derived from its child index
            relativeLayout.getChildAt(rule.anchorIndex).setId(rule.anchorIndex + 10000);
            // For example, anchor index 2 gives the sibling id 10002, and the rule refers to that
            // id; any id the sibling had before is overwritten.
            layoutParams.addRule(rule.ruleCode, rule.anchorIndex + 10000);
            view.setLayoutParams(layoutParams);
            return true;
        }
    }

    // value is "anchor[.index],edge[,margin]"
    private static Rule parseRule(String side, String value) {
        String anchorType = "parent";
        // A value with no comma, such as "parent", gives no rule.
        if (value == null || TextUtils.indexOf(value, ",") < 0) {
            return null;
        }
        try {
            String[] split = TextUtils.split(value, ",");
            if (split.length < 2) {
                return null;
            }
            if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
                return null;
            }
            Rule rule = new Rule((byte) 0);
            // Any first part containing brother counts as a sibling anchor; anything else is
            // treated as the parent.
            if (TextUtils.indexOf(split[0], "brother") >= 0) {
                anchorType = "brother";
            }
            rule.anchorType = anchorType;
            // The index follows a dot, so "brother.2" gives 2. With no dot, the field keeps its
            // int default of 0.
            if (TextUtils.split(split[0], "\\.").length >= 2) {
                rule.anchorIndex = ParseUtils.parseInt(TextUtils.split(split[0], "\\.")[1], 0);
            }
            rule.anchorEdge = split[1];
            // Worked example: side left with "brother.2,right,8" gives anchor brother, index 2,
            // edge right, margin 8. The lookup key is left$brother_right, so the code is 1.
            rule.margin = split.length >= 3 ? ParseUtils.parseInt(split[2], 0) : 0;
            int i = -1;
            Integer num = RULE_CODES.get(side + "$" + rule.anchorType + "_" + rule.anchorEdge);
            if (num != null) {
                i = num.intValue();
            }
            rule.ruleCode = i;
            return rule;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void applyLayout(Context context, ViewGroup viewGroup, View view, BaseViewModel viewModel) {
        RelativeLayout relativeLayout = (RelativeLayout) viewGroup;
        // Without a layout map, the view's params are left untouched, including its size.
        if (viewModel.layout == null) {
            return;
        }
        Rule leftRule = parseRule("left", viewModel.layout.get("left"));
        Rule rightRule = parseRule("right", viewModel.layout.get("right"));
        Rule topRule = parseRule("top", viewModel.layout.get("top"));
        Rule bottomRule = parseRule("bottom", viewModel.layout.get("bottom"));
        Rule centerRule = parseRule("center", viewModel.layout.get("center"));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Params of another type are replaced so that addRule is available. Existing
        // RelativeLayout params are resized and keep any rules added earlier.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(context, viewModel.width), DisplayUtils.dpToPx(context, viewModel.height));
        } else {
            layoutParams.width = DisplayUtils.dpToPx(context, viewModel.width);
            layoutParams.height = DisplayUtils.dpToPx(context, viewModel.height);
        }
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
        applyRule(leftRule, relativeParams, relativeLayout, view);
        applyRule(rightRule, relativeParams, relativeLayout, view);
        applyRule(topRule, relativeParams, relativeLayout, view);
        applyRule(bottomRule, relativeParams, relativeLayout, view);
        applyRule(centerRule, relativeParams, relativeLayout, view);
        // Each margin is in dp, comes from its rule and defaults to 0; the center rule's margin is
        // not used.
        relativeParams.setMargins(DisplayUtils.dpToPx(context, leftRule == null ? 0 : leftRule.margin), DisplayUtils.dpToPx(context, topRule == null ? 0 : topRule.margin), DisplayUtils.dpToPx(context, rightRule == null ? 0 : rightRule.margin), DisplayUtils.dpToPx(context, bottomRule != null ? bottomRule.margin : 0));
    }

    /**
     * Parsed form of one layout value; anchorEdge is used only to build the lookup key.
     */
    static final class Rule {
        public int anchorIndex;
        public String anchorType;
        public int ruleCode;
        public String anchorEdge;
        public int margin;

        private Rule() {
        }

        Rule(byte b) {
            this();
        }
    }
}
