/*
 * Turns JSON view descriptions into widget view models and later fills in their placeholder
 * properties. Parsing looks up viewType in a fixed table of eight model classes. It moves each
 * non-reserved property whose text is an expression into placeholderData, keyed by
 * ModelFields.keyOf, and maps the remaining JSON onto the model class. bindPlaceholders runs later
 * against a config object, evaluating each stored expression and writing the result back with
 * ModelFields.setValue. Both static tables are filled once in the static block and only read
 * afterwards.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.plus.tiny.dynamic.widget.ui.model.AbsoluteViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ButtonViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.FlexViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.GridViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.ImageViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.LineViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.MoneyViewModel;
import com.alipay.plus.tiny.dynamic.widget.ui.model.TextViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewModelParser {
    /**
     * An unlisted viewType, or a missing one (a null key), finds no class here, so parseView
     * returns null.
     */
    private static Map<String, Class<? extends WidgetViewModel>> VIEW_TYPES = new HashMap();

    /**
     * Properties under these keys are never treated as placeholders, so nested views and item
     * templates stay in the JSON even if their text looks like an expression.
     */
    private static Set<String> RESERVED_KEYS = new HashSet();

    static {
        VIEW_TYPES.put("text", TextViewModel.class);
        VIEW_TYPES.put("image", ImageViewModel.class);
        VIEW_TYPES.put("flex", FlexViewModel.class);
        VIEW_TYPES.put("absolute", AbsoluteViewModel.class);
        VIEW_TYPES.put("button", ButtonViewModel.class);
        VIEW_TYPES.put("grid", GridViewModel.class);
        VIEW_TYPES.put("money", MoneyViewModel.class);
        VIEW_TYPES.put("line", LineViewModel.class);

        RESERVED_KEYS.add("views");
        RESERVED_KEYS.add("itemTemplates");
    }

    /**
     * The whole list fails together: any entry that parses to null throws a bare Exception, so
     * callers get every model in array order or none. An empty array gives an empty list.
     */
    public static List<WidgetViewModel> parseList(String viewsJson) throws Exception {
        JsonArray configJO = JsonArray.parse(viewsJson);
        List<WidgetViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < configJO.size(); i++) {
            JsonObject viewJO = configJO.getJsonObject(i);
            WidgetViewModel viewModel = parseView(viewJO);

            if (viewModel == null) {
                throw new Exception();
            }
            viewModels.add(viewModel);
        }
        return viewModels;
    }

    public static WidgetViewModel parse(String viewJson) {
        // Unlike parseList, an unknown viewType makes this return null instead of throwing.
        JsonObject jo = JSON.parseObject(viewJson);
        return parseView(jo);
    }

    private static WidgetViewModel parseView(JsonObject viewJO) {
        // viewType is matched by its toString text, so a non-string value is looked up by its
        // printed form.
        Object viewTypeObj = viewJO.get("viewType");
        String viewType = viewTypeObj == null ? null : viewTypeObj.toString();
        Class<? extends WidgetViewModel> modelClz = VIEW_TYPES.get(viewType);
        if (modelClz == null) {
            return null;
        }
        /*
         * 将带占位符表达式的属性收集到 Map 中：属性对应的 key 为 key，表达式原文为 value，
         * 并从 JSON 中移除这些属性
         */
        AbstractMap<Object, String> placeholderData = new HashMap();
        // Entries are removed through the iterator, the standard way to drop entries while walking
        // entrySet.
        Iterator<Map.Entry<String, Object>> it = viewJO.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = entry.getKey();
            if (RESERVED_KEYS.contains(key)) {
                continue;
            }

            // A null property value becomes a null string, which is passed to isExpression as it
            // is.
            String value = (entry.getValue() == null ? null : entry.getValue().toString());
            if (ExpressionUtils.isExpression(value)) {

                // The same key is later handed to ModelFields.setValue by bindPlaceholders, so
                // keyOf and setValue must agree on the key form.
                Object keyProxy = ModelFields.keyOf(key, modelClz);
                placeholderData.put(keyProxy, value);
                it.remove();
            }
        }

        // The model is built from the reserialized, reduced JSON, so only non-expression
        // properties and reserved keys reach the class; the moved fields keep their defaults.
        WidgetViewModel viewModel = (WidgetViewModel) JsonObject.parseObject(viewJO.toJsonString(), modelClz);
        if (viewModel == null) {
            return null;
        }
        // placeholderData is set even when it is empty; bindPlaceholders treats an empty map the
        // same as having no placeholders.
        viewModel.placeholderData = placeholderData;
        return viewModel;
    }

    /**
     * Does nothing for a null model or one with no placeholders. Otherwise it writes every stored
     * property, using null when the expression is empty, config is null, or the result is still an
     * expression; for example, with a null config every placeholder field is set to null.
     */
    public static void bindPlaceholders(WidgetViewModel viewModel, JsonObject config) {
        if (viewModel == null) {
            return;
        }

        if (viewModel.placeholderData == null || viewModel.placeholderData.isEmpty()) {
            return;
        }

        Iterator<Object> it = viewModel.placeholderData.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            String expression = viewModel.placeholderData.get(key);

            String value;
            if (TextUtils.isEmpty(expression) || config == null) {
                value = null;
            } else {
                String jsonValue = ExpressionUtils.evaluate(expression, config);
                // A result that is itself still an expression is discarded, so the field gets null
                // rather than template text.
                value = (ExpressionUtils.isExpression(jsonValue) ? null : jsonValue);
            }
            ModelFields.setValue(viewModel, key, value);

        }

    }


}
