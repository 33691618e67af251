/*
 * Applies partial data updates to a widget view and rebinds it, using objects the view carries as
 * tags, which the constructor reads once. asInterface merges a diff into the widget data on
 * tagView, matching grid entries by primary key, hands the updated data to api.asBinder and
 * rebinds tagView. ICustomTabsCallbackStub writes raw values into holder members by reflection,
 * lifts out placeholders bound to the same members, rebinds the view, then puts those placeholders
 * back.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class WidgetBinder implements setMaxItemsactivity_release {
    private View tagView;
    private View view;
    private String viewId;
    private AnimatorRes holder;

    public WidgetBinder(View widgetView) {
        this.view = widgetView;
        this.holder = (AnimatorRes) widgetView.getTag(R.id.animator_res);
        this.viewId = CheckResult.valueOf(widgetView);
        this.tagView = (View) widgetView.getTag(R.id.base_update_view);
    }

    @Override
    public final void asInterface(getDefaultDarkScrimannotations diff) {
        if (diff == null || diff.isEmpty() || this.tagView == null) {
            return;
        }
        // tagView must carry a setMediaType under base_update; without it the next line throws
        // NullPointerException.
        setMediaType widgetData = (setMediaType) this.tagView.getTag(R.id.base_update);
        getDefaultDarkScrimannotations data = widgetData.valueOf;
        if (data == null) {
            return;
        }
        // Grid entries are merged one by one only when the diff has gridDiff and the data already
        // has gridData; mergeDotted skips gridData, so the list itself is never replaced
        // wholesale.
        if (diff.containsKey("gridDiff") && data.containsKey("gridData")) {
            enable gridTemplateList = data.values("gridData");
            getDefaultDarkScrimannotations gridDiffInfo = diff.ICustomTabsCallbackStub("gridDiff");
            Object primaryKeyValue = gridDiffInfo.get("primaryKey");
            String primaryKey = primaryKeyValue == null ? null : primaryKeyValue.toString();
            enable gridDiffDataArr = gridDiffInfo.values("data");
            if (!TextUtils.isEmpty(primaryKey)) {
                if (gridTemplateList != null && !gridTemplateList.isEmpty() && gridDiffInfo != null && !gridDiffInfo.isEmpty()) {
                    // Example: with primaryKey "id", a diff entry {id: "7", title: "New"} updates
                    // only the first grid entry whose id reads "7"; a diff entry with no match is
                    // ignored.
                    for (int gridDiffIndex = 0; gridDiffIndex < gridDiffDataArr.size(); gridDiffIndex += 1) {
                        getDefaultDarkScrimannotations diffItem = gridDiffDataArr.asBinder(gridDiffIndex);
                        Object diffKeyValue = diffItem.get(primaryKey);
                        String diffKey = diffKeyValue == null ? null : diffKeyValue.toString();
                        // apply the diff entry to the grid item with the same primary key
                        for (int gridDataIndex = 0; gridDataIndex < gridTemplateList.size(); gridDataIndex += 1) {
                            getDefaultDarkScrimannotations gridItem = gridTemplateList.asBinder(gridDataIndex);
                            Object gridKeyValue = gridItem.get(primaryKey);
                            String gridKey = gridKeyValue == null ? null : gridKeyValue.toString();
                            // TextUtils.equals treats two nulls as equal, so a diff entry lacking
                            // the key merges into the first grid entry that also lacks it.
                            if (TextUtils.equals(diffKey, gridKey)) {
                                mergeDotted(diffItem, gridItem);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The rest of the diff is merged into the widget data itself, which api.asBinder and the
        // rebind below then receive.
        mergeDotted(diff, widgetData.valueOf);
        getValue widgetRequest = getMaxItems.asBinder(this.viewId).asBinder;
        api.asBinder(new getValue$5(widgetRequest, widgetData));
        // Tracking entries are added after the data, so they win when both share a key.
        getDefaultDarkScrimannotations bindData = new getDefaultDarkScrimannotations();
        bindData.putAll(widgetData.valueOf);
        if (widgetData.ITrustedWebActivityCallbackStub != null) {
            bindData.putAll(widgetData.ITrustedWebActivityCallbackStub);
        }
        ActivityResultContractsOpenMultipleDocuments.asInterface().asBinder(this.view.getContext(), null, this.tagView, bindData);
    }

    @Override
    public final void ICustomTabsCallbackStub(getDefaultDarkScrimannotations rawData) {
        // rawData must be non-null; an empty map, or a view without an animator_res tag, does
        // nothing.
        if (rawData.isEmpty() || this.holder == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        for (String key : rawData.keySet()) {
            try {
                Object value = rawData.get(key);
                // Keys whose value is null or prints as empty are skipped, so they never overwrite
                // a member.
                if (!TextUtils.isEmpty(value == null ? null : value.toString())) {
                    Object member = ActivityResultContractsTakeVideo.valueOf(key, this.holder.getClass());
                    AnimatorRes animatorRes = this.holder;
                    Object newValue = rawData.get(key);
                    ActivityResultContractsTakeVideo.values(animatorRes, member, newValue == null ? null : newValue.toString());
                    // take out placeholders bound to the same field or method
                    placeholderLoop:
                    for (Object placeholderKey : this.holder.placeholderData.keySet()) {
                        Object placeholder = this.holder.placeholderData.get(placeholderKey);
                        // Fields match on name and type string; a Field paired with a Method never
                        // matches.
                        if ((member instanceof Field) && (placeholderKey instanceof Field)) {
                            Field field = (Field) member;
                            Field field2 = (Field) placeholderKey;
                            if (!TextUtils.equals(field.getName(), field2.getName()) || !TextUtils.equals(field.getType().toString(), field2.getType().toString())) {
                                continue;
                            }
                        } else if ((member instanceof Method) && (placeholderKey instanceof Method)) {
                            Method method = (Method) member;
                            Method method2 = (Method) placeholderKey;
                            // Parameter types are compared by position over the resolved method's
                            // parameters before name and return type are checked.
                            for (int i = 0; i < method.getParameterTypes().length; i++) {
                                if (!TextUtils.equals(method.getParameterTypes()[i].getName(), method2.getParameterTypes()[i].getName())) {
                                    continue placeholderLoop;
                                }
                            }
                            if (!TextUtils.equals(method.getName(), method2.getName()) || !TextUtils.equals(method.getReturnType().toString(), method2.getReturnType().toString())) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        // The placeholder is set aside in hashMap rather than dropped, so it can
                        // be restored after the rebind.
                        hashMap.put(placeholderKey, placeholder);
                        this.holder.placeholderData.remove(placeholderKey);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // A saved base_override_old_data tag wins; otherwise the old data is rebuilt from
        // tagView's widget data and tracking map, with tracking keys winning on collisions.
        getDefaultDarkScrimannotations oldData = (getDefaultDarkScrimannotations) this.view.getTag(R.id.base_override_old_data);
        if (oldData == null) {
            setMediaType widgetData = (setMediaType) this.tagView.getTag(R.id.base_update);
            oldData = new getDefaultDarkScrimannotations();
            if (widgetData.valueOf != null) {
                oldData.putAll(widgetData.valueOf);
            }
            if (widgetData.ITrustedWebActivityCallbackStub != null) {
                oldData.putAll(widgetData.ITrustedWebActivityCallbackStub);
            }
        }
        // Rebinds this.view inside its own parent while the matched placeholders are out of
        // placeholderData.
        ActivityResultContractsOpenMultipleDocuments.asInterface().asBinder(this.view.getContext(), (ViewGroup) this.view.getParent(), this.view, oldData);
        // Restores the lifted placeholders; if the rebind throws, they stay removed.
        this.holder.placeholderData.putAll(hashMap);
    }

    // keys containing dots address nested objects in the target
    private static void mergeDotted(getDefaultDarkScrimannotations src, getDefaultDarkScrimannotations target) {
        if (src == null || target == null) {
            return;
        }
        for (String key : src.keySet()) {
            if (!TextUtils.equals(key, "gridData")) {
                if (key.contains(".")) {
                    Object rawValue = src.get(key);
                    // Dotted values are stored in their string form, while plain keys below keep
                    // the original object.
                    String value = rawValue == null ? null : rawValue.toString();
                    if (!TextUtils.isEmpty(key)) {
                        // Each segment but the last steps into a nested map via
                        // ICustomTabsCallbackStub: "style.color" with value 5 puts "5" under color
                        // in the map target.ICustomTabsCallbackStub("style") returns, and "a."
                        // splits to just ["a"], writing at the top level.
                        String[] split = key.split("\\.");
                        getDefaultDarkScrimannotations result = target;
                        for (int i = 0; i < split.length; i += 1) {
                            if (i == split.length - 1) {
                                result.ITrustedWebActivityCallbackStub.put(split[i], value);
                            } else {
                                result = result.ICustomTabsCallbackStub(split[i]);
                            }
                        }
                    }
                } else {
                    Object value2 = src.get(key);
                    target.ITrustedWebActivityCallbackStub.put(key, value2);
                }
            }
        }
    }
}
